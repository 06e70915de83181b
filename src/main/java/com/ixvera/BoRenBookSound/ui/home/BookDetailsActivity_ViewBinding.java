/*
 * Binds the views of the book details screen into the fields of BookDetailsActivity, routes five
 * of them to the activity's onClick, and undoes both in unbind. The two-argument constructor looks
 * up each view by id under the given source view and stores it in the matching target field. The
 * one-argument constructor uses the window's decor view as that source. The five clickable views
 * are also kept here, so unbind can detach their listeners after it clears the target's fields.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the bindings as cleared, and a second unbind then
   * throws.
   */
  private BookDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener on the evaluation row. The next four fields
   * play the same role for their own views.
   */
  private View llEvaluationView;

  private View llContentView;

  private View llIntroductionView;

  private View tvToBuyView;

  private View tvTestListenView;

  @UiThread
  public BookDetailsActivity_ViewBinding(BookDetailsActivity target) {
    // Searches the whole activity window, so the layout must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailsActivity_ViewBinding(final BookDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has another type, so a field is never left null.
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.ivEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_evaluation, "field 'ivEvaluation'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ivIntroduction = Utils.findRequiredViewAsType(source, R.id.iv_introduction, "field 'ivIntroduction'", ImageView.class);
    // A clickable view is looked up once as a plain View and then cast for the field. The same
    // instance is kept in the local variable, so the listener and the reference used by unbind
    // point at the one view.
    view = Utils.findRequiredView(source, R.id.ll_evaluation, "field 'llEvaluation' and method 'onClick'");
    target.llEvaluation = Utils.castView(view, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    llEvaluationView = view;
    // DebouncingOnClickListener ignores clicks that arrive after a handled click until the main
    // thread re-enables it. Every clickable view routes to the same onClick, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content row uses the same pattern: typed field, kept reference, and listener forwarding
    // to onClick.
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The introduction row uses the same pattern as the two rows above.
    view = Utils.findRequiredView(source, R.id.ll_introduction, "field 'llIntroduction' and method 'onClick'");
    target.llIntroduction = Utils.castView(view, R.id.ll_introduction, "field 'llIntroduction'", LinearLayout.class);
    llIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpSkeleton = Utils.findRequiredViewAsType(source, R.id.vp_skeleton, "field 'vpSkeleton'", ViewPager.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvNumberPurchases = Utils.findRequiredViewAsType(source, R.id.tv_number_purchases, "field 'tvNumberPurchases'", TextView.class);
    target.llPlatformRecommendation = Utils.findRequiredViewAsType(source, R.id.ll_platform_recommendation, "field 'llPlatformRecommendation'", LinearLayout.class);
    target.llInstantTeacher = Utils.findRequiredViewAsType(source, R.id.ll_instant_teacher, "field 'llInstantTeacher'", LinearLayout.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_bookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tv_bookName'", TextView.class);
    target.tv_bookTitle = Utils.findRequiredViewAsType(source, R.id.tv_bookTitle, "field 'tv_bookTitle'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_festival = Utils.findRequiredViewAsType(source, R.id.tv_festival, "field 'tv_festival'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    target.tv_price_bottom = Utils.findRequiredViewAsType(source, R.id.tv_price_bottom, "field 'tv_price_bottom'", TextView.class);
    target.tv_oldPrice_bottom = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice_bottom, "field 'tv_oldPrice_bottom'", TextView.class);
    // The buy button and the test-listen button below also follow the row pattern.
    view = Utils.findRequiredView(source, R.id.tv_toBuy, "field 'tv_toBuy' and method 'onClick'");
    target.tv_toBuy = Utils.castView(view, R.id.tv_toBuy, "field 'tv_toBuy'", TextView.class);
    tvToBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_testListen, "field 'tv_testListen' and method 'onClick'");
    target.tv_testListen = Utils.castView(view, R.id.tv_testListen, "field 'tv_testListen'", TextView.class);
    tvTestListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailsActivity target = this.target;
    // Stops a second unbind from running: target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are cleared, so this binding stops referring to the activity.
    this.target = null;

    // Nulling every view field drops the activity's references to its view tree.
    target.tvEvaluation = null;
    target.tvContent = null;
    target.tvIntroduction = null;
    target.ivEvaluation = null;
    target.ivContent = null;
    target.ivIntroduction = null;
    target.llEvaluation = null;
    target.llContent = null;
    target.llIntroduction = null;
    target.vpSkeleton = null;
    target.llBottom = null;
    target.tvNumberPurchases = null;
    target.llPlatformRecommendation = null;
    target.llInstantTeacher = null;
    target.img_pic = null;
    target.tv_bookName = null;
    target.tv_bookTitle = null;
    target.tv_progress = null;
    target.tv_festival = null;
    target.tv_price = null;
    target.tv_oldPrice = null;
    target.tv_price_bottom = null;
    target.tv_oldPrice_bottom = null;
    target.tv_toBuy = null;
    target.tv_testListen = null;
    target.sml = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the activity, so the views would otherwise keep it reachable.
    llEvaluationView.setOnClickListener(null);
    llEvaluationView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
    llIntroductionView.setOnClickListener(null);
    llIntroductionView = null;
    tvToBuyView.setOnClickListener(null);
    tvToBuyView = null;
    tvTestListenView.setOnClickListener(null);
    tvTestListenView = null;
  }
}
