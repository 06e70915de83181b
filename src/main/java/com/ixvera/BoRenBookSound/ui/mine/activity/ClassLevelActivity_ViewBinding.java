/*
 * Connects ClassLevelActivity's two lists, back and right areas, two text labels and refresh
 * layout to the views in its layout by id. unbind clears the same seven fields. It sets no
 * listeners, because the activity attaches its own click handlers.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassLevelActivity_ViewBinding implements Unbinder {
  private ClassLevelActivity target;

  public ClassLevelActivity_ViewBinding(ClassLevelActivity target) {
    // The decor view is used as the root for the lookups, so the ids must be in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClassLevelActivity_ViewBinding(ClassLevelActivity target, View source) {
    this.target = target;

    // Every lookup is required and type-checked, so a missing id or the wrong view class fails
    // when the binding is constructed.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rvProgress, "field 'rvProgress'", RecyclerView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.tv_colockBooks = Utils.findRequiredViewAsType(source, R.id.tv_colockBooks, "field 'tv_colockBooks'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassLevelActivity target = this.target;
    // After the first unbind the target reference is gone, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object itself may still be
    // referenced.
    target.rvContent = null;
    target.rvProgress = null;
    target.rl_back = null;
    target.tv_className = null;
    target.tv_colockBooks = null;
    target.sml = null;
    target.rl_right = null;
  }
}
