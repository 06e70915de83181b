/*
 * ButterKnife binding for PaymentResultActivity. The constructor looks up the text views by id
 * under the given root and attaches debounced click listeners that forward to the activity's
 * onClick; unbind reverses all of it. A missing required id throws at bind time instead of leaving
 * a null field.
 */
package com.ixvera.BoRenBookSound.ui.course;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class PaymentResultActivity_ViewBinding implements Unbinder {
  private PaymentResultActivity target;

  private View tvSeeView;

  private View tvBackView;

  public PaymentResultActivity_ViewBinding(PaymentResultActivity target) {
    // With no explicit root, the window's decor view is searched, so binding must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentResultActivity_ViewBinding(final PaymentResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    // tv_see is both a bound field and a click target, so it is found once and then cast. tv_back
    // has no field and is kept only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    tvSeeView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentResultActivity target = this.target;
    // A second unbind throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvMoney = null;
    target.tvPackage = null;
    target.tvSee = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    tvSeeView.setOnClickListener(null);
    tvSeeView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
