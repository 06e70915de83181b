/*
 * Connects the AllSemesterActivity's five view fields to their views by id and clears them again.
 * The constructor fills the fields from a source view, which is the window's decor view unless one
 * is given. unbind nulls the same fields and throws if it is called a second time.
 */
package com.ixvera.BoRenBookSound.ui.home.semester;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllSemesterActivity_ViewBinding implements Unbinder {
  private AllSemesterActivity target;

  public AllSemesterActivity_ViewBinding(AllSemesterActivity target) {
    // The whole window is searched, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AllSemesterActivity_ViewBinding(AllSemesterActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong class.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllSemesterActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.center_title = null;
    target.tv_nodata = null;
    target.rv_data = null;
    target.sml = null;
  }
}
