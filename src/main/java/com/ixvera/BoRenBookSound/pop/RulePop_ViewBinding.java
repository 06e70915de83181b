/*
 * Looks up RulePop's top image, title and WebView from the source view as required, typed views,
 * and sends taps on the close icon to the popup's onClick. unbind nulls those three fields and
 * removes the close listener, and it throws if the bindings were already cleared.
 */
package com.ixvera.BoRenBookSound.pop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class RulePop_ViewBinding implements Unbinder {
  private RulePop target;

  private View closeView;

  public RulePop_ViewBinding(RulePop target, View source) {
    this.target = target;

    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mWeb'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // Stored only so unbind can detach the listener. The close view is not assigned to any popup
    // field.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RulePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.tvTitle = null;
    target.mWeb = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
