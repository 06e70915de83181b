// The file path to upload for an image picked with PictureSelector.
package com.ixvera.BoRenBookSound.utils;

import android.app.Activity;

import com.ixvera.BoRenBookSound.widget.PhotoUtils;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Resolves a picked image to the local file that is uploaded.
 */
public class PicturePathUtils {

    private PicturePathUtils() {
    }

    /** The file path of media: the compressed or cropped copy if there is one, else the original. */
    public static String selectPhotoShow(Activity activity, LocalMedia media) {
        return PhotoUtils.getSinglePhotoUri(activity, media);
    }
}
