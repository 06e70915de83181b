/*
 * Fills the ten view fields of Fragment_Test by looking each id up under a given root view, and
 * unbind clears them again; no listeners are attached here.
 */
package com.ixvera.BoRenBookSound.ui.home.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class Fragment_Test_ViewBinding implements Unbinder {
  private Fragment_Test target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws immediately, naming
   * the field.
   */
  public Fragment_Test_ViewBinding(Fragment_Test target, View source) {
    this.target = target;

    target.tv_current = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_current'", TextView.class);
    target.tv_allCounts = Utils.findRequiredViewAsType(source, R.id.tv_allCounts, "field 'tv_allCounts'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_between = Utils.findRequiredViewAsType(source, R.id.tv_between, "field 'tv_between'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.ly_unDone = Utils.findRequiredViewAsType(source, R.id.ly_unDone, "field 'ly_unDone'", LinearLayout.class);
    target.tv_unDoneCounts = Utils.findRequiredViewAsType(source, R.id.tv_unDoneCounts, "field 'tv_unDoneCounts'", TextView.class);
    target.rv_chose = Utils.findRequiredViewAsType(source, R.id.rv_chose, "field 'rv_chose'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so the resets below still have the fragment after
    // this.target is cleared.
    Fragment_Test target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_current = null;
    target.tv_allCounts = null;
    target.tv_content = null;
    target.tv_top = null;
    target.tv_between = null;
    target.tv_next = null;
    target.ly_unDone = null;
    target.tv_unDoneCounts = null;
    target.rv_chose = null;
    target.tv_submit = null;
  }
}
