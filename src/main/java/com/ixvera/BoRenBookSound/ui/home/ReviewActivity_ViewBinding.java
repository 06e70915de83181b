/*
 * Binds ReviewActivity's nine view fields by id under a root view and sends clicks on the back,
 * done and guide image views to the activity's click method through debouncing listeners. Those
 * three views are also kept in fields of their own, which unbind uses to remove their listeners
 * after it nulls every target field. The one-argument constructor roots the lookups at the
 * activity's decor view.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.utils.CustomNestedScrollWebView;
import com.ixvera.BoRenBookSound.widget.CustomCountDownLL;

public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  /**
   * Set together with its listener in the constructor; unbind needs it, and the two fields after
   * it, to detach those listeners.
   */
  private View rlBackView;

  private View lyReviewDoneView;

  private View imgGuidViewView;

  public ReviewActivity_ViewBinding(ReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it and call its click
   * method.
   */
  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    View view;
    // Views without clicks are bound in one step, and a required id that is missing or of the
    // wrong class makes the constructor throw.
    target.customCountDownLL = Utils.findRequiredViewAsType(source, R.id.customCountDownLL, "field 'customCountDownLL'", CustomCountDownLL.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // Clickable views are first found as View, then cast for the field, kept, and given a
    // listener; the error text names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'click'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_reviewDone, "field 'ly_reviewDone' and method 'click'");
    target.ly_reviewDone = Utils.castView(view, R.id.ly_reviewDone, "field 'ly_reviewDone'", LinearLayout.class);
    lyReviewDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_guidView, "field 'img_guidView' and method 'click'");
    target.img_guidView = Utils.castView(view, R.id.img_guidView, "field 'img_guidView'", ImageView.class);
    imgGuidViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The web field holds the custom nested-scroll web view, which the activity passes as a plain
    // WebView to its content loader.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", CustomNestedScrollWebView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewActivity target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customCountDownLL = null;
    target.center_title = null;
    target.tv_left = null;
    target.tv_right = null;
    target.rl_back = null;
    target.ly_reviewDone = null;
    target.img_guidView = null;
    target.web = null;
    target.tvTime = null;

    // Listener removal comes after the fields are cleared and drops the listeners' captured
    // reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyReviewDoneView.setOnClickListener(null);
    lyReviewDoneView = null;
    imgGuidViewView.setOnClickListener(null);
    imgGuidViewView = null;
  }
}
