/*
 * Assigns SelectorWheelPop's seven view fields from the source view by id with required lookups,
 * casting where the field has a specific type. It attaches no listeners, because the popup sets
 * its own click handlers. unbind nulls every field and throws IllegalStateException if it is
 * called twice.
 */
package com.ixvera.BoRenBookSound.pop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.wheelViewSelector.WheelView;

public class SelectorWheelPop_ViewBinding implements Unbinder {
  private SelectorWheelPop target;

  /**
   * Any id missing from the source view makes its required lookup throw, with the field named in
   * the message.
   */
  public SelectorWheelPop_ViewBinding(SelectorWheelPop target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvCommit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.wvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WheelView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectorWheelPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvCommit = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.wvView = null;
    target.view2 = null;
    target.rl_close = null;
  }
}
