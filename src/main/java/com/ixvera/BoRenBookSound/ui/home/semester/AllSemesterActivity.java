/*
 * Shows a pull-to-refresh list of semesters and decides what each tap does from the item's classes
 * status. initViewsAndEvents sets up the list, adapter and presenter, then asks the presenter for
 * data. The presenter answers through dateList or onError, and both stop the refresh spinner. A
 * tap either opens the semester details screen through Goto, with the item id as text, or shows a
 * NoOpenPop notice. Event bus messages can close the screen or reload the list.
 */
package com.ixvera.BoRenBookSound.ui.home.semester;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.NoOpenPop;
import com.ixvera.BoRenBookSound.ui.home.adapter.AllSemesterAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.AllSemesterBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.AllSemesterPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllSemesterActivity extends BaseActivity implements AllSemesterPresenter.AllSemesterView {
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
     * The click handlers read rows from this adapter by position, so its data must match what is
     * on screen.
     */
    private AllSemesterAdapter allSemesterAdapter;
    AllSemesterPresenter allSemesterPresenter;

    @Override
    protected boolean isUseEventBus() {
        // Returns true so the activity takes part in the event bus, which refreshStatus below
        // relies on.
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_allsemester;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        center_title.setText("班级预报");
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(mManager);
        allSemesterAdapter = new AllSemesterAdapter();
        rv_data.setAdapter(allSemesterAdapter);
        // The presenter gets this activity both as context and as the view that receives dateList
        // and onError. It is created after the adapter is attached because those callbacks write
        // to the adapter.
        allSemesterPresenter = new AllSemesterPresenter(this, this);

        allSemesterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by the id of the tapped button inside the row.
                switch (view.getId()) {
                    case R.id.tv_buy:
                        // Concatenating "" turns the id into the string form that the details
                        // screen takes.
                        Goto.goSemesterDetailsActivity(AllSemesterActivity.this, allSemesterAdapter.getData().get(position).getId() + "");
                        break;
                    case R.id.tv_haveBuy:
                        // For an already bought semester, both status "0" and status "1" open the
                        // details screen. Any other value, including null, shows the "ended"
                        // notice, because equals is called on the literal.
                        if ("0".equals(allSemesterAdapter.getData().get(position).getClassesStatus())) {
                            Goto.goSemesterDetailsActivity(AllSemesterActivity.this, allSemesterAdapter.getData().get(position).getId()+"");
                        } else if ("1".equals(allSemesterAdapter.getData().get(position).getClassesStatus())) {
                            Goto.goSemesterDetailsActivity(AllSemesterActivity.this, allSemesterAdapter.getData().get(position).getId()+"");
                        } else {
                            // The popup is shown through dialog() first, and its button text and
                            // title are set afterwards.
                            NoOpenPop mNoOpenPop = new NoOpenPop(AllSemesterActivity.this, "当前学期已结束~", "1");
                            mNoOpenPop.dialog();
                            mNoOpenPop.setButtonText("", "我知道了");
                            mNoOpenPop.showTitle();
                        }
                        break;
                    case R.id.tv_noOpen:
                        NoOpenPop mNoOpenPop = new NoOpenPop(AllSemesterActivity.this, "当前学期暂未开放，\n请选择购买其他学期~", "1");
                        mNoOpenPop.dialog();
                        mNoOpenPop.setButtonText("", "我知道了");
                        mNoOpenPop.showTitle();
                        break;
                }
            }
        });


        rl_back.setOnClickListener(view -> {
            finish();
        });

        // Loads the list once at start. Afterwards it is only reloaded by pull-to-refresh or by
        // the event bus.
        allSemesterPresenter.booksList();
        /**
         * 下拉刷新
         */
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                allSemesterPresenter.booksList();
            }
        });

        allSemesterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // A plain row tap handles status "0" differently from the tv_haveBuy button. Here
                // "0" shows the not-open notice, "1" opens the details screen, and anything else,
                // such as "2", shows the ended notice.
                if ("0".equals(allSemesterAdapter.getData().get(position).getClassesStatus())) {
                    NoOpenPop mNoOpenPop = new NoOpenPop(AllSemesterActivity.this, "当前学期暂未开放，\n请选择购买其他学期~", "1");
                    mNoOpenPop.dialog();
                    mNoOpenPop.setButtonText("", "我知道了");
                    mNoOpenPop.showTitle();
                } else if ("1".equals(allSemesterAdapter.getData().get(position).getClassesStatus())) {
                    Goto.goSemesterDetailsActivity(AllSemesterActivity.this, allSemesterAdapter.getData().get(position).getId()+"");
                } else {
                    NoOpenPop mNoOpenPop = new NoOpenPop(AllSemesterActivity.this, "当前学期已结束~", "1");
                    mNoOpenPop.dialog();
                    mNoOpenPop.setButtonText("", "我知道了");
                    mNoOpenPop.showTitle();
                }
            }
        });
    }


    /**
     * 获取列表成功
     */
    @Override
    public void dateList(List<AllSemesterBean> dates) {
        // The spinner is stopped before the empty check, so it stops for both empty and non-empty
        // results. dates must not be null, since size() is called on it.
        sml.finishRefresh();
        // An empty result clears the rows and shows the no-data text.
        if (dates.size() == 0) {
            // The adapter's own list is cleared in place, and notifyDataSetChanged then redraws
            // the now empty list.
            allSemesterAdapter.getData().clear();
            allSemesterAdapter.notifyDataSetChanged();
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            // The no-data text is hidden before the new rows are handed to the adapter.
            tv_nodata.setVisibility(View.GONE);
            allSemesterAdapter.addNewData(dates);
        }
    }


    @Override
    public void onError() {
        // On failure only the spinner stops, and the rows and the no-data text stay as they were.
        sml.finishRefresh();
    }

    /**
     * 事件总线刷新列表，更新状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(GeneralMessageEvent event) {
        // Code 800 closes this screen. The method does not return here, but the second check tests
        // other codes, so at most one branch acts on an event.
        if (event.getCode() == 800) {
            finish();
        }
        if (event.getCode() == 880 || event.getCode() == 816) {
            // Codes 880 and 816 reload the list the same way a pull-to-refresh does.
            allSemesterPresenter.booksList();
        }
    }
}
