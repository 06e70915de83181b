/*
 * Shows a vertical list of the user's class history, with pull-to-refresh and no load-more. The
 * presenter's classHistoryList is called once when the views are set up and again on every refresh
 * gesture. Results come back through classHistoryListSuccess, which stops the refresh spinner and
 * shows either the list or the empty-state label.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.mine.adapter.ClassHistoryAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.ClassHistoryBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.ClassHistoryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ClassHistoryActivity extends BaseTitleActivity implements ClassHistoryPresenter.ClassHistoryView {

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    private int page = 1;
    ClassHistoryPresenter classHistoryPresenter;
    ClassHistoryAdapter classHistoryAdapter;

    @Override
    protected String getActionBarTitle() {
        return "班级历史";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_class_history;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The activity is both the context and the callback target for the presenter's results.
        classHistoryPresenter = new ClassHistoryPresenter(this, this);
        classHistoryAdapter = new ClassHistoryAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_content.setAdapter(classHistoryAdapter);
        // Paging is switched off, so each request fetches the whole history; the page field is
        // never read here.
        sml.setEnableLoadMore(false);
        // The first load is started before the refresh listener is attached, so it runs without
        // the user pulling.
        classHistoryPresenter.classHistoryList();
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                classHistoryPresenter.classHistoryList();
            }
        });
    }


    @Override
    public void classHistoryListSuccess(List<ClassHistoryBean> bean) {
        // The spinner is stopped first so it ends whether or not any rows came back.
        sml.finishRefresh();
        // An empty result hides the list and shows the no-data label. The adapter is not given
        // anything in that case, so it keeps whatever rows it already had.
        if (bean.size() == 0) {
            rv_content.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            rv_content.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.GONE);
        }
        if (bean.size() > 0) {
            // Each successful non-empty response goes to addNewData.
            classHistoryAdapter.addNewData(bean);
        }
    }
}
