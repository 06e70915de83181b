// Image loading for the app's lists and screens, over Glide.
package com.example.framwork.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image address into an ImageView with Glide.
 */
public class ImageLoaderUtils {

    private ImageLoaderUtils() {
    }

    /** Loads url into imageView. */
    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads url into imageView, showing placeholderRes while loading and when it fails. */
    public static void display(Context context, ImageView imageView, String url, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
