/*
 * Fills SelectPicturePop's six view fields from the source view and puts click listeners on the
 * take-picture, album and cancel views, each forwarding to the popup's onClick. Each clickable
 * view is fetched once and used both as the typed field and as the listener host. It is also kept
 * in a private field so unbind can detach its listener later. unbind nulls all six popup fields
 * and removes the listeners, and it throws IllegalStateException on a repeated call.
 */
package com.ixvera.BoRenBookSound.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class SelectPicturePop_ViewBinding implements Unbinder {
  private SelectPicturePop target;

  private View tvTakePicturesView;

  private View tvPhotoAlbumView;

  private View tvCancelView;

  public SelectPicturePop_ViewBinding(SelectPicturePop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_take_pictures, "field 'tvTakePictures' and method 'onClick'");
    target.tvTakePictures = Utils.castView(view, R.id.tv_take_pictures, "field 'tvTakePictures'", TextView.class);
    tvTakePicturesView = view;
    // Butterknife's debouncing listener ignores further taps until the main thread has run the
    // reset it posts after each accepted tap. A quick double tap on a choice therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo_album, "field 'tvPhotoAlbum' and method 'onClick'");
    target.tvPhotoAlbum = Utils.castView(view, R.id.tv_photo_album, "field 'tvPhotoAlbum'", TextView.class);
    tvPhotoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are plain fields with no click handling, so each uses a single typed or required
    // lookup.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    SelectPicturePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the guard above instead of touching
    // views that are already null.
    this.target = null;

    target.tvTakePictures = null;
    target.tvPhotoAlbum = null;
    target.tvCancel = null;
    target.llParent = null;
    target.tvTitle = null;
    target.viewLine = null;

    tvTakePicturesView.setOnClickListener(null);
    tvTakePicturesView = null;
    tvPhotoAlbumView.setOnClickListener(null);
    tvPhotoAlbumView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
