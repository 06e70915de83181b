// Base of the app's layout-backed popups.
package com.example.framwork.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * A PopupWindow built from a layout. The constructor inflates getContentViewLayoutID(), binds the
 * subclass's ButterKnife fields and calls initViewsAndEvents(), so the views can be used before the
 * popup is shown. T is the subclass, returned by the chained calls; D is the data its clicks carry.
 */
public abstract class BasPop<T, D> extends PopupWindow {
    protected Activity mActivity;
    protected Context mContext;
    protected PopOnClick.OnClicks<D> onClicks;

    public BasPop(Activity activity) {
        super(activity);
        mActivity = activity;
        mContext = activity;
        View view = LayoutInflater.from(activity).inflate(getContentViewLayoutID(), null);
        setContentView(view);
        setWidth(isContentViewMatch() || isContentWidthViewMatch()
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(isContentViewMatch() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background, so a tap outside or the back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, view);
        initViewsAndEvents();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    /**
     * True to fill the whole screen.
     */
    protected boolean isContentViewMatch() {
        return false;
    }

    /**
     * True to span the screen's width (height still wraps the content).
     */
    protected boolean isContentWidthViewMatch() {
        return false;
    }

    /**
     * Shows the popup over the activity's window at the given gravity.
     */
    public T show(int gravity) {
        showAtLocation(mActivity.getWindow().getDecorView(), gravity, 0, 0);
        return self();
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setOnClicks(PopOnClick.OnClicks<D> onClicks) {
        this.onClicks = onClicks;
        return self();
    }

    public <V extends View> V findViewById(int id) {
        return getContentView().findViewById(id);
    }
}
