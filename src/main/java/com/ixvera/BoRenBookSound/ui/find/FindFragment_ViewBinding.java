/*
 * Fills FindFragment's ten view fields from a root view by id, and wires the three tab layouts and
 * the release button to FindFragment.onClick. Each Utils.findRequired* lookup throws if its id is
 * missing or the view has the wrong type, so a layout mismatch fails at bind time. The four
 * clicked views are kept so that unbind can detach their listeners. unbind may run once only; a
 * second call throws.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * These four fields hold the clicked views (three tab layouts and the release button), kept only
   * so unbind can remove their click listeners.
   */
  private View view7f0800ab;

  private View view7f0800a0;

  private View view7f080091;

  private View view7f0800af;

  /**
   * The indicators bind as plain View, so any view type with those ids is accepted; the labels and
   * pager are type-checked.
   */
  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.ivPayAttentionTo = Utils.findRequiredView(source, R.id.iv_pay_attention_to, "field 'ivPayAttentionTo'");
    target.ivSquare = Utils.findRequiredView(source, R.id.iv_square, "field 'ivSquare'");
    target.ivClassCircle = Utils.findRequiredView(source, R.id.iv_class_circle, "field 'ivClassCircle'");
    target.tvSquare = Utils.findRequiredViewAsType(source, R.id.tv_square, "field 'tvSquare'", TextView.class);
    target.tvPayAttentionTo = Utils.findRequiredViewAsType(source, R.id.tv_pay_attention_to, "field 'tvPayAttentionTo'", TextView.class);
    target.tvClassCircle = Utils.findRequiredViewAsType(source, R.id.tv_class_circle, "field 'tvClassCircle'", TextView.class);
    target.vpSkeleton = Utils.findRequiredViewAsType(source, R.id.vp_skeleton, "field 'vpSkeleton'", ViewPager.class);
    // Each tab layout serves as both a field and a click target, so it is looked up once, then
    // cast to LinearLayout and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_pay_attention_to, "field 'llPayAttentionTo' and method 'onClick'");
    target.llPayAttentionTo = Utils.castView(view, R.id.ll_pay_attention_to, "field 'llPayAttentionTo'", LinearLayout.class);
    view7f0800ab = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_square, "field 'llSquare' and method 'onClick'");
    target.llSquare = Utils.castView(view, R.id.ll_square, "field 'llSquare'", LinearLayout.class);
    view7f0800a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class_circle, "field 'llClassCircle' and method 'onClick'");
    target.llClassCircle = Utils.castView(view, R.id.ll_class_circle, "field 'llClassCircle'", LinearLayout.class);
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The release button has no field, only a click handler, so it is kept uncast.
    view = Utils.findRequiredView(source, R.id.iv_release, "method 'onClick'");
    view7f0800af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // Clearing target before the teardown means a repeated unbind hits this check and throws
    // instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayAttentionTo = null;
    target.ivSquare = null;
    target.ivClassCircle = null;
    target.tvSquare = null;
    target.tvPayAttentionTo = null;
    target.tvClassCircle = null;
    target.vpSkeleton = null;
    target.llPayAttentionTo = null;
    target.llSquare = null;
    target.llClassCircle = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment through their
    // captured target.
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f0800a0.setOnClickListener(null);
    view7f0800a0 = null;
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f0800af.setOnClickListener(null);
    view7f0800af = null;
  }
}
