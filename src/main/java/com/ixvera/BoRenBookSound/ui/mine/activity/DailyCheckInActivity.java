/*
 * Runs the daily check-in screen: a month grid of sign-in status, a check-in button, the total of
 * signed days and a horizontal list of books being read. Every request goes through HomePresenter
 * (getStudying, getSignInfo, sign, getArticle), and results come back through the HomeView
 * callbacks studying, signUpInfo, signSuccess and onArticleSuccess. The month string and
 * mYear/mMonth are shared state: the previous and next buttons update them before asking for that
 * month's sign info, and signUpInfo then hands the parsed days to setCalendar. setCalendar uses
 * mYear/mMonth to decide how many blank cells come before day one.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.RulePop;
import com.ixvera.BoRenBookSound.ui.home.bean.ReadTabBean;
import com.ixvera.BoRenBookSound.ui.home.bean.SignInfoBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.HomePresenter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.CalendarAdapter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.DailyCheckAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.CalendarListBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.SignUpBean;
import com.ixvera.BoRenBookSound.utils.ConvertUtil;
import com.ixvera.BoRenBookSound.utils.ScreenUtils;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.CustomGridView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.ricyclerview.GridSpacingItemDecoration;
import com.example.framwork.widget.StatusBarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DailyCheckInActivity extends BaseTitleActivity implements HomePresenter.HomeView {

    @BindView(R.id.status_bar_view)
    StatusBarView statusBarView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_check_in_rules)
    TextView tvCheckInRules;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.gv_calendar)
    CustomGridView gvCalendar;
    @BindView(R.id.ll_sign_in_now)
    LinearLayout llSignInNow;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.tv_signDay)
    TextView tv_signDay;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.iv_month_pre)
    ImageView iv_month_pre;
    @BindView(R.id.iv_year_next)
    ImageView iv_year_next;
    @BindView(R.id.tv_nodata_colock)
    TextView tv_nodata_colock;
    /**
     * currentYear, currentMonth and currentDay hold today's date. They are set once in initData
     * and passed to CalendarAdapter so it can compare today with the month on screen.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int monthCount = 0;
    private CalendarAdapter mAdapter;
    /**
     * mYear and mMonth are the month on screen. The month buttons change them, and setCalendar
     * reads them to place day one in the grid.
     */
    private int mMonth;
    private int mYear;
    private int mDay;
    private SignUpBean mSignUpBean;
    /**
     * The full grid given to the adapter: blank cells (status -2) before day one, then the parsed
     * days, then blanks that pad the grid to at least 35 cells.
     */
    private List<CalendarListBean> mDataList = new ArrayList<>();
    /**
     * Holds only the days parsed from the latest sign-info response. It is cleared and rebuilt on
     * each response.
     */
    private List<CalendarListBean> mDataList2 = new ArrayList<>();
    HomePresenter homePresenter;
    /**
     * The month on screen as a string: the first four characters are the year and the rest is the
     * month, as the substring calls read it. It is sent with every getSignInfo request.
     */
    private String month="";
    @Override
    protected String getActionBarTitle() {
        return null;
    }

    /**
     * 是否加载默认标题栏
     *
     * @return 是否
     */
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    /**
     * 状态栏的颜色
     *
     * @return 颜色
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_daily_check_in;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The adapter is created first because the studying callback adds its data to
        // dailyCheckAdapter.
        initAdapter();
        month = Utils.getCurrentMonth();
        homePresenter =new HomePresenter(this,this);
        homePresenter.getStudying();
        homePresenter.getSignInfo(month);
        // Fills today's date and mYear/mMonth from the device clock. setCalendar reads both when a
        // sign-info response is handled.
        initData();
    }

    DailyCheckAdapter dailyCheckAdapter;

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvContent.setLayoutManager(manager);
        // This guard stops a second spacing decoration from being added if the RecyclerView
        // already has one.
        if (rvContent.getItemDecorationCount() == 0) {
            rvContent.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        }
        dailyCheckAdapter = new DailyCheckAdapter();
        rvContent.setAdapter(dailyCheckAdapter);
        dailyCheckAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail page of the tapped book, passing its book id and type as
                // strings.
                Goto.goBookDetailsActivity(DailyCheckInActivity.this,dailyCheckAdapter.getData().get(position).getBooksId()+"",dailyCheckAdapter.getData().get(position).getType()+"");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_check_in_rules,R.id.iv_month_pre,R.id.iv_year_next,R.id.ll_sign_in_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_check_in_rules:
                //签到规则
                homePresenter.getArticle("signRule");
                break;
                case R.id.iv_month_pre://前一个月
                    // Exceptions from the date helper or from the parsing are caught and printed.
                    // getSignInfo is the last statement, so a failed click sends no request.
                    try {
                        month=Utils.dateMinusMonth(""+month);
                        // Example: month "202403" gives the label "03月". It starts with "0", so
                        // the zeros are removed to give "3月". mMonth becomes 3 and mYear becomes
                        // 2024.
                        tv_month.setText(month.substring(4)+"月");
                        if (tv_month.getText().toString().startsWith("0")) {
                            tv_month.setText((month.substring(4) + "月").replace("0", ""));
                        }
                        // mMonth and mYear must be set before getSignInfo, so that the response is
                        // laid out against the first weekday of the new month.
                        mMonth=Integer.valueOf(month.substring(4));
                        mYear=Integer.valueOf(month.substring(0,4));
                        homePresenter.getSignInfo(month);

                    }catch (Exception e){
                       e.printStackTrace();
                    }
                    break;
                case R.id.iv_year_next://后一个月
                    try {
                        // Takes the same steps as the previous-month case, one month forward.
                        month=Utils.dateAddMonth(""+month);
                        tv_month.setText(month.substring(4)+"月");
                        if (tv_month.getText().toString().startsWith("0")) {
                            tv_month.setText((month.substring(4) + "月").replace("0", ""));
                        }
                        mMonth=Integer.valueOf(month.substring(4));
                        mYear=Integer.valueOf(month.substring(0,4));
                                              homePresenter.getSignInfo(month);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                   break;
                    case R.id.ll_sign_in_now:
                         // Runs only while the button is enabled, which signUpInfo allows only
                         // when today is not yet signed. A success arrives in signSuccess.
                         homePresenter.sign();
                        break;
        }
    }

    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        currentYear=mYear = calendar.get(Calendar.YEAR);
        currentMonth=mMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay=mDay = calendar.get(Calendar.DAY_OF_MONTH);
        tv_month.setText(mMonth+"月");
        // A view holds one click listener, so this one replaces any listener set on ivBack before
        // it. Back taps then go through onBackPressed.
        ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
    }
    @Override
    public void studying(List<ReadTabBean> list) {
        // An empty list hides the book row and shows the no-data text instead.
        if(list.size()==0){
            rvContent.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.VISIBLE);
        }else{
            dailyCheckAdapter.addNewData(list);
            rvContent.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.GONE);
        }
    }
    @Override
    public void signUpInfo(SignInfoBean signInfoBean) {
        if(!Utils.isEmpty(signInfoBean+"")){
            mDataList2.clear();
            // signDays is a comma-separated list of "day:status" pairs. For example, "1:1,2:0"
            // gives day 1 with status 1 and day 2 with status 0. Each entry must hold a colon
            // between two integers, or the substring or Integer.valueOf call throws.
            String[] aa = signInfoBean.getSignDays().split(",");
            for(int i =0;i<aa.length;i++){
                CalendarListBean bean = new CalendarListBean();
                bean.setDay(Integer.valueOf(aa[i].substring(0,aa[i].indexOf(":"))));
                bean.setStatus(Integer.valueOf(aa[i].substring(aa[i].indexOf(":")+1)));
                mDataList2.add(bean);
            }
            // Action 0 rebuilds the grid with no slide animation.
            setCalendar(0,mDataList2);
            // Status 0 leaves the button orange and clickable. Any other value turns it grey,
            // disables it and changes the label to "已签到".
            if(signInfoBean.getCurrentDayStatus()==0){//0:未签到 1已签到
                llSignInNow.setBackgroundResource(R.drawable.shape_f65a1d_22radius);
                llSignInNow.setEnabled(true);
                tv_sign.setTextColor(Color.WHITE);
                img_sign.setBackgroundResource(R.mipmap.ic_calendar);
            }else{
                llSignInNow.setBackgroundResource(R.drawable.shape_d4d4d4_22radius);
                llSignInNow.setEnabled(false);
                tv_sign.setTextColor(0xff666666);
                tv_sign.setText("已签到");
                img_sign.setBackgroundResource(R.mipmap.ic_black_calendar);
            }
            tv_signDay.setText(signInfoBean.getTotalSignDays()+"");
            tv_nodata_colock.setVisibility(View.GONE);
            gvCalendar.setVisibility(View.VISIBLE);
        }else{
            tv_nodata_colock.setVisibility(View.VISIBLE);
            gvCalendar.setVisibility(View.GONE);
        }
    }

    @Override
    public void signSuccess() {
        // Requests the month on screen again, so the grid, the button state and the total are
        // refreshed from the server after signing.
        homePresenter.getSignInfo(month);
        ToastUtils.showShort("签到成功");
    }
    @Override
    public void onArticleSuccess(String data) {
        // Shows the rule text in a centered popup under a header image.
        new RulePop(mActivity).setTitle("签到规则").setMessage(data).
        show(Gravity.CENTER).setTopIv(R.mipmap.img_singup_bg);
    }

    private void setCalendar(int action, List<CalendarListBean> dataList2) {
        mDataList.clear();
        CalendarListBean calendarListBean = null;
        // 月初之前的空白格
        for (int i = 1; i < CaculateWeekDay(mYear, mMonth, 1); i++) {
            calendarListBean = new CalendarListBean();
            calendarListBean.setStatus(-2);
            mDataList.add(calendarListBean);
        }
        mDataList.addAll(dataList2);
        // 用空白格补足35格
        int fillCount = 35 - mDataList.size();
        for (int i = 0; i < fillCount; i++)
        {
            calendarListBean = new CalendarListBean();
            calendarListBean.setStatus(-2);
            mDataList.add(calendarListBean);
        }
        if(mSignUpBean!=null){
            if (mSignUpBean != null && mSignUpBean.getSign() != null && mSignUpBean.getSign().getSignList().size() > 0) {
                for (int i = 0; i < mSignUpBean.getSign().getSignList().size(); i++) {
                    int qianDao = ConvertUtil.convertToInt(mSignUpBean.getSign().getSignList().get(i).getCreateTime(), 0);
                    mDataList.get(qianDao + CaculateWeekDay(mYear, mMonth, 1) - 2).setStatus(1);
                }
            }
        }

        // A new adapter is built on each call. It gets today's date and the month on screen so it
        // can mark the current day.
        mAdapter = new CalendarAdapter(this);
        mAdapter.setBean(mDataList);
        mAdapter.setCurrentDay(currentYear,currentMonth,currentDay,mYear,mMonth);
        int width = ScreenUtils.getScreenWidth(this);
        Animation mAnimation = null;
        // Action 2 slides the grid right by the screen width over 1000 ms, and action 1 slides it
        // left. Any other value shows the grid without animation.
        if (action == 2){
            mAnimation = new TranslateAnimation(0.0f, width, 0.0f, 0.0f);
            mAnimation.setDuration(1000);// 动画持续时间
            mAnimation.setFillEnabled(false);// 如果设置为true，控件动画结束时，将保持动画最后时的状态
            mAnimation.setFillAfter(false);
            gvCalendar.setAnimation(mAnimation);
            mAnimation.startNow();// 启动动画
        }else if(action == 1){
            mAnimation = new TranslateAnimation(0.0f, -width, 0.0f, 0.0f);
            mAnimation.setDuration(1000);// 动画持续时间
            mAnimation.setFillEnabled(false);// 如果设置为true，控件动画结束时，将保持动画最后时的状态
            mAnimation.setFillAfter(false);
            gvCalendar.setAnimation(mAnimation);
            mAnimation.startNow();// 启动动画
        }
        // The new adapter is set last, after the animation has been attached, so the grid shows
        // the new month.
        gvCalendar.setAdapter(mAdapter);
    }
    /**
     * 判断星期，返回1表示星期日，2表示星期一，……，7表示星期六
     * */
    private int CaculateWeekDay(int y, int m, int d) {
        // January and February count as months 13 and 14 of the previous year, so the month term
        // of the formula stays continuous.
        if (m == 1 || m == 2) {
            m += 12;
            y--;
        }
        // 得到星期几的数字
        // 0表示星期一，1表示星期二，……，6表示星期日
        int iWeek = (d + 2 * m + 3 * (m + 1) / 5 + y + y / 4 - y / 100 + y / 400) % 7;
        // Trace for 2024-01-01: m=13 and y=2023, giving 1+26+8+2023+505-20+5=2548. 2548 % 7 = 0,
        // which means Monday, so the method returns 2. All divisions are integer divisions.
        switch (iWeek) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 1;
        }
        // Reached only if the sum is negative (a year below zero), since % 7 of a non-negative sum
        // is 0 to 6.
        return 0;
    }
    /**
     * 判断月份天数
     * */
    public static int getMonthOfDay(int year, int month)
    {
        // Uses the Gregorian leap-year rule: 1900 gives 28 days, while 2000 and 2024 give 29. A
        // month outside 1 to 12 returns 0.
        int day = 0;
        boolean leayyear = false;
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
            leayyear = true;
        else
            leayyear = false;
        switch (month)
        {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                if (leayyear)
                    day = 29;
                else
                    day = 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
        }
        return day;
    }
}
