/*
 * Lists the user's own books in a pull-to-refresh RecyclerView. lazyInit creates the presenter and
 * adapter and requests the list. The presenter answers through personBooks, which ends the refresh
 * and switches between the list and a no-data text. A pull-down reloads the same list, and so does
 * a GeneralMessageEvent with code 640 delivered on the main thread. Tapping a row opens the book
 * detail screen for that row's id, with the fixed string "2".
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
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.PersonalBooksAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.PersonBooksBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyBookShelfPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalBooksFragment extends BaseFragment implements MyBookShelfPresenter.MyBookShelfView {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    MyBookShelfPresenter myBookShelfPresenter;
    PersonalBooksAdapter personalBooksAdapter;

    /**
     * refreshStatus is an EventBus subscriber, so it relies on this switch being on.
     */
    @Override
    protected boolean isUseEventBus(){
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_personal_books;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

    }

    /**
     * The presenter, adapter and listeners are created here rather than in initViewsAndEvents.
     * personBooks and refreshStatus both use these fields, so they rely on lazyInit having run
     * first.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        myBookShelfPresenter = new MyBookShelfPresenter(getContext(),this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_content.setLayoutManager(linearLayoutManager);
        personalBooksAdapter = new PersonalBooksAdapter();
        rv_content.setAdapter(personalBooksAdapter);
        personalBooksAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data list, so it matches the row that was
                // tapped; "2" is passed through unchanged.
                Goto.goBookDetailsActivity(getActivity(),personalBooksAdapter.getData().get(position).getId(),"2");
            }
        });
        myBookShelfPresenter.personBooks();
        // Only pull-to-refresh is on: the whole list comes in one request, with no paging.
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myBookShelfPresenter.personBooks();
            }
        });
    }

    /**
     * Presenter callback. finishRefresh runs before the branch, so the refresh header stops
     * whether or not rows came back. An empty list hides the RecyclerView and leaves the adapter's
     * rows as they were; a non-empty list is passed to addNewData. data must not be null, because
     * size() is called on it.
     */
    @Override
    public void personBooks(List<PersonBooksBean> data) {
        sml.finishRefresh();
        if (data.size() == 0){
            tv_nodata.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        }else {
            tv_nodata.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
            personalBooksAdapter.addNewData(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(GeneralMessageEvent messageEvent){
        // Events with any other code are ignored.
        if (messageEvent.getCode() == 640){
            myBookShelfPresenter.personBooks();
        }
    }
}
