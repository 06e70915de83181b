/*
 * Binds the back button, title, input box and message list of ConnectServiceActivity into its
 * fields, and nulls them on unbind. Without an explicit source view the lookup uses the window's
 * decor view, so the layout must be in place first; each lookup throws if its view is missing or
 * has another type.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class ConnectServiceActivity_ViewBinding implements Unbinder {
  private ConnectServiceActivity target;

  public ConnectServiceActivity_ViewBinding(ConnectServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectServiceActivity_ViewBinding(ConnectServiceActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConnectServiceActivity target = this.target;
    // A second unbind call throws here rather than clearing an already detached target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.center_title = null;
    target.edContent = null;
    target.rvContent = null;
  }
}
