/*
 * Connects ChangePhoneActivity's fields and click handler to the views in its layout. The
 * constructor looks up the phone label, the code button and the code input by id, stores them on
 * the activity, and routes taps on the code and next views to onClickView. It keeps the two
 * clicked views so that unbind can detach their listeners and then clear the activity's fields.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.widget.PasswordInputView;
import com.ixvera.BoRenBookSound.widget.VerifyCodeButton;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Kept only so that unbind can remove the listener; the activity's own tvGetCode field points to
   * the same view.
   */
  private View tvGetCodeView;

  private View tvNextView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // With no source given, lookups run against the window's decor view, which contains the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvGetCode' and method 'onClickView'");
    target.tvGetCode = Utils.castView(view, R.id.tv_code, "field 'tvGetCode'", VerifyCodeButton.class);
    tvGetCodeView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.piv_passworder, "field 'codeEditText'", PasswordInputView.class);
    // The next button is bound only for its click, so the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClickView'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Calling unbind a second time fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvGetCode = null;
    target.codeEditText = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click classes.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
