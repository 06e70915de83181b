/*
 * Binds the fragment's annotated view fields to views looked up by id in the given root view, and
 * clears them again on unbind. The constructor assigns each field through Butterknife's
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind nulls
 * every bound field and then the target itself, so it may be called only once.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.widget.NestedExpandableListView;

public class ChapterFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private ChapterFragment target;

  public ChapterFragment_ViewBinding(ChapterFragment target, View source) {
    this.target = target;

    // The string argument names the field in the error thrown when the lookup fails.
    target.expandableListView_book = Utils.findRequiredViewAsType(source, R.id.expandableListView_book, "field 'expandableListView_book'", NestedExpandableListView.class);
    target.ly_review = Utils.findRequiredViewAsType(source, R.id.ly_review, "field 'ly_review'", LinearLayout.class);
    target.tv_review = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tv_review'", TextView.class);
    target.img_testColock = Utils.findRequiredViewAsType(source, R.id.img_testColock, "field 'img_testColock'", ImageView.class);
    target.tvTestDone = Utils.findRequiredViewAsType(source, R.id.tvTestDone, "field 'tvTestDone'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.img_test_lock = Utils.findRequiredViewAsType(source, R.id.img_test_lock, "field 'img_test_lock'", ImageView.class);
    target.lyTeststatus = Utils.findRequiredViewAsType(source, R.id.lyTeststatus, "field 'lyTeststatus'", LinearLayout.class);
    target.tv_lock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", TextView.class);
  }

  @Override
  public void unbind() {
    ChapterFragment target = this.target;
    // A second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first stops any later unbind from touching the fragment.
    this.target = null;

    target.expandableListView_book = null;
    target.ly_review = null;
    target.tv_review = null;
    target.img_testColock = null;
    target.tvTestDone = null;
    target.tv_tips = null;
    target.img_test_lock = null;
    target.lyTeststatus = null;
    target.tv_lock = null;
  }
}
