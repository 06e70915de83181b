/*
 * Binds FeedbackRecordActivity's annotated fields to views in its layout and routes back-button
 * clicks to onClickView. unbind undoes both.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedbackRecordActivity_ViewBinding implements Unbinder {
  private FeedbackRecordActivity target;

  private View imgBackView;

  public FeedbackRecordActivity_ViewBinding(FeedbackRecordActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackRecordActivity_ViewBinding(final FeedbackRecordActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    View view;
    // Kept in a field so unbind can detach the listener, because this view is not stored on the
    // activity itself.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    // The debouncing listener filters rapid repeat clicks before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackRecordActivity target = this.target;
    // A second unbind is rejected, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv_nodata = null;
    target.rvContent = null;
    target.centerTitle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
