/*
 * Stores the list view found by id in TimeOutActivity's rvContent field and clears it again in
 * unbind, which throws if called twice.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class TimeOutActivity_ViewBinding implements Unbinder {
  private TimeOutActivity target;

  @UiThread
  public TimeOutActivity_ViewBinding(TimeOutActivity target) {
    // The window decor view serves as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeOutActivity_ViewBinding(TimeOutActivity target, View source) {
    this.target = target;

    // Binding fails here if rv_content is missing or is not a RecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
