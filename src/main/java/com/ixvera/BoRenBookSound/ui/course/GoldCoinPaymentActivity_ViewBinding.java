/*
 * Binds GoldCoinPaymentActivity's twelve view fields to views in its layout and routes clicks on
 * the confirm-payment and recharge views to colick. Required lookups throw an exception naming the
 * field if an id is absent or has the wrong type, so the layout and the fields must stay in step.
 * unbind reverses the binding and can run only once.
 */
package com.ixvera.BoRenBookSound.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoldCoinPaymentActivity_ViewBinding implements Unbinder {
  private GoldCoinPaymentActivity target;

  /**
   * Kept apart from the activity's fields so unbind can remove the click listeners after those
   * fields are nulled.
   */
  private View tvConfirmPaymentView;

  private View tvToRechargeNowView;

  @UiThread
  public GoldCoinPaymentActivity_ViewBinding(GoldCoinPaymentActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldCoinPaymentActivity_ViewBinding(final GoldCoinPaymentActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "field 'tvConfirmPayment' and method 'colick'");
    target.tvConfirmPayment = Utils.castView(view, R.id.tv_confirm_payment, "field 'tvConfirmPayment'", TextView.class);
    tvConfirmPaymentView = view;
    // Debouncing drops a repeat click that arrives before the first is handled, which limits
    // duplicate confirm dialogs from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colick(p0);
      }
    });
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTtltle = Utils.findRequiredViewAsType(source, R.id.tvTtltle, "field 'tvTtltle'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
    target.tvOldePrie = Utils.findRequiredViewAsType(source, R.id.tvOldePrie, "field 'tvOldePrie'", TextView.class);
    target.tvBuyCounts = Utils.findRequiredViewAsType(source, R.id.tvBuyCounts, "field 'tvBuyCounts'", TextView.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tvYuE, "field 'tvYuE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toRecharge_now, "field 'tv_toRecharge_now' and method 'colick'");
    target.tv_toRecharge_now = Utils.castView(view, R.id.tv_toRecharge_now, "field 'tv_toRecharge_now'", TextView.class);
    tvToRechargeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colick(p0);
      }
    });
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
    // sml is typed as SmartRefreshLayout, so a layout that uses a different class under this id
    // fails here.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldCoinPaymentActivity target = this.target;
    // Calling unbind twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirmPayment = null;
    target.img_pic = null;
    target.tvName = null;
    target.tvTtltle = null;
    target.tvGold = null;
    target.tvOldePrie = null;
    target.tvBuyCounts = null;
    target.tvYuE = null;
    target.tv_toRecharge_now = null;
    target.tvRule = null;
    target.tvCoins = null;
    target.sml = null;

    // Listeners are cleared through the stored views, since the activity's fields were nulled just
    // above.
    tvConfirmPaymentView.setOnClickListener(null);
    tvConfirmPaymentView = null;
    tvToRechargeNowView.setOnClickListener(null);
    tvToRechargeNowView = null;
  }
}
