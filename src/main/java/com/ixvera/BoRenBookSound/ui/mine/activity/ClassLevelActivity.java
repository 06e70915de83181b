/*
 * Shows one class's level screen: its name, how many books have been checked in out of the total,
 * a 10-segment progress bar, and a 3-column grid of grade terms. The class details arrive as
 * string intent extras. The progress bar is built once from them, while the grid comes from
 * ClassLevelPresenter and is fetched again on pull-to-refresh. The top-right button asks the
 * presenter for the "upgradeRule" article and shows it in a centred RulePop. The back area closes
 * the screen.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.pop.RulePop;
import com.ixvera.BoRenBookSound.ui.mine.adapter.ClassLevelAdapter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.ProgressAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.ClassLeaveBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.ProgressBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.ClassLevelPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级等级
 */
public class ClassLevelActivity extends BaseActivity implements ClassLevelPresenter.ClassLevelView {
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.rvProgress)
    RecyclerView rvProgress;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_className)
    TextView tv_className;
    @BindView(R.id.tv_colockBooks)
    TextView tv_colockBooks;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    ClassLevelPresenter classLevelPresenter;
    ClassLevelAdapter classLevelAdapter;
    ProgressAdapter progressAdapter;
    /**
     * All four values are kept as strings, including the two counts, which are turned into numbers
     * only in initAdapter.
     */
    private String classId = "";
    private String className = "";
    private String colockNum = "";
    private String totalNum = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_class_level;
    }


    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Each extra comes from the launching intent; a missing key gives null and replaces the
        // empty default.
        classId = getIntent().getStringExtra("classId");
        className = getIntent().getStringExtra("className");
        colockNum = getIntent().getStringExtra("colockNum");
        totalNum = getIntent().getStringExtra("totalNum");
    }

    @Override
    protected void initViewsAndEvents() {
        // initAdapter reads colockNum and totalNum, so it has to run after the extras are loaded.
        initAdapter();
        tv_className.setText(className);
        // For example, 3 books out of 10 gives the label "已打卡课本:3/10".
        tv_colockBooks.setText("已打卡课本:" + colockNum + "/" + totalNum);
        classLevelPresenter = new ClassLevelPresenter(this, this);
        classLevelPresenter.classLeaveList(classId);
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                classLevelPresenter.classLeaveList(classId);
            }
        });
        // The rule text is loaded on demand at each tap and reaches the screen through
        // onArticleSuccess.
        rl_right.setOnClickListener(view -> classLevelPresenter.getArticle("upgradeRule"));
        rl_back.setOnClickListener(view -> {
            finish();
        });
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ClassLevelActivity.this);
        // The progress bar is a horizontal RecyclerView with one item per segment, not a progress
        // widget.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvProgress.setLayoutManager(linearLayoutManager);
        progressAdapter = new ProgressAdapter();
        rvProgress.setAdapter(progressAdapter);
        List<ProgressBean> progressBeans = new ArrayList<>();
        // Ten segments are created, all unchosen, so the bar has a fixed length whatever the
        // totals are.
        for (int i = 0; i < 10; i++) {
            ProgressBean progressBean = new ProgressBean();
            progressBean.setChose(false);
            progressBeans.add(progressBean);
        }
        progressAdapter.addNewData(progressBeans);
        // When nothing has been checked in, all segments stay unchosen and the division is
        // skipped.
        if (!colockNum.equals("0")) {
            // The share of checked-in books is scaled to 10 segments and truncated. For example, 7
            // of 12 gives 5.83, so the first 5 segments are marked chosen.
            Double multiPly = new Double(colockNum + "") / new Double(totalNum + "") * 10;
            for (int i = 0; i < multiPly.intValue(); i++) {
                progressAdapter.getData().get(i).setChose(true);
            }
            // A single full refresh after all the flags are set redraws the changed segments.
            progressAdapter.notifyDataSetChanged();
        }
        // The grade terms are laid out three to a row; the grid starts empty until the presenter
        // responds.
        rvContent.setLayoutManager(new GridLayoutManager(mActivity, 3));
        classLevelAdapter = new ClassLevelAdapter();
        rvContent.setAdapter(classLevelAdapter);

    }


    @Override
    public void classLeaveListSuccess(ClassLeaveBean bean) {
        sml.finishRefresh();
        // The grade terms from the response go to the grid adapter through addNewData.
        classLevelAdapter.addNewData(bean.getGradeTermVOS());
    }

    @Override
    public void onArticleSuccess(String bean) {
        RulePop rulePop = new RulePop(this);
        rulePop.setMessage(bean);
        rulePop.show(Gravity.CENTER);
    }

    @Override
    public void onError() {
        // Stopping the spinner on error keeps a failed refresh from leaving it running.
        sml.finishRefresh();
    }
}
