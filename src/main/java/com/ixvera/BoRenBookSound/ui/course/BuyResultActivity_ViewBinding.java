/*
 * Connects BuyResultActivity to its layout: it looks up the two text views by id, stores them in
 * the activity's fields and routes their clicks to oclick, then reverses all of that in unbind.
 */
package com.ixvera.BoRenBookSound.ui.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class BuyResultActivity_ViewBinding implements Unbinder {
  private BuyResultActivity target;

  private View tvSeeView;

  private View tvBackView;

  @UiThread
  public BuyResultActivity_ViewBinding(BuyResultActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyResultActivity_ViewBinding(final BuyResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tv_see' and method 'oclick'");
    target.tv_see = Utils.castView(view, R.id.tv_see, "field 'tv_see'", TextView.class);
    tvSeeView = view;
    // The debouncing listener drops rapid repeat clicks, which helps keep one double tap from
    // calling oclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'oclick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyResultActivity target = this.target;
    // A second unbind fails fast rather than clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_see = null;
    target.tv_back = null;

    tvSeeView.setOnClickListener(null);
    tvSeeView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
