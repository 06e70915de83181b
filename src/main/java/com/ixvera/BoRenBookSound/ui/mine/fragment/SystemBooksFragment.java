/*
 * Lists system books in a pull-to-refresh RecyclerView with paging turned off. lazyInit builds the
 * presenter and adapter and requests systemBooks. The reply arrives in systemBooks, which ends the
 * refresh and then shows either the no-data text or the list, passing the rows to the adapter. A
 * pull-down repeats the same request, and tapping a row opens the system book detail screen for
 * that row's id. No event handler is registered here.
 */
package com.ixvera.BoRenBookSound.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.SystemBooksAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.SystemBooksBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyBookShelfPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SystemBooksFragment extends BaseFragment implements MyBookShelfPresenter.MyBookShelfView {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    MyBookShelfPresenter myBookShelfPresenter;
    SystemBooksAdapter systemBooksAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_system_books;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

    }

    /**
     * All setup waits for lazyInit, so the presenter and adapter are null until it runs, and
     * systemBooks relies on that.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        myBookShelfPresenter = new MyBookShelfPresenter(getContext(),this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_content.setLayoutManager(linearLayoutManager);
        systemBooksAdapter = new SystemBooksAdapter();
        rv_content.setAdapter(systemBooksAdapter);
        systemBooksAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, so the id belongs to the tapped
                // row.
                Goto.goSystemBookDetailsActivity(getActivity(),systemBooksAdapter.getData().get(position).getId());
            }
        });
        myBookShelfPresenter.systemBooks();
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myBookShelfPresenter.systemBooks();
            }
        });
    }

    /**
     * data must not be null, because size() is called on it. An empty reply hides the list and
     * leaves the adapter's rows untouched. For example, a reply of 3 books shows the list and
     * passes all 3 rows to addNewData.
     */
    @Override
    public void systemBooks(List<SystemBooksBean> data) {
        sml.finishRefresh();
        if (data.size() == 0){
            tv_nodata.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        }else {
            tv_nodata.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
            systemBooksAdapter.addNewData(data);
        }
    }
}
