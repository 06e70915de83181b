/*
 * Puts the refresh layout, list and empty-state text of ReceivedPrizeActivity into its fields by
 * view id, and sets those fields back to null when unbound.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivedPrizeActivity_ViewBinding implements Unbinder {
  private ReceivedPrizeActivity target;

  public ReceivedPrizeActivity_ViewBinding(ReceivedPrizeActivity target) {
    // Looks views up under the window's decor view, which needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivedPrizeActivity_ViewBinding(ReceivedPrizeActivity target, View source) {
    this.target = target;

    // Throws with the field name if the id is not found or the view is not of the given class.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceivedPrizeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rv_content = null;
    target.tv_nodata = null;
  }
}
