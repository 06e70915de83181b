/*
 * Finds rv_content in the inflated view and assigns it to the fragment, throwing if the layout
 * lacks that id. unbind clears the field and nulls target first, so a second unbind throws
 * IllegalStateException.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
  }
}
