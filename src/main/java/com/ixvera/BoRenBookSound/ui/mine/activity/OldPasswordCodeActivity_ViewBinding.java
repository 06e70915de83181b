/*
 * Binds OldPasswordCodeActivity's three password fields and submit button from a root view and
 * routes submit clicks to its onClick. The one-argument constructor searches the window's decor
 * view, so it must run after the layout is set. unbind reverses the binding once, and a second
 * call throws IllegalStateException.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.widget.PasswordEditText;

public class OldPasswordCodeActivity_ViewBinding implements Unbinder {
  private OldPasswordCodeActivity target;

  /**
   * Kept only so unbind can remove the click listener installed here.
   */
  private View tvSubmitView;

  @UiThread
  public OldPasswordCodeActivity_ViewBinding(OldPasswordCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldPasswordCodeActivity_ViewBinding(final OldPasswordCodeActivity target, View source) {
    this.target = target;

    View view;
    target.edOldPassWord = Utils.findRequiredViewAsType(source, R.id.ed_old_pass_word, "field 'edOldPassWord'", PasswordEditText.class);
    target.edNewPassWord = Utils.findRequiredViewAsType(source, R.id.ed_new_pass_word, "field 'edNewPassWord'", PasswordEditText.class);
    target.edConfirmPassWord = Utils.findRequiredViewAsType(source, R.id.ed_confirm_pass_word, "field 'edConfirmPassWord'", PasswordEditText.class);
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
    // which limits double submits of the password change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldPasswordCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail fast.
    this.target = null;

    target.edOldPassWord = null;
    target.edNewPassWord = null;
    target.edConfirmPassWord = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
