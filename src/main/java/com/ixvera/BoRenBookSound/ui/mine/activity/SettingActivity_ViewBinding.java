/*
 * Connects SettingActivity to its layout. The constructor looks up four views by id, stores them
 * in the activity's @BindView fields, and hooks four clickable views to onClickView. unbind
 * reverses this by nulling the fields and removing the listeners, and it can run only once.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private SettingActivity target;

  private View view7f0904a0;

  private View view7f09057a;

  private View view7f090596;

  private View view7f090a2a;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the ids must be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is absent or the view has
    // another type, so a layout change shows up here when binding.
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rlCenterData = Utils.findRequiredViewAsType(source, R.id.rl_center_data, "field 'rlCenterData'", RecyclerView.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    target.tvVersionUpdate = Utils.findRequiredViewAsType(source, R.id.tv_version_update, "field 'tvVersionUpdate'", TextView.class);
    // The four click targets share one pattern. Each view is kept in its field so unbind can
    // detach the listener, and DebouncingOnClickListener drops repeat clicks that come in quick
    // succession before forwarding to onClickView.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view7f0904a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClickView'");
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClickView'");
    view7f090596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_out, "method 'onClickView'");
    view7f090a2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.rlCenterData = null;
    target.tvClearCache = null;
    target.tvVersionUpdate = null;

    view7f0904a0.setOnClickListener(null);
    view7f0904a0 = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f090596.setOnClickListener(null);
    view7f090596 = null;
    view7f090a2a.setOnClickListener(null);
    view7f090a2a = null;
  }
}
