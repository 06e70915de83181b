/*
 * Binds ReportPop's tv_report field and puts click listeners on the report and cancel views, both
 * of which call the popup's onClick. unbind clears the field and detaches both listeners, and it
 * throws if it is called a second time.
 */
package com.ixvera.BoRenBookSound.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class ReportPop_ViewBinding implements Unbinder {
  private ReportPop target;

  private View tvReportView;

  private View tvCancelView;

  public ReportPop_ViewBinding(ReportPop target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. The same view instance is cast to
    // TextView for the field and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'onClick'");
    target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportPop target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_report = null;

    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
