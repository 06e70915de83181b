/*
 * Connects ChangePhoneNewPhoneActivity's inputs and buttons to the views in its layout. The
 * constructor finds the mobile and code inputs and the get-code label by id and assigns them to
 * the activity. It sends taps on the get-code and submit views to the activity's single onClick,
 * which tells them apart by view id. unbind detaches both listeners and clears the activity's
 * fields.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class ChangePhoneNewPhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneNewPhoneActivity target;

  /**
   * Both clicked views are kept here because unbind needs them to remove listeners; the submit
   * button has no field on the activity.
   */
  private View tvGetCodeView;

  private View btCarryOutView;

  public ChangePhoneNewPhoneActivity_ViewBinding(ChangePhoneNewPhoneActivity target) {
    // The one-argument form binds against the activity's decor view, so every id in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneNewPhoneActivity_ViewBinding(final ChangePhoneNewPhoneActivity target,
                                                 View source) {
    this.target = target;

    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    View view;
    // The get-code view is both a field and a click target, so one lookup serves both and its type
    // is checked separately by castView.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing wrapper ignores a second tap until the first has been handled, which keeps
    // the activity from sending two code requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found only for its click handler; a missing bt_carry_out id makes the binding throw at
    // construction.
    view = Utils.findRequiredView(source, R.id.bt_carry_out, "method 'onClick'");
    btCarryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneNewPhoneActivity target = this.target;
    // Guards against unbinding twice. After this point the binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMobile = null;
    target.edtCode = null;
    target.tvGetCode = null;

    // Clearing listeners before dropping the view references releases the anonymous handlers that
    // capture the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btCarryOutView.setOnClickListener(null);
    btCarryOutView = null;
  }
}
