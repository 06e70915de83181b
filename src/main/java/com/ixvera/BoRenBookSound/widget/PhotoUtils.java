// The local file of an image picked with PictureSelector.
package com.ixvera.BoRenBookSound.widget;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Picks the file path to use for a selected image.
 */
public class PhotoUtils {

    private PhotoUtils() {
    }

    /**
     * The compressed copy if the picker made one, else the cropped copy, else the real file path
     * (on Android 10+ the picker's path may be a content URI), else the path as given.
     */
    public static String getSinglePhotoUri(Context context, LocalMedia media) {
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }
}
