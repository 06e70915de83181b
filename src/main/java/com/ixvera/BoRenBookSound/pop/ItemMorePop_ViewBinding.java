/*
 * Binds the rv_content view from a source view into ItemMorePop's rvContent field and clears it
 * again on unbind.
 */
package com.ixvera.BoRenBookSound.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class ItemMorePop_ViewBinding implements Unbinder {
  private ItemMorePop target;

  public ItemMorePop_ViewBinding(ItemMorePop target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemMorePop target = this.target;
    // unbind may run only once per binding; a second call throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
