/*
 * Binds EnterNewEmailActivity's two input fields and the get-code text to views from its layout.
 * It routes taps on the get-code text and the bt_carry_out button to the activity's single
 * onClick. unbind undoes all of this. The constructor has to run after the layout is set, because
 * each required lookup fails when no view has the id. unbind may run only once.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class EnterNewEmailActivity_ViewBinding implements Unbinder {
  private EnterNewEmailActivity target;

  private View viewTvGetCode;

  /**
   * The clickable views are kept here so unbind can remove their listeners; bt_carry_out has no
   * field on the activity, so this is the only reference to it.
   */
  private View viewBtCarryOut;

  /**
   * Searches the activity's whole window decor view for the bound ids.
   */
  public EnterNewEmailActivity_ViewBinding(EnterNewEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterNewEmailActivity_ViewBinding(final EnterNewEmailActivity target, View source) {
    this.target = target;

    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only, so both clickable views share one onClick and the activity tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_carry_out, "method 'onClick'");
    viewBtCarryOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterNewEmailActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMobile = null;
    target.edtCode = null;
    target.tvGetCode = null;

    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtCarryOut.setOnClickListener(null);
    viewBtCarryOut = null;
  }
}
