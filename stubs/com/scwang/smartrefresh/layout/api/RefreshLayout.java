// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this app
// from its callers: the layout's interface, as the screens bind and call it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A pull-to-refresh layout as the listeners receive it and as BooksFragment binds it.
 */
public interface RefreshLayout {

    /**
     * One listener for both the refresh (pull down) and the load-more (pull up) gesture.
     */
    void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
}
