// Turns a view into an image file (posters and invitation cards).
package com.ixvera.BoRenBookSound.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.example.framwork.utils.ToastUtil;

import java.io.File;
import java.io.OutputStream;

/**
 * Draws a view into a bitmap and saves bitmaps as JPEG pictures in the shared pictures collection.
 */
public class ViewSaveImageUtils {

    private ViewSaveImageUtils() {
    }

    /** The view as it is drawn now, at its laid-out size. */
    public static Bitmap loadBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves bitmap as a new JPEG in the gallery's Pictures folder through MediaStore (no permission
     * needed from API 29), tells the user once it is written, and returns its file (null when
     * writing fails).
     */
    public static File saveScreenShot(Activity activity, Bitmap bitmap) {
        String name = "screenshot_" + System.currentTimeMillis() + ".jpg";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            file.getParentFile().mkdirs();
            values.put(MediaStore.Images.Media.DATA, file.getPath());
        }
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            ToastUtil.show(activity, "图片保存失败");
            return null;
        }
        ToastUtil.show(activity, "图片已保存");
        return file;
    }
}
