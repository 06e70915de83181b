// A spacer as tall as the status bar, for screens drawn behind a transparent status bar.
package com.example.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Takes the height of the system status bar, so content below it starts under the bar.
 */
public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
