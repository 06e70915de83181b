/*
 * Shows a paged list of one user's records in one of two forms, chosen by type. When type is "1"
 * the list uses RecordListAdapter fed by getRecordList; any other value uses ExamRecordAdapter fed
 * by getTestList. Refresh resets page to 1, while load-more sends page as it stands. The two
 * success callbacks either replace or append rows and then advance page. A filter event stores new
 * start and end times and triggers a refresh, so type, userId, startTime, endTime and page are
 * state shared by every path.
 */
package com.ixvera.BoRenBookSound.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.ui.mine.adapter.ExamRecordAdapter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.RecordListAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.FliterBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.RecordListBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.TestListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.ExamRecordPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.utils.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 成绩记录
 */
public class ExamRecordFragment extends BaseFragment implements ExamRecordPresenter.ExamRecordView {


    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    /**
     * Only one of these two adapters is ever created, depending on type, and the other stays null.
     */
    ExamRecordAdapter examRecordAdapter;
    RecordListAdapter recordListAdapter;
    ExamRecordPresenter examRecordPresenter;
    public String type = "";
    public String userId = "";
    public String startTime = "";
    public String endTime = "";
    /**
     * Holds the next page to request. Each success callback adds one after appending, so once page
     * 1 has loaded, page is 2.
     */
    public int page = 1;

    public ExamRecordFragment() {
    }

    /**
     * type and userId also go into the arguments, so a fragment the system recreates has them.
     */
    public ExamRecordFragment(String type, String userId) {
        this.type = type;
        this.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("userId", userId);
        setArguments(bundle);
    }

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the constructor's values with the copies stored in the arguments. A missing
        // key yields null.
        type = getArguments().getString("type");
        userId = getArguments().getString("userId");
    }


    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // The presenter is given this fragment as its view, so results come back through
        // getTestListSuccess and getRecordListSuccess.
        examRecordPresenter = new ExamRecordPresenter(getContext(), this);
        if ("1".equals(type)) {
            recordListAdapter = new RecordListAdapter();
            rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_content.setAdapter(recordListAdapter);
        } else {
            examRecordAdapter = new ExamRecordAdapter();
            rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_content.setAdapter(examRecordAdapter);
        }
        page = 1;
        if ("1".equals(type)) {
            examRecordPresenter.getRecordList(page + "", userId, startTime, endTime);

        } else {
            examRecordPresenter.getTestList(page + "", userId, startTime, endTime);

        }
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if ("1".equals(type)) {
                    examRecordPresenter.getRecordList(page + "", userId, startTime, endTime);

                } else {
                    examRecordPresenter.getTestList(page + "", userId, startTime, endTime);

                }
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends page unchanged, because the previous success already advanced
                // it. For example, after page 1 loads, this requests page 2.
                if ("1".equals(type)) {
                    examRecordPresenter.getRecordList(page + "", userId, startTime, endTime);
                } else {
                    examRecordPresenter.getTestList(page + "", userId, startTime, endTime);
                }

            }
        });
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void getTestListSuccess(List<TestListBean.RecordsDTO> result) {
        // Both finish calls run whether this result answered a refresh or a load-more, so
        // whichever indicator is showing stops.
        sml.finishRefresh();
        sml.finishLoadMore();
        // page still holds the number that was just loaded, so a value of 1 means a fresh list,
        // and old rows are cleared first.
        if (page == 1) {
            examRecordAdapter.getData().clear();
            examRecordAdapter.notifyDataSetChanged();
        }
        // An empty first page hides the list and shows the no-data text, while a non-empty first
        // page shows the list again. Later pages leave visibility unchanged.
        if (page == 1 && result.size() == 0) {
            rv_content.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.VISIBLE);
        } else if (page == 1) {
            rv_content.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.GONE);
        }
        // A page shorter than 20 rows counts as the last one and turns load-more off. For example,
        // 19 rows turns it off and 20 keeps it on, so a final page of exactly 20 rows leads to one
        // more request.
        if (result.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        examRecordAdapter.addData(result);
        page++;
    }

    @Override
    public void getRecordListSuccess(List<RecordListBean.RecordsDTO> result) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // Follows the same steps as getTestListSuccess for the other adapter: clear on page 1,
        // toggle the empty view, set load-more by the 20-row rule, append, then advance page.
        if (page == 1) {
            recordListAdapter.getData().clear();
            recordListAdapter.notifyDataSetChanged();
        }
        if (page == 1 && result.size() == 0) {
            rv_content.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.VISIBLE);
        } else if (page == 1) {
            rv_content.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.GONE);
        }
        if (result.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        recordListAdapter.addData(result);
        page++;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh_list(GeneralMessageEvent event) {
        // Only events with code 288 are handled, and their content must be a FliterBean or the
        // cast throws.
        if (event.getCode() == 288) {
            page = 1;
            FliterBean fliterBean = (FliterBean) event.getContent();
            // Each bound is converted with DateUtil.stampToDate when its text form is non-empty
            // and reset otherwise, so a filter can drop a bound.
            if (!Utils.isEmpty(fliterBean.getStartTime() + "")) {
                startTime = DateUtil.stampToDate(fliterBean.getStartTime());
            } else {
                startTime = "";
            }
            if (!Utils.isEmpty(fliterBean.getEndTime() + "")) {
                endTime = DateUtil.stampToDate(fliterBean.getEndTime());
            } else {
                endTime = "";
            }
            // autoRefresh fires the refresh listener, which requests page 1 with the new start and
            // end times.
            sml.autoRefresh();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_exam_record;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
