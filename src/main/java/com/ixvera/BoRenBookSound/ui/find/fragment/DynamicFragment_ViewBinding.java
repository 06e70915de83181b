/*
 * Binds the fragment's six view fields to the layout. The constructor looks up each view by id in
 * the given root and assigns it, cast to the field's type; Butter Knife's findRequiredViewAsType
 * fails with the quoted field name if a view is missing or has the wrong type. unbind sets the
 * same fields back to null. A second unbind call throws, because the stored target is cleared on
 * the first call.
 */
package com.ixvera.BoRenBookSound.ui.find.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    // Each lookup goes through the source view passed in, so that view must already hold the
    // inflated fragment_dynamic layout.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.lyFilter = Utils.findRequiredViewAsType(source, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind call fail the null
    // check above.
    this.target = null;

    target.sml = null;
    target.rv_data = null;
    target.tv_nodata = null;
    target.lyFilter = null;
    target.tvNew = null;
    target.tvHot = null;
  }
}
