/*
 * Shows a list screen built from a refresh layout, an empty-state layout and a RecyclerView whose
 * fields are filled by ButterKnife. initViewsAndEvents first gives the list a vertical
 * LinearLayoutManager and a BooksAdapter. It then registers one listener on the refresh layout.
 * lazyInit does nothing.
 */
package com.ixvera.BoRenBookSound.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @description 我的书籍
 */
public class BooksFragment extends BaseFragment {


    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Passes an empty Bundle as arguments, so getArguments returns a non-null Bundle, including
     * after the system recreates the fragment.
     */
    public static BooksFragment newInstance() {
        BooksFragment booksFragment = new BooksFragment();
        Bundle args = new Bundle();
        booksFragment.setArguments(args);
        return booksFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_books;
    }

    /**
     * The bound views must already be set when this runs, because initAdapter and initRefresh
     * dereference rvContent and refreshLayout.
     */
    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        initAdapter();
        initRefresh();

    }

    private void initRefresh() {
        // A single listener object handles both pull-down refresh and pull-up load-more on the
        // same layout.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    private void initAdapter() {

        BooksAdapter adapter = new BooksAdapter();
        // mActivity comes from BaseFragment and serves as the layout manager's context.
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(adapter);

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
