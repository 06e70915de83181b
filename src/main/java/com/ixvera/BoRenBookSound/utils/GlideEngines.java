// PictureSelector's image engine over Glide.
package com.ixvera.BoRenBookSound.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the picker's grid, folder and preview images with Glide. Long images in the preview go to
 * the picker's zoomable long-image view.
 */
public class GlideEngines implements ImageEngine {

    /**
     * The constructor is private, so instances come only from createGlideEngine, which builds a
     * new, stateless engine on each call.
     */
    private GlideEngines() {
    }

    public static GlideEngines createGlideEngine() {
        return new GlideEngines();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // This is a plain load with Glide's defaults and no size override or crop, so the image
        // view's own scale type decides the fit.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The image is loaded as a Bitmap rather than a Drawable so its width and height can be
        // checked before choosing which of the two views shows it.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // Calling super keeps BitmapImageViewTarget's placeholder handling; the callback,
                // when given, shows the picker's loading indicator.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure the indicator is hidden as well, so it does not stay up, and neither
                // view's visibility changes.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // The indicator is hidden before the null check, so a null bitmap still ends the
                // loading state.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // The choice comes from the pixel size alone, and exactly one view is made
                // visible: for a long image, imageView is hidden and longImageView is shown.
                boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    // Long images get zoom gestures so the user can read them.
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded at 180x180 and centre-cropped so the square fills without
        // distortion; asBitmap means a GIF shows a single still frame.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use a 200x200 centre crop; without asBitmap the result stays a Drawable, so a
        // GIF can animate here.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
