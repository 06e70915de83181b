/*
 * Binds the three views of ClassLevelListActivity's layout into its fields and clears them again
 * on unbind. The one-argument constructor looks the views up from the activity window's decor
 * view, so the layout must already be set; a missing id or a view of the wrong type makes the
 * lookup throw instead of leaving a null field.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class ClassLevelListActivity_ViewBinding implements Unbinder {
  private ClassLevelListActivity target;

  public ClassLevelListActivity_ViewBinding(ClassLevelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassLevelListActivity_ViewBinding(ClassLevelListActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassLevelListActivity target = this.target;
    // A second unbind call fails here rather than clearing a target that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.center_title = null;
    target.rv_content = null;
  }
}
