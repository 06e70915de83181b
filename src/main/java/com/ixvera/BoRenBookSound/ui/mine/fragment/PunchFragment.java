/*
 * Shows one of two lists of UnClockBean rows for a class id, chosen by type. Type "0" loads the
 * undone list and shows the remind text; any other value loads the done list and hides it. The
 * first load and pull-to-refresh use the same branch. The presenter answers through dataUnDoList
 * or dataDoList, which end the refresh, toggle the no-data text and pass the rows to the adapter.
 * Tapping the remind text asks the presenter for a reminder for the class, which remindSuccess
 * confirms, and tapping a row opens that user's exam record.
 */
package com.ixvera.BoRenBookSound.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.PunchAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.UnClockBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.PunchPresenter;
import com.example.framwork.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class PunchFragment extends BaseFragment implements PunchPresenter.PunchView {
    /**
     * Starts as "" and is overwritten from the arguments in onCreate.
     */
    public String type = "";
    private String classId = "";
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_remind)
    TextView tv_remind;

    PunchPresenter punchPresenter;
    PunchAdapter punchAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments that hold both keys. A fragment built with the no-argument constructor
        // must get a bundle through setArguments before onCreate runs.
        type = getArguments().getString("type");
        classId = getArguments().getString("classId");
    }

    /**
     * The system calls this public no-argument constructor when it recreates the fragment; type
     * and classId then come back from the saved arguments in onCreate.
     */
    public PunchFragment() {
    }

    /**
     * type must be non-null, because every branch below calls type.equals. classId is passed to
     * the presenter unchanged. Both also go into the arguments, so a fragment the system recreates
     * has them.
     */
    public PunchFragment(String type, String classId){
        this.type = type;
        this.classId = classId;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("classId", classId);
        setArguments(bundle);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_punch;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        punchPresenter = new PunchPresenter(getContext(),this);
        punchAdapter = new PunchAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_content.setAdapter(punchAdapter);
        // For example, type "0" with classId "12" calls getUnDoList("12") and shows tv_remind,
        // while type "1" calls getDoList("12") and hides it.
        if (type.equals("0")){
            punchPresenter.getUnDoList(classId);
            tv_remind.setVisibility(View.VISIBLE);
        }else {
            punchPresenter.getDoList(classId);
            tv_remind.setVisibility(View.GONE);
        }

        if (type.equals("0")){
            punchPresenter.getUnDoList(classId);
            tv_remind.setVisibility(View.VISIBLE);
        }else {
            punchPresenter.getDoList(classId);
            tv_remind.setVisibility(View.GONE);
        }
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type.equals("0")){
                    punchPresenter.getUnDoList(classId);
                    tv_remind.setVisibility(View.VISIBLE);
                }else {
                    punchPresenter.getDoList(classId);
                    tv_remind.setVisibility(View.GONE);
                }
            }
        });
        // The reminder uses the same classId as the lists, and success is reported through
        // remindSuccess.
        tv_remind.setOnClickListener(view -> punchPresenter.getRemindColock(classId));
        punchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Adding "" turns userId into a String, whatever its type.
            Goto.goExamRecordActivity(getContext(), punchAdapter.getData().get(position).getUserId()+"");
        });
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    /**
     * finishRefresh runs first, so the refresh header stops in both cases. Unlike the book lists,
     * the adapter gets the data even when it is empty, and the RecyclerView stays visible.
     */
    @Override
    public void dataDoList(List<UnClockBean> data) {
        sml.finishRefresh();
        if (data.size() == 0){
            tv_nodata.setVisibility(View.VISIBLE);
        }else {
            tv_nodata.setVisibility(View.GONE);
        }
        punchAdapter.addNewData(data);
    }

    /**
     * Handles the undone list the same way dataDoList handles the done list.
     */
    @Override
    public void dataUnDoList(List<UnClockBean> data) {
        sml.finishRefresh();
        if (data.size() == 0){
            tv_nodata.setVisibility(View.VISIBLE);
        }else {
            tv_nodata.setVisibility(View.GONE);
        }
        punchAdapter.addNewData(data);
    }

    @Override
    public void remindSuccess() {
        // Shows a fixed confirmation toast once the presenter reports that the reminder was sent.
        ToastUtil.show(getContext(),"发送提醒成功");
    }
}
