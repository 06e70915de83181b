/*
 * Connects ReleaseDynamicSuccessActivity's four fields to its layout and sends clicks on the back
 * area and the two text buttons to the activity's click method. Clickable views are kept here as
 * well. unbind nulls the activity's fields first and then still needs these views to remove their
 * listeners.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

// binding for ReleaseDynamicSuccessActivity view hierarchy
public class ReleaseDynamicSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is what makes a repeated unbind throw.
   */
  private ReleaseDynamicSuccessActivity target;

  private View rlBackView;

  private View tvLookDetView;

  private View tvBackHomeView;

  public ReleaseDynamicSuccessActivity_ViewBinding(ReleaseDynamicSuccessActivity target) {
    // Looks up views under the decor view, which requires the activity's content view to already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseDynamicSuccessActivity_ViewBinding(final ReleaseDynamicSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no rl_back, and castView throws when it is not a
    // RelativeLayout; the quoted text is used in that message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'click'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // All three listeners forward to the same click method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // center_title has no click binding; it only has to exist in the layout.
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lookDet, "field 'tv_lookDet' and method 'click'");
    target.tv_lookDet = Utils.castView(view, R.id.tv_lookDet, "field 'tv_lookDet'", TextView.class);
    tvLookDetView = view;
    // Debounced, so a fast second tap is dropped and tv_lookDet does not reach click twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backHome, "field 'tv_backHome' and method 'click'");
    target.tv_backHome = Utils.castView(view, R.id.tv_backHome, "field 'tv_backHome'", TextView.class);
    tvBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseDynamicSuccessActivity target = this.target;
    // A second unbind call throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.center_title = null;
    target.tv_lookDet = null;
    target.tv_backHome = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvLookDetView.setOnClickListener(null);
    tvLookDetView = null;
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
  }
}
