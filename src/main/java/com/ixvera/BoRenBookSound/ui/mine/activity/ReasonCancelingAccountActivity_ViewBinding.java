/*
 * Binds ReasonCancelingAccountActivity's reason list and text box from a root view and connects
 * the next button to its onClick. The button has no field in the activity, so its view is kept
 * here only to detach the listener later. unbind clears the two fields and the listener, and a
 * second call throws IllegalStateException.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class ReasonCancelingAccountActivity_ViewBinding implements Unbinder {
  private ReasonCancelingAccountActivity target;

  private View tvNextView;

  @UiThread
  public ReasonCancelingAccountActivity_ViewBinding(ReasonCancelingAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReasonCancelingAccountActivity_ViewBinding(final ReasonCancelingAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // A layout without tv_next throws at bind time, and the message names the method.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    // The debounced listener ignores repeat taps that arrive before it re-enables, which limits
    // double navigation to the risk screen.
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
    ReasonCancelingAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.etContent = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
