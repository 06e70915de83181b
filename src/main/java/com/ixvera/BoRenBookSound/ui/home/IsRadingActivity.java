/*
 * Shows a pull-to-refresh vertical list of ReadTabBean entries with the title "正在阅读". The list is
 * requested from HomePresenter.getStudying both on start and on each pull. The presenter answers
 * through the studying callback, which closes the refresh indicator and passes the list to the
 * adapter. Tapping an item opens the book details for that entry's booksId and type.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.adapter.IsRadingAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.ReadTabBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.HomePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IsRadingActivity extends BaseActivity implements HomePresenter.HomeView{

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    /**
     * Created in initViewsAndEvents with this activity passed as both the context and the HomeView
     * that receives the results.
     */
    HomePresenter homePresenter;
    private List<ReadTabBean> dataList=new ArrayList<>();
    private IsRadingAdapter isRadingAdapter;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_israding;
    }
    @Override
    protected void getIntentData(Intent intent) {}

    @Override
    protected void initViewsAndEvents() {
        center_title.setText("正在阅读");
        homePresenter=new HomePresenter(this,this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        isRadingAdapter=new IsRadingAdapter();
        rv_data.setAdapter(isRadingAdapter);
        isRadingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Index i refers to the adapter's current data, so it matches the list that
                // studying last delivered; the type is turned into a String by appending an empty
                // string.
                Goto.goBookDetailsActivity(IsRadingActivity.this,
                        isRadingAdapter.getData().get(i).getBooksId(),
                        isRadingAdapter.getData().get(i).getType()+""
                        );
            }
        });
        rl_back.setOnClickListener(v->finish());
        // The first load starts here, after the adapter is set, so studying always has an adapter
        // to fill.
        homePresenter.getStudying();
        // Paging is switched off because getStudying takes no page argument; a new list comes only
        // from a pull-to-refresh.
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                homePresenter.getStudying();
            }
        });
    }

    private void setData() {
    }

    @Override
    public void studying(List<ReadTabBean> teacherList) {
        // The indicator is finished first, so a pull ends whether or not the returned list is
        // empty.
        sml.finishRefresh();
        isRadingAdapter.addNewData(teacherList);

    }

}
