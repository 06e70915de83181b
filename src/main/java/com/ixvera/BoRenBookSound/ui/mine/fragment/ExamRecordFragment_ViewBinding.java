/*
 * Fills ExamRecordFragment's list, refresh layout and no-data text fields with views found by id
 * under the given root. unbind sets those fields to null, so the fragment no longer holds its
 * views.
 */
package com.ixvera.BoRenBookSound.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamRecordFragment_ViewBinding implements Unbinder {
  private ExamRecordFragment target;

  public ExamRecordFragment_ViewBinding(ExamRecordFragment target, View source) {
    this.target = target;

    // Each view must exist and have the stated type, or the lookup fails with a message naming the
    // field.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamRecordFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.sml = null;
    target.tv_nodata = null;
  }
}
