/*
 * Butter Knife binding for WriteNotesActivity: the constructor finds six views under the given
 * root and stores them in the activity's fields. It also gives tv_content, lySelf, lyCircle and
 * tv_ok a click listener that forwards to the activity's onClick. The clicked views are kept in
 * fields so unbind can remove those listeners after clearing the activity's references.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class WriteNotesActivity_ViewBinding implements Unbinder {
  private WriteNotesActivity target;

  private View tvContentClickView;
  private View lySelfClickView;
  private View lyCircleClickView;
  private View tvOkClickView;

  @UiThread
  public WriteNotesActivity_ViewBinding(WriteNotesActivity target) {
    // With no root given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteNotesActivity_ViewBinding(final WriteNotesActivity target, View source) {
    this.target = target;

    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    View view;
    // Each clickable view is looked up once, and that same view is both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onClick'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", EditText.class);
    tvContentClickView = view;
    // DebouncingOnClickListener drops clicks that follow the first one before it re-enables
    // itself, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySelf, "field 'lySelf' and method 'onClick'");
    target.lySelf = Utils.castView(view, R.id.lySelf, "field 'lySelf'", LinearLayout.class);
    lySelfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSelf = Utils.findRequiredViewAsType(source, R.id.imgSelf, "field 'imgSelf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyCircle, "field 'lyCircle' and method 'onClick'");
    target.lyCircle = Utils.castView(view, R.id.lyCircle, "field 'lyCircle'", LinearLayout.class);
    lyCircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCircle = Utils.findRequiredViewAsType(source, R.id.imgCircle, "field 'imgCircle'", ImageView.class);
    // tv_ok has no field in the activity; only its listener is bound, and the view is remembered
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkClickView = view;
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
    WriteNotesActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImages = null;
    target.tv_content = null;
    target.lySelf = null;
    target.imgSelf = null;
    target.lyCircle = null;
    target.imgCircle = null;

    // The listeners capture target, so detaching them keeps the views from holding the activity
    // after unbinding.
    tvContentClickView.setOnClickListener(null);
    tvContentClickView = null;
    lySelfClickView.setOnClickListener(null);
    lySelfClickView = null;
    lyCircleClickView.setOnClickListener(null);
    lyCircleClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
  }
}
