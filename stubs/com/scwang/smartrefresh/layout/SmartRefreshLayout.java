// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this app
// from its callers: the layout that holds one content view and runs the refresh and load-more
// listeners.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (its first child). A downward pull while the content is at its top runs
 * the refresh listener; an upward pull while the content is at its end runs the load-more
 * listener. Each stays running until the screen calls finishRefresh() / finishLoadMore(), and no
 * new pull starts meanwhile.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /**
     * How far (dp) a pull must travel before its release counts.
     */
    private static final int TRIGGER_DP = 60;

    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TRIGGER_DP * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    /**
     * Starts a refresh as if the user had pulled. The listener runs from the message queue, so a
     * listener set right after this call (as MyInvitationActivity does) still receives it.
     */
    public void autoRefresh() {
        if (!enableRefresh || refreshing) {
            return;
        }
        refreshing = true;
        post(this::runRefresh);
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    private void runRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            refreshing = false;
        }
    }

    /**
     * Takes the gesture from the content once it becomes a pull this layout acts on.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The content follows the finger at half speed while the pull counts.
                follow(pullDirection(dy) != 0 ? dy / 2 : 0);
                return true;
            case MotionEvent.ACTION_UP:
                follow(0);
                if (Math.abs(dy) >= triggerDistance) {
                    int direction = pullDirection(dy);
                    if (direction > 0) {
                        refreshing = true;
                        runRefresh();
                    } else if (direction < 0) {
                        loadingMore = true;
                        loadMoreListener.onLoadMore(this);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                follow(0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Children can't turn this layout's interception off: a list that tracks the finger at its top
     * (or end) still hands the pull over, as in the real layout. The request still goes on to the
     * parents (a ViewPager above leaves the list's drag alone).
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * 1 for a pull down that may refresh, -1 for a pull up that may load more, 0 otherwise.
     */
    private int pullDirection(float dy) {
        if (refreshing || loadingMore || getChildCount() == 0) {
            return 0;
        }
        if (dy > touchSlop && enableRefresh && refreshListener != null
                && !getChildAt(0).canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && loadMoreListener != null
                && !getChildAt(0).canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    private void follow(float translationY) {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(translationY);
        }
    }
}
