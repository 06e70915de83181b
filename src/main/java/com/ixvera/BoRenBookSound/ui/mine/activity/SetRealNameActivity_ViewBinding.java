/*
 * Binds SetRealNameActivity's three fields to views by id, using the window's decor view when
 * given only the activity, and clears them again in unbind. No click listeners are set here; the
 * save button's listener is attached in the activity itself.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class SetRealNameActivity_ViewBinding implements Unbinder {
  private SetRealNameActivity target;

  public SetRealNameActivity_ViewBinding(SetRealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetRealNameActivity_ViewBinding(SetRealNameActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.ly_tips = Utils.findRequiredViewAsType(source, R.id.ly_tips, "field 'ly_tips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetRealNameActivity target = this.target;
    // A second unbind throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvSave = null;
    target.ly_tips = null;
  }
}
