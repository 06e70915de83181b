/*
 * Binds BookStudyActivity's pager, its two tab labels and its two tab underline views, and routes
 * clicks on the two tabs, back and share to the activity's onClick. Back and share get listeners
 * only, with no activity field. Their views are kept here solely so unbind can clear those
 * listeners after it nulls the target and the activity fields.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class BookStudyActivity_ViewBinding implements Unbinder {
  private BookStudyActivity target;

  private View tvManuscriptView;

  private View tvSoundView;

  private View ivBackView;

  private View ivShareView;

  @UiThread
  public BookStudyActivity_ViewBinding(BookStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookStudyActivity_ViewBinding(final BookStudyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.vpSkeleton = Utils.findRequiredViewAsType(source, R.id.vp_skeleton, "field 'vpSkeleton'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_manuscript, "field 'tvManuscript' and method 'onClick'");
    target.tvManuscript = Utils.castView(view, R.id.tv_manuscript, "field 'tvManuscript'", TextView.class);
    tvManuscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound, "field 'tvSound' and method 'onClick'");
    target.tvSound = Utils.castView(view, R.id.tv_sound, "field 'tvSound'", TextView.class);
    tvSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields are plain Views, so findRequiredView is enough and no cast is needed.
    target.viewSound = Utils.findRequiredView(source, R.id.view_sound, "field 'viewSound'");
    target.viewManuscript = Utils.findRequiredView(source, R.id.view_manuscript, "field 'viewManuscript'");
    // Only a listener is attached here. The reference is kept so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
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
    BookStudyActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSkeleton = null;
    target.tvManuscript = null;
    target.tvSound = null;
    target.viewSound = null;
    target.viewManuscript = null;

    // Clearing each listener stops the views from holding the activity that the listener captured.
    tvManuscriptView.setOnClickListener(null);
    tvManuscriptView = null;
    tvSoundView.setOnClickListener(null);
    tvSoundView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
