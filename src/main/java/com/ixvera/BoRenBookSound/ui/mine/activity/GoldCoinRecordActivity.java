/*
 * Shows the user's gold-coin records in pages, optionally limited to a date range picked from a
 * calendar popup in the title bar. The shared page counter, startTime and endTime feed every
 * request to MyGoldCoinsPresenter.myCoinsRecordList. myCoinsRecordListSuccess clears the rows on
 * page 1, appends the new ones and advances page. Refresh and a new range reset page to 1 while
 * load-more reuses it, so a chosen range stays applied across both.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.pop.CalendarPop;
import com.ixvera.BoRenBookSound.ui.mine.adapter.MyGoldCoinsAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyGoldCoinsRecordListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyGoldCoinsPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * @describe:金币明细
 */

public class GoldCoinRecordActivity extends BaseTitleActivity implements MyGoldCoinsPresenter.MyGoldCoinsView {


    MyGoldCoinsPresenter myGoldCoinsPresenter;
    MyGoldCoinsAdapter myGoldCoinsAdapter;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    /**
     * Next page to request, sent as a string; it goes up by one after each successful response.
     */
    int page = 1;
    /**
     * These stay empty until a range is chosen, and every later request then reuses them.
     */
    String startTime = "";
    String endTime = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_gold_coin_record;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }


    @Override
    protected void initViewsAndEvents() {
        myGoldCoinsPresenter = new MyGoldCoinsPresenter(this, this);
        myGoldCoinsAdapter = new MyGoldCoinsAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_content.setAdapter(myGoldCoinsAdapter);

        page = 1;
        myGoldCoinsPresenter.myCoinsRecordList(page + "",startTime,endTime);
        sml.setOnRefreshListener(refreshLayout -> {
            page = 1;
            myGoldCoinsPresenter.myCoinsRecordList(page + "",startTime,endTime);
        });


        sml.setOnLoadMoreListener(refreshLayout -> {
            // No increment here, because page already points past the last page loaded.
            myGoldCoinsPresenter.myCoinsRecordList(page + "",startTime,endTime);
        });


    }

    @Override
    protected String getActionBarTitle() {
        // Turns the right title-bar text into a calendar icon. The drawable needs explicit bounds
        // before setCompoundDrawables will draw it.
        TextView rightTxt = actionBar.getRightTxt();
        rightTxt.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_black_calendar);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTxt.setCompoundDrawables(drawable, null, null, null);
        rightTxt.setOnClickListener(
                (view) -> {
            CalendarPop calendarPop = new CalendarPop(mActivity);
            calendarPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            calendarPop.setOnCalendarRangeSelectListener(new CalendarPop.OnCalendarRangeSelectListener() {
                @Override
                public void onRangeSelect(String start, String end) {

                    // page is reset before the check below, so a rejected selection still makes
                    // the next load-more request ask for page 1.
                    page = 1;
                    if(Utils.isEmpty(""+start)){
                        ToastUtil.show(GoldCoinRecordActivity.this,"请选择时间");
                        return;
                    }

                    // Both ends are converted from timestamps with DateUtil.stampToDate. A pick
                    // with a start S and an empty end uses the start for both, giving startTime =
                    // endTime = stampToDate(S).
                    startTime = DateUtil.stampToDate(start);
                    if(!Utils.isEmpty(start) && Utils.isEmpty(end)){
                        endTime = startTime;
                    }else{
                        endTime   = DateUtil.stampToDate(end);
                    }

                    myGoldCoinsPresenter.myCoinsRecordList(page + "",startTime,endTime);
                }

            });
        });
        return "金币明细";
    }

    @Override
    public void myCoinsRecordListSuccess(List<MyGoldCoinsRecordListBean.RecordsDTO> list) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // Page 1 replaces the list, so rows from a refresh or a new range do not mix with older
        // ones.
        if (page == 1) {
            myGoldCoinsAdapter.getData().clear();
            myGoldCoinsAdapter.notifyDataSetChanged();
        }
        if (page == 1 && list.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }
        // Fewer than 20 rows ends paging; for example, 20 rows on page 2 enable load-more and set
        // page to 3.
        if (list.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        myGoldCoinsAdapter.addData(list);
        page++;
    }
}
