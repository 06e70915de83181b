/*
 * Connects TestResultActivity to its layout: the title, the back button and the five result text
 * views are looked up by id, back clicks go to TestResultActivity.click, and unbind clears every
 * field and the listener.
 */
package com.ixvera.BoRenBookSound.ui.home.test;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class TestResultActivity_ViewBinding implements Unbinder {
  private TestResultActivity target;

  private View rlBackView;

  public TestResultActivity_ViewBinding(TestResultActivity target) {
    // When no root view is supplied, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TestResultActivity_ViewBinding(final TestResultActivity target, View source) {
    this.target = target;

    View view;
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    // rl_back is fetched once as a plain View, so that one object can be cast into its field,
    // given the click listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'click'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class.
    target.tv_scor = Utils.findRequiredViewAsType(source, R.id.tv_scor, "field 'tv_scor'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_false = Utils.findRequiredViewAsType(source, R.id.tv_false, "field 'tv_false'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tvIsMakeupExam = Utils.findRequiredViewAsType(source, R.id.tvIsMakeupExam, "field 'tvIsMakeupExam'", TextView.class);
  }

  @Override
  public void unbind() {
    TestResultActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.center_title = null;
    target.rl_back = null;
    target.tv_scor = null;
    target.tv_right = null;
    target.tv_false = null;
    target.tv_grade = null;
    target.tvIsMakeupExam = null;

    // The listener is removed so the kept view no longer holds a path back into the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
