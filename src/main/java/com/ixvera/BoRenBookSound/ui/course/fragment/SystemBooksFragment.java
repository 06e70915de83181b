/*
 * Lists semesters from CoursePresenter.systemClassList in a single refreshable page and routes
 * taps by each semester's status. Load-more is turned off. The first call, pull-to-refresh and
 * matching EventBus events each fetch the whole list again, and the dateList callback hands it to
 * the adapter. An error only ends the refresh animation and leaves the current rows in place.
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
import com.ixvera.BoRenBookSound.pop.NoOpenPop;
import com.ixvera.BoRenBookSound.ui.course.presenter.CoursePresenter;
import com.ixvera.BoRenBookSound.ui.home.adapter.AllSemesterAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.AllSemesterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemBooksFragment extends BaseFragment  implements CoursePresenter.CourseView{

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    private AllSemesterAdapter allSemesterAdapter;

    CoursePresenter coursePresenter;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_system_books2;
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
        allSemesterAdapter = new AllSemesterAdapter();
        rv_data.setAdapter(allSemesterAdapter);
        coursePresenter = new CoursePresenter(getContext(),this);
        coursePresenter.systemClassList();
        // The whole list comes in one response, so only pull-to-refresh is wired.
        sml.setEnableLoadMore(false);
        //刷新
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                coursePresenter.systemClassList();
            }
        });
        allSemesterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Status 0 shows a notice popup, status 1 opens the semester details with its id,
                // and any other status ignores the tap.
                if(allSemesterAdapter.getData().get(position).getStatus()==0){
                    // After the popup is built, dialog, setButtonText and showTitle are called in
                    // that order. The first button label is empty and the second reads "我知道了".
                    NoOpenPop noOpenPop=new NoOpenPop(getActivity(),"当前学期暂未开放，\n请选择购买其他学期~","1");
                    noOpenPop.dialog();
                    noOpenPop.setButtonText("","我知道了");
                    noOpenPop.showTitle();
                }else if(allSemesterAdapter.getData().get(position).getStatus()==1){
                    Goto.goSemesterDetailsActivity(getContext(),allSemesterAdapter.getData().get(position).getId()+"");
                }
            }
        });
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dateList(List<AllSemesterBean> data) {
        // The refresh animation ends before binding, whether or not the list is empty. An empty
        // list shows the placeholder. data must be non-null because its size is read.
        sml.finishRefresh();
        allSemesterAdapter.addNewData(data);
        if(data.size()==0){
            //show  nodata
            tv_nodata.setVisibility(View.VISIBLE);
        }else {
            tv_nodata.setVisibility(View.GONE);
        }
    }
    @Override
    public void onError() {
        sml.finishRefresh();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(GeneralMessageEvent event) {
        // Code 800 finishes the host activity. The check below still runs for the same event,
        // though 800 cannot match it.
        if(event.getCode()==800){
            getActivity().finish();
        }
        // Codes 880 and 816 fetch the full list again, the same call that pull-to-refresh makes.
        if(event.getCode()== 880 || event.getCode()== 816){//刷新数据
            coursePresenter.systemClassList();
        }
    }
}
