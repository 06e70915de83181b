/*
 * Wires MyClassActivity's annotated view fields to views found in its layout and sends taps on the
 * honour label and the class row to the activity's onClick; unbind reverses this. The one-argument
 * constructor uses the window's decor view as the search root, so the content view must already be
 * set. Every lookup is required, so a missing id or a wrong view type makes binding throw. The two
 * clickable views are kept in fields so their listeners can be removed on unbind.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyClassActivity_ViewBinding implements Unbinder {
  private MyClassActivity target;

  private View tvClassHonerView;

  private View llClassView;

  @UiThread
  public MyClassActivity_ViewBinding(MyClassActivity target) {
    // Binds against the whole window, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassActivity_ViewBinding(final MyClassActivity target, View source) {
    this.target = target;

    View view;
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // Looked up as a plain View so the same reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_classHoner, "field 'tv_classHoner' and method 'onClick'");
    target.tv_classHoner = Utils.castView(view, R.id.tv_classHoner, "field 'tv_classHoner'", TextView.class);
    tvClassHonerView = view;
    // Both clickable views call the same onClick, which tells them apart by view id. The
    // debouncing listener drops clicks that come while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    // A single debounced tap on the class row opens a single picker.
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'll_class' and method 'onClick'");
    target.ll_class = Utils.castView(view, R.id.ll_class, "field 'll_class'", LinearLayout.class);
    llClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_clock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tv_clock'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.sml = null;
    target.et_content = null;
    target.tv_classHoner = null;
    target.tv_className = null;
    target.tv_nodata = null;
    target.ll_class = null;
    target.tv_clock = null;
    target.imgBack = null;

    // Detaching both listeners drops their references to the activity once it is unbound.
    tvClassHonerView.setOnClickListener(null);
    tvClassHonerView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
  }
}
