/*
 * Looks up the refresh layout, list and empty-state text of PlatformAnnouncementActivity in a root
 * view and writes them into its fields; no click is bound here. The one-argument constructor
 * searches the window's decor view, so the layout must already be set. unbind nulls the fields
 * once and throws if it is called again.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlatformAnnouncementActivity_ViewBinding implements Unbinder {
  private PlatformAnnouncementActivity target;

  @UiThread
  public PlatformAnnouncementActivity_ViewBinding(PlatformAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformAnnouncementActivity_ViewBinding(PlatformAnnouncementActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the message
    // names the field.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformAnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml = null;
    target.rv_content = null;
    target.tv_nodata = null;
  }
}
