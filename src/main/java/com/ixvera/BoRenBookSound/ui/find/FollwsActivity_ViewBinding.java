/*
 * Looks up the activity's seven view fields by id and assigns them, throwing at bind time if any
 * view is missing or has the wrong type. No click listeners are set here, so unbind only nulls the
 * fields, and a second unbind throws.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollwsActivity_ViewBinding implements Unbinder {
  private FollwsActivity target;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set
   * when this runs.
   */
  @UiThread
  public FollwsActivity_ViewBinding(FollwsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollwsActivity_ViewBinding(FollwsActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollwsActivity target = this.target;
    // target is cleared first, so a repeated call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views once the bindings are
    // cleared.
    target.rl_back = null;
    target.center_title = null;
    target.tv_nodata = null;
    target.rv_data = null;
    target.rl_right = null;
    target.img_share = null;
    target.sml = null;
  }
}
