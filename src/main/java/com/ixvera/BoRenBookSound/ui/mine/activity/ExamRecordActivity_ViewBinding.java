/*
 * Assigns ExamRecordActivity's seven view fields from its layout and clears them again in unbind.
 * No listeners are registered here, because the activity sets up its own header taps. A lookup
 * that finds no view with the id, or one of the wrong type, fails during construction.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class ExamRecordActivity_ViewBinding implements Unbinder {
  private ExamRecordActivity target;

  public ExamRecordActivity_ViewBinding(ExamRecordActivity target) {
    // Uses the decor view, so the ids can lie anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ExamRecordActivity_ViewBinding(ExamRecordActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ly_record = Utils.findRequiredViewAsType(source, R.id.ly_record, "field 'ly_record'", LinearLayout.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    // The underline views are typed as plain View, so no type cast is checked for them.
    target.view_record = Utils.findRequiredView(source, R.id.view_record, "field 'view_record'");
    target.ly_details = Utils.findRequiredViewAsType(source, R.id.ly_details, "field 'ly_details'", LinearLayout.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    target.view_details = Utils.findRequiredView(source, R.id.view_details, "field 'view_details'");
  }

  @Override
  public void unbind() {
    ExamRecordActivity target = this.target;
    // Guards against a second call; after the first, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ly_record = null;
    target.tv_record = null;
    target.view_record = null;
    target.ly_details = null;
    target.tv_details = null;
    target.view_details = null;
  }
}
