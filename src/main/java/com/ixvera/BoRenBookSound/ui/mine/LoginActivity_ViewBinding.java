/*
 * Wires LoginActivity's views from its layout into the activity's fields and sends clicks on
 * eleven views to the activity's single onViewClicked method. The constructor looks up each
 * required view under a root view, casts it where the activity has a field for it, and for
 * clickable views attaches a debounced listener and keeps the view in a private field. unbind must
 * come after construction and only once: it nulls the activity's fields, detaches every listener
 * and drops the kept views.
 */
package com.ixvera.BoRenBookSound.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.widget.DrawableTextView;
import com.ixvera.BoRenBookSound.widget.VerifyCodeButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind also uses it to detect a repeated call.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove their listeners; some of these views, such as rl_bottoms and
   * rlUser, have no matching field on the activity, so this is the binding's only handle to them.
   */
  private View tvCodeView;
  private View tvSwitchWayView;
  private View tvLoginView;
  private View tvForgetPasswordView;
  private View ivWxLoginView;
  private View togglePwdView;
  private View rlBottomsView;
  private View rlUserView;
  private View tvRegisterView;
  private View rlPwdView;
  private View ivQqLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when no view with this id exists in
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    // castView throws instead of returning a view of the wrong type, so a layout change to another
    // widget class fails here rather than later.
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", VerifyCodeButton.class);
    tvCodeView = view;
    // Every listener calls the same onViewClicked, so that method must tell the clicked views
    // apart, for example by id. The debouncing base class ignores further clicks that arrive
    // before its pending re-enable has run, so a fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found and cast in one step; it has no click handler, so there is no kept view to clean up.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_way, "field 'tvSwitchWay' and method 'onViewClicked'");
    target.tvSwitchWay = Utils.castView(view, R.id.tv_switch_way, "field 'tvSwitchWay'", TextView.class);
    tvSwitchWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onViewClicked'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'edtPhone'", EditText.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.togglePwd, "field 'togglePwd' and method 'onViewClicked'");
    target.togglePwd = Utils.castView(view, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
    togglePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUser = Utils.findRequiredViewAsType(source, R.id.user, "field 'mUser'", ImageView.class);
    target.dtvAgreement = Utils.findRequiredViewAsType(source, R.id.dtv_agreement, "field 'dtvAgreement'", DrawableTextView.class);
    // Only a click target: the description names no field, and nothing is assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_bottoms, "method 'onViewClicked'");
    rlBottomsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUser, "method 'onViewClicked'");
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pwd, "method 'onViewClicked'");
    rlPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onViewClicked'");
    ivQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind call is rejected even if clearing the rest fails.
    this.target = null;

    // After this the activity's view fields read null, so code that runs after unbind must not use
    // them.
    target.tvCode = null;
    target.etPwd = null;
    target.tvSwitchWay = null;
    target.tvLogin = null;
    target.tvForgetPassword = null;
    target.ivWxLogin = null;
    target.edtPhone = null;
    target.ivLock = null;
    target.togglePwd = null;
    target.mUser = null;
    target.dtvAgreement = null;

    // Each anonymous listener holds the activity, so removing it stops the views from keeping the
    // activity reachable.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvSwitchWayView.setOnClickListener(null);
    tvSwitchWayView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
    togglePwdView.setOnClickListener(null);
    togglePwdView = null;
    rlBottomsView.setOnClickListener(null);
    rlBottomsView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    rlPwdView.setOnClickListener(null);
    rlPwdView = null;
    ivQqLoginView.setOnClickListener(null);
    ivQqLoginView = null;
  }
}
