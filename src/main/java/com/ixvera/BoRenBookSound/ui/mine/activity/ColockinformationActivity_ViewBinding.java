/*
 * Binds the smart refresh layout, the list and the no-data text of ColockinformationActivity into
 * its fields, and nulls them on unbind. Views come from the window's decor view when only the
 * activity is given, so the content view must be set first; a missing or mistyped view makes
 * construction throw.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ColockinformationActivity_ViewBinding implements Unbinder {
  private ColockinformationActivity target;

  public ColockinformationActivity_ViewBinding(ColockinformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColockinformationActivity_ViewBinding(ColockinformationActivity target, View source) {
    this.target = target;

    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    ColockinformationActivity target = this.target;
    // Unbinding twice fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rv_content = null;
    target.tv_nodata = null;
  }
}
