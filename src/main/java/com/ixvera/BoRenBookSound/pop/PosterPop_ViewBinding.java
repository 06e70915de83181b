/*
 * Wires a PosterPop to its inflated layout: the constructor assigns the banner field and attaches
 * listeners to three clickable views, and every tap goes to the popup's single onClick. Each
 * lookup is required, so the source view must contain every listed id. unbind reverses all of this
 * and may run only once.
 */
package com.ixvera.BoRenBookSound.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.youth.banner.Banner;

public class PosterPop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks that the bindings were already cleared.
   */
  private PosterPop target;

  /**
   * Kept only so unbind can remove the listener it attached here.
   */
  private View imgCloseView;

  private View lyCircleView;

  private View lyFriendsView;

  public PosterPop_ViewBinding(PosterPop target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyCircle, "method 'onClick'");
    lyCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyFriends, "method 'onClick'");
    lyFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PosterPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    lyCircleView.setOnClickListener(null);
    lyCircleView = null;
    lyFriendsView.setOnClickListener(null);
    lyFriendsView = null;
  }
}
