/*
 * Connects MyGoldCoinsActivity's annotated fields to views found under a root view and sends
 * clicks on tv_all and tv_recharge to onViewClicked. unbind undoes both, once.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGoldCoinsActivity_ViewBinding implements Unbinder {
  private MyGoldCoinsActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View tvAllView;

  private View tvRechargeView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public MyGoldCoinsActivity_ViewBinding(MyGoldCoinsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGoldCoinsActivity_ViewBinding(MyGoldCoinsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the view is missing or has the wrong
    // type.
    target.llRecordAll = Utils.findRequiredViewAsType(source, R.id.ll_record_all, "field 'llRecordAll'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    // tv_all is both a field and a click target, so it is found once, cast for the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    // Debouncing listener, so rapid repeat taps don't start the same navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_recharge has no field, only the click method, so it is kept just in tvRechargeView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyGoldCoinsActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecordAll = null;
    target.rvContent = null;
    target.tv_gold = null;
    target.sml = null;
    target.tv_nodata = null;
    target.tv_all = null;

    // Removing the listeners drops the views' references to the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
