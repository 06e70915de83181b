/*
 * Connects MyInvitationActivity's five annotated view fields to views under a root view, and
 * clears them in unbind. No click listeners are bound here.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInvitationActivity_ViewBinding implements Unbinder {
  private MyInvitationActivity target;

  public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyInvitationActivity_ViewBinding(MyInvitationActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if a view is absent or not of the given type.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tv_scores = Utils.findRequiredViewAsType(source, R.id.tv_scores, "field 'tv_scores'", TextView.class);
    target.tv_peopleCounts = Utils.findRequiredViewAsType(source, R.id.tv_peopleCounts, "field 'tv_peopleCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInvitationActivity target = this.target;
    // Unbinding twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rv_content = null;
    target.tv_nodata = null;
    target.tv_scores = null;
    target.tv_peopleCounts = null;
  }
}
