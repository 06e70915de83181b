/*
 * Links DailyCheckInActivity's annotated view fields to the views in its layout, and sends taps on
 * five views to its onViewClicked method. The constructor looks up each id under a root view,
 * checks its type and assigns it. It also keeps each clickable view so unbind can detach its
 * listener later. unbind sets every bound field to null and removes those listeners, and a second
 * call to unbind throws.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.widget.CustomGridView;
import com.example.framwork.widget.StatusBarView;

public class DailyCheckInActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private DailyCheckInActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners without looking them up
   * again.
   */
  private View ivBackClickedView;

  private View tvCheckInRulesClickedView;

  private View llSignInNowClickedView;

  private View ivMonthPreClickedView;

  private View ivYearNextClickedView;

  @UiThread
  public DailyCheckInActivity_ViewBinding(DailyCheckInActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyCheckInActivity_ViewBinding(final DailyCheckInActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarView'", StatusBarView.class);
    // findRequiredView fails with the given description if the id is missing from the layout, and
    // castView fails if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickedView = view;
    // The debouncing listener ignores a tap that comes right after a handled one, then passes the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in_rules, "field 'tvCheckInRules' and method 'onViewClicked'");
    target.tvCheckInRules = Utils.castView(view, R.id.tv_check_in_rules, "field 'tvCheckInRules'", TextView.class);
    tvCheckInRulesClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is declared as a plain View, so no cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.gvCalendar = Utils.findRequiredViewAsType(source, R.id.gv_calendar, "field 'gvCalendar'", CustomGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign_in_now, "field 'llSignInNow' and method 'onViewClicked'");
    target.llSignInNow = Utils.castView(view, R.id.ll_sign_in_now, "field 'llSignInNow'", LinearLayout.class);
    llSignInNowClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    target.tv_signDay = Utils.findRequiredViewAsType(source, R.id.tv_signDay, "field 'tv_signDay'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_month_pre, "field 'iv_month_pre' and method 'onViewClicked'");
    target.iv_month_pre = Utils.castView(view, R.id.iv_month_pre, "field 'iv_month_pre'", ImageView.class);
    ivMonthPreClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_year_next, "field 'iv_year_next' and method 'onViewClicked'");
    target.iv_year_next = Utils.castView(view, R.id.iv_year_next, "field 'iv_year_next'", ImageView.class);
    ivYearNextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_nodata_colock = Utils.findRequiredViewAsType(source, R.id.tv_nodata_colock, "field 'tv_nodata_colock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCheckInActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.ivBack = null;
    target.tvCheckInRules = null;
    target.view = null;
    target.gvCalendar = null;
    target.llSignInNow = null;
    target.rvContent = null;
    target.tv_sign = null;
    target.img_sign = null;
    target.tv_signDay = null;
    target.tv_nodata = null;
    target.tv_month = null;
    target.iv_month_pre = null;
    target.iv_year_next = null;
    target.tv_nodata_colock = null;

    // Removing the listeners lets the views drop the anonymous classes that still refer to the
    // activity.
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    tvCheckInRulesClickedView.setOnClickListener(null);
    tvCheckInRulesClickedView = null;
    llSignInNowClickedView.setOnClickListener(null);
    llSignInNowClickedView = null;
    ivMonthPreClickedView.setOnClickListener(null);
    ivMonthPreClickedView = null;
    ivYearNextClickedView.setOnClickListener(null);
    ivYearNextClickedView = null;
  }
}
