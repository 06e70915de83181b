// Rounded backgrounds made in code.
package com.ixvera.BoRenBookSound.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Builds shape backgrounds for views.
 */
public class ShapeUtils {

    private ShapeUtils() {
    }

    /**
     * Gives view a background filled with fillColorRes, with only its top corners rounded by
     * radiusDp and a border of strokeWidthDp in strokeColorRes.
     */
    public static void setBorderTopRounde(Context context, View view, int fillColorRes, int strokeColorRes,
                                          int radiusDp, int strokeWidthDp) {
        float r = ScreenUtils.dip2px(context, radiusDp);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(context, fillColorRes));
        drawable.setStroke(ScreenUtils.dip2px(context, strokeWidthDp), ContextCompat.getColor(context, strokeColorRes));
        drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        view.setBackground(drawable);
    }
}
