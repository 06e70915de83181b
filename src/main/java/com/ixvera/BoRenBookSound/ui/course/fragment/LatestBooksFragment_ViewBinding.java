/*
 * ButterKnife binding for LatestBooksFragment. It fills the refresh layout, list and no-data view
 * from the fragment's root view, throwing if any id is missing, and unbind sets them back to null.
 * No listeners are attached here, so there is nothing else to detach.
 */
package com.ixvera.BoRenBookSound.ui.course.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LatestBooksFragment_ViewBinding implements Unbinder {
  private LatestBooksFragment target;

  public LatestBooksFragment_ViewBinding(LatestBooksFragment target, View source) {
    this.target = target;

    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    LatestBooksFragment target = this.target;
    // Unbinding twice throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rv_data = null;
    target.tv_nodata = null;
  }
}
