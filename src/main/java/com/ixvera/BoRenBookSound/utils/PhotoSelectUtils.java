// Opens PictureSelector to pick or shoot images.
package com.ixvera.BoRenBookSound.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Starts the image picker; results come back to the activity's onActivityResult with
 * PictureConfig.CHOOSE_REQUEST (gallery) or PictureConfig.REQUEST_CAMERA (camera).
 */
public class PhotoSelectUtils {

    private PhotoSelectUtils() {
    }

    /** Picks up to max images from the gallery, starting with selected already ticked. */
    public static void selectPhoto(Activity activity, List<LocalMedia> selected, int max) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngines.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(max)
                .selectionData(selected)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** Takes a photo with the camera and crops it square for an avatar. */
    public static void cameraPhoto(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngines.createGlideEngine())
                .isEnableCrop(true)
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /** Picks one image from the gallery and crops it square for an avatar. */
    public static void selectHeadPhoto(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngines.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
