// Turns a view into an image file (posters and invitation cards).
package com.ixvera.BoRenBookSound.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.example.framwork.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a view into a bitmap and saves bitmaps as JPEG files in the app's pictures folder.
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

    /** Saves bitmap as a new JPEG, tells the user, and returns the file (null when writing fails). */
    public static File saveScreenShot(Activity activity, Bitmap bitmap) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtil.show(activity, "图片保存失败");
            return null;
        }
        ToastUtil.show(activity, "图片已保存");
        return file;
    }
}
