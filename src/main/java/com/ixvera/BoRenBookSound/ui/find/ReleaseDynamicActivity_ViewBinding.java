/*
 * Connects ReleaseDynamicActivity's fields to its layout and sends clicks on the back area, the
 * right title and the audience row to the activity's click method, which switches on the view id.
 * Clickable views are also saved here so unbind can detach their listeners. unbind nulls the seven
 * fields it set and may be called only once.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

// binding for ReleaseDynamicActivity view hierarchy
public class ReleaseDynamicActivity_ViewBinding implements Unbinder {
  private ReleaseDynamicActivity target;

  private View rlBackView;

  private View rightTitleView;

  private View llChoseSeeView;

  public ReleaseDynamicActivity_ViewBinding(ReleaseDynamicActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseDynamicActivity_ViewBinding(final ReleaseDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rl_back is missing from the layout; castView then throws if it is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'click'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'click'");
    target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
    rightTitleView = view;
    // Debounced, so a quick double tap on the publish title reaches click once rather than twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choseSee, "field 'll_choseSee' and method 'click'");
    target.ll_choseSee = Utils.castView(view, R.id.ll_choseSee, "field 'll_choseSee'", LinearLayout.class);
    llChoseSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // tv_whoCanSee is bound without a listener; the activity only writes the chosen audience label
    // into it.
    target.tv_whoCanSee = Utils.findRequiredViewAsType(source, R.id.tv_whoCanSee, "field 'tv_whoCanSee'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleaseDynamicActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.center_title = null;
    target.right_title = null;
    target.ll_choseSee = null;
    target.rv_img = null;
    target.et_content = null;
    target.tv_whoCanSee = null;

    // Listeners are removed before the saved views are dropped, since each listener holds the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    llChoseSeeView.setOnClickListener(null);
    llChoseSeeView = null;
  }
}
