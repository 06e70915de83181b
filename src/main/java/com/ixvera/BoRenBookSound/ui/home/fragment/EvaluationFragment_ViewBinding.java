/*
 * Finds the four views by id and assigns them to EvaluationFragment, throwing if any is missing.
 * It routes clicks on ll_evaluate to the fragment's onClick. llEvaluateView keeps that view so
 * unbind can remove its listener after the fields are cleared.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluationFragment_ViewBinding implements Unbinder {
  private EvaluationFragment target;

  private View llEvaluateView;

  public EvaluationFragment_ViewBinding(final EvaluationFragment target, View source) {
    this.target = target;

    View view;
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'll_evaluate' and method 'onClick'");
    target.ll_evaluate = Utils.castView(view, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    llEvaluateView = view;
    // DebouncingOnClickListener drops extra clicks that come in quick succession, so one tap opens
    // one evaluate screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rv_data = null;
    target.tv_nodata = null;
    target.ll_evaluate = null;

    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
  }
}
