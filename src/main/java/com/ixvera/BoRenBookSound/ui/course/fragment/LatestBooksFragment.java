/*
 * Pages through the newest books. CoursePresenter fetches a page, and the newBooksList callback
 * clears the adapter for a first-page answer or appends otherwise; the refresh layout drives
 * reloads and load-more. Every request path shares the page counter and pendingReloads. Each
 * page-1 request must raise pendingReloads before calling the presenter, and each answer or error
 * lowers it once. Matching EventBus events, delivered on the main thread, also start reloads.
 */
package com.ixvera.BoRenBookSound.ui.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.course.adapter.LatestBooksAdapter;
import com.ixvera.BoRenBookSound.ui.course.presenter.CoursePresenter;
import com.ixvera.BoRenBookSound.ui.home.bean.NewBooksBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LatestBooksFragment extends BaseFragment  implements CoursePresenter.CourseView{

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    private LatestBooksAdapter latestBooksAdapter;

    CoursePresenter coursePresenter;
    /**
     * The next page to request. It advances only after a page arrives.
     */
    private int page=1 ;
    /** Page-1 requests that have been sent and not yet answered. */
    private int pendingReloads=0;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_latest_books;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rv_data.setLayoutManager(new LinearLayoutManager(getContext()));
        latestBooksAdapter = new LatestBooksAdapter();
        rv_data.setAdapter(latestBooksAdapter);
        coursePresenter = new CoursePresenter(getContext(),this);
        page=1;
        // Counting the request lets the callback treat its answer as page 1, whatever page holds
        // when the answer arrives.
        pendingReloads++;
        coursePresenter.newBooksList("",""+page);
        //刷新
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                pendingReloads++;
                coursePresenter.newBooksList("",""+page);
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the current page without counting a reload, so its answer is
                // appended. page already points one past the last page loaded.
                coursePresenter.newBooksList("",""+page);
            }
        });
        latestBooksAdapter.setOnItemClickListener((adapter,view1,position)->{
            // The book's id and type are passed as strings built by concatenation.
            Goto.goBookDetailsActivity(getActivity(),latestBooksAdapter.getData().get(position).getId()+"",latestBooksAdapter.getData().get(position).getType()+"");
        });

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void newBooksList(List<NewBooksBean.RecordsDTO> data) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // While any page-1 request is outstanding, this answer is handled as page 1 and the list
        // is rebuilt.
        if(pendingReloads>0){
            pendingReloads--;
            page=1;
        }
        if(page==1){
            latestBooksAdapter.getData().clear();
            latestBooksAdapter.notifyDataSetChanged();
        }
        // An empty answer shows the placeholder only on page 1; an empty later page keeps the
        // existing rows. data must be non-null because its size is read.
        if(page==1 && data.size()==0){
            //show  nodata
            tv_nodata.setVisibility(View.VISIBLE);
        }else {
            tv_nodata.setVisibility(View.GONE);
        }
        // A page is expected to hold 20 rows, and a shorter page disables load-more. For example,
        // 20 rows after a refresh keep load-more on and make page 2. A next page of 7 rows is
        // appended, turns load-more off and leaves page at 3.
        if(data.size()<20){
            sml.setEnableLoadMore(false);
        }else {
            sml.setEnableLoadMore(true);
        }
        latestBooksAdapter.addData(data);
        page++;
    }

    @Override
    public void onError() {
        // An error still uses up one pending reload so the counter cannot stay raised. page is
        // unchanged, so the next load-more asks for the same page again.
        if(pendingReloads>0){
            pendingReloads--;
        }
        sml.finishRefresh();
        sml.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(GeneralMessageEvent event) {
        // Either code restarts from page 1 through the same counted path as pull-to-refresh.
        if(event.getCode()== 880 || event.getCode()== 816){//刷新数据
            page=1;
            pendingReloads++;
            coursePresenter.newBooksList("",""+page);
        }
    }
}
