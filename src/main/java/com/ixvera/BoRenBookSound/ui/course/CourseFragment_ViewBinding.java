/*
 * Wires CourseFragment's fields to views found under the given root: the indicator views, tab
 * labels, the ViewPager and the two tab containers, and it sends clicks on both containers to
 * onClick. unbind nulls every field it set and detaches both click listeners, so it can run only
 * once per binding.
 */
package com.ixvera.BoRenBookSound.ui.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  private View llNewBooksView;

  private View llSystemBooksView;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    // Indicator views are kept as plain View, so no cast check is needed; the text views and the
    // pager go through findRequiredViewAsType, which also checks the type.
    target.ivNewBooks = Utils.findRequiredView(source, R.id.iv_new_books, "field 'ivNewBooks'");
    target.ivSystemBooks = Utils.findRequiredView(source, R.id.iv_system_books, "field 'ivSystemBooks'");
    target.tvNewBooks = Utils.findRequiredViewAsType(source, R.id.tv_new_books, "field 'tvNewBooks'", TextView.class);
    target.tvSystemBooks = Utils.findRequiredViewAsType(source, R.id.tv_system_books, "field 'tvSystemBooks'", TextView.class);
    target.vpSkeleton = Utils.findRequiredViewAsType(source, R.id.vp_skeleton, "field 'vpSkeleton'", ViewPager.class);
    // The container view is kept in llNewBooksView as well as in the field, so unbind can still
    // detach its listener after nulling the fragment's field.
    view = Utils.findRequiredView(source, R.id.ll_new_books, "field 'llNewBooks' and method 'onClick'");
    target.llNewBooks = Utils.castView(view, R.id.ll_new_books, "field 'llNewBooks'", LinearLayout.class);
    llNewBooksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_books, "field 'llSystemBooks' and method 'onClick'");
    target.llSystemBooks = Utils.castView(view, R.id.ll_system_books, "field 'llSystemBooks'", LinearLayout.class);
    llSystemBooksView = view;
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
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the exception above instead of nulling
    // the fields twice.
    this.target = null;

    target.ivNewBooks = null;
    target.ivSystemBooks = null;
    target.tvNewBooks = null;
    target.tvSystemBooks = null;
    target.vpSkeleton = null;
    target.llNewBooks = null;
    target.llSystemBooks = null;

    llNewBooksView.setOnClickListener(null);
    llNewBooksView = null;
    llSystemBooksView.setOnClickListener(null);
    llSystemBooksView = null;
  }
}
