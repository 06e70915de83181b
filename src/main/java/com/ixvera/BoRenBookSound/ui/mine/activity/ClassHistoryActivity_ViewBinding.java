/*
 * Connects ClassHistoryActivity's refresh layout, list and empty-state label to its layout by id,
 * and clears those three fields again on unbind. It registers no click handlers.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassHistoryActivity_ViewBinding implements Unbinder {
  private ClassHistoryActivity target;

  public ClassHistoryActivity_ViewBinding(ClassHistoryActivity target) {
    // The decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ClassHistoryActivity_ViewBinding(ClassHistoryActivity target, View source) {
    this.target = target;

    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassHistoryActivity target = this.target;
    // A second unbind call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rv_content = null;
    target.tv_nodata = null;
  }
}
