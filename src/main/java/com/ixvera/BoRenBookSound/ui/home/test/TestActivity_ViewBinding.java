/*
 * Connects TestActivity to its layout: each view field is looked up by id, clicks on the back
 * button are routed to TestActivity.click, and unbind reverses both.
 */
package com.ixvera.BoRenBookSound.ui.home.test;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.widget.CustomCountDownLL;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View rlBackView;

  public TestActivity_ViewBinding(TestActivity target) {
    // When no view is given, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class, so the
    // layout must contain every bound id.
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'click'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap opens only one exit
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.customCountDownLL = Utils.findRequiredViewAsType(source, R.id.customCountDownLL, "field 'customCountDownLL'", CustomCountDownLL.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.center_title = null;
    target.rl_back = null;
    target.mViewPager = null;
    target.customCountDownLL = null;

    // Removing the listener stops the kept view from calling back into the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
