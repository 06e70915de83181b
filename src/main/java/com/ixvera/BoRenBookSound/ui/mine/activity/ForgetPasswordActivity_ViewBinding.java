/*
 * Binds ForgetPasswordActivity's annotated views and attaches one click listener to each clickable
 * view. Every listener forwards to the activity's single onClick, which switches on the view id.
 * unbind clears every field and detaches every listener; it may run only once, and afterwards the
 * activity's view fields are null.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Each clickable view is held here as well as on the activity, so unbind can still remove its
   * listener after the activity's fields are cleared.
   */
  private View ivBackView;

  private View tvGetCodeView;

  private View tvSureView;

  private View ivPasswordSwitchView;

  private View ivRepasswordSwitchView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Lookups start at the window's decor view, which contains the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field and the method if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks before delegating, and the same pattern
    // repeats for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_switch, "field 'ivPassWordSwitch' and method 'onClick'");
    target.ivPassWordSwitch = Utils.castView(view, R.id.iv_password_switch, "field 'ivPassWordSwitch'", ImageView.class);
    ivPasswordSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_repassword_switch, "field 'iv_repassword_switch' and method 'onClick'");
    target.iv_repassword_switch = Utils.castView(view, R.id.iv_repassword_switch, "field 'iv_repassword_switch'", ImageView.class);
    ivRepasswordSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The repeat-password field has no listener, so unbind only clears it and has nothing to
    // detach.
    target.ed_repassword = Utils.findRequiredViewAsType(source, R.id.ed_repassword, "field 'ed_repassword'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.edPhone = null;
    target.edCode = null;
    target.tvGetCode = null;
    target.edPassword = null;
    target.tvSure = null;
    target.ivPassWordSwitch = null;
    target.iv_repassword_switch = null;
    target.ed_repassword = null;

    // Listeners are removed from the held views so they no longer reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivPasswordSwitchView.setOnClickListener(null);
    ivPasswordSwitchView = null;
    ivRepasswordSwitchView.setOnClickListener(null);
    ivRepasswordSwitchView = null;
  }
}
