// Stand-in for the Umeng share SDK (com.umeng.socialize): no share service is reached from here.
// Not a rebuild of the SDK.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/**
 * An image to share, from a file (PosterPop) or a URL (SharePop's thumbnail). With no service to
 * send it to, the stand-in keeps only the compression choice the caller sets.
 */
public class UMImage {
    public CompressStyle compressStyle;

    public UMImage(Context context, File file) {
    }

    public UMImage(Context context, String url) {
    }

    public enum CompressStyle {
        SCALE
    }
}
