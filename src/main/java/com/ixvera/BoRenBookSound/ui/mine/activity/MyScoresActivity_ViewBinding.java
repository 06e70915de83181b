/*
 * Connects MyScoresActivity to its layout. The constructor finds each required view under a root
 * view and stores six of them into activity fields. Three views get a debounced click listener
 * that forwards to the activity's onViewClicked. unbind nulls the six fields and detaches the
 * three listeners, and it throws if it is called a second time.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyScoresActivity_ViewBinding implements Unbinder {
  private MyScoresActivity target;

  private View tvMyCertificateClickView;
  private View llRecordAllClickView;
  /**
   * The description view has no activity field, so this reference is the only way unbind can reach
   * it to remove its listener.
   */
  private View tvScoresDescriptionClickView;

  @UiThread
  public MyScoresActivity_ViewBinding(MyScoresActivity target) {
    // Searches the whole window, so it must run after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoresActivity_ViewBinding(final MyScoresActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_certificate, "field 'tvMyCertificate' and method 'onViewClicked'");
    target.tvMyCertificate = Utils.castView(view, R.id.tv_my_certificate, "field 'tvMyCertificate'", TextView.class);
    tvMyCertificateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record_all, "field 'llRecordAll' and method 'onViewClicked'");
    target.llRecordAll = Utils.castView(view, R.id.ll_record_all, "field 'llRecordAll'", LinearLayout.class);
    llRecordAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tv_allScore = Utils.findRequiredViewAsType(source, R.id.tv_allScore, "field 'tv_allScore'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    // Bound for its click only; the description string names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.tv_scores_description, "method 'onViewClicked'");
    tvScoresDescriptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoresActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyCertificate = null;
    target.llRecordAll = null;
    target.rvContent = null;
    target.tv_allScore = null;
    target.tv_nodata = null;
    target.sml = null;

    // Detaches the three forwarding listeners, each of which references the activity.
    tvMyCertificateClickView.setOnClickListener(null);
    tvMyCertificateClickView = null;
    llRecordAllClickView.setOnClickListener(null);
    llRecordAllClickView = null;
    tvScoresDescriptionClickView.setOnClickListener(null);
    tvScoresDescriptionClickView = null;
  }
}
