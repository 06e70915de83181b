/*
 * Binds the fragment's list, refresh layout and no-data text to the views with those ids in the
 * inflated layout, and sets them to null on unbind. Binding throws at once if any id is missing or
 * has another view type. unbind may run only once and throws IllegalStateException on a repeat
 * call.
 */
package com.ixvera.BoRenBookSound.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalBooksFragment_ViewBinding implements Unbinder {
  private PersonalBooksFragment target;

  @UiThread
  public PersonalBooksFragment_ViewBinding(PersonalBooksFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalBooksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check above.
    this.target = null;

    target.rv_content = null;
    target.sml = null;
    target.tv_nodata = null;
  }
}
