package com.ixvera.BoRenBookSound.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.mine.adapter.ProgressAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.MineInfoBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.ProgressBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MinePresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.widget.CustomSelectTextView;
import com.example.framwork.widget.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile tab. The profile and the unread count come from MinePresenter through the MineView
 * callbacks below. EventBus events and pull-to-refresh trigger reloads.
 */
public class MineFragment extends BaseFragment implements MinePresenter.MineView {

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.status_bar_view)
    StatusBarView statusBarView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_cus_header)
    ImageView ivCusHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.imgVip)
    ImageView imgVip;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.tv_my_class)
    TextView tvMyClass;
    @BindView(R.id.tv_wrong_question)
    TextView tvWrongQuestion;
    @BindView(R.id.tv_my_bookshelf)
    TextView tvMyBookshelf;
    @BindView(R.id.ll_top)
    CardView llTop;
    @BindView(R.id.class_history)
    CustomSelectTextView classHistory;
    @BindView(R.id.my_my_activity)
    CustomSelectTextView myMyActivity;
    @BindView(R.id.my_collection)
    CustomSelectTextView myCollection;
    @BindView(R.id.browsing_history)
    CustomSelectTextView browsingHistory;
    @BindView(R.id.my_task)
    CustomSelectTextView myTask;
    @BindView(R.id.contact_customer_service)
    CustomSelectTextView contactCustomerService;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tvCounts)
    TextView tvCounts;
    @BindView(R.id.tvTotalPoints)
    TextView tvTotalPoints;
    @BindView(R.id.tvTotalCoin)
    TextView tvTotalCoin;
    @BindView(R.id.tv_radingDays)
    TextView tv_radingDays;
    @BindView(R.id.rvProgress)
    RecyclerView rvProgress;
    @BindView(R.id.tv_className)
    TextView tv_className;
    @BindView(R.id.tv_colockBooks)
    TextView tv_colockBooks;
    @BindView(R.id.ly_bottom)
    LinearLayout ly_bottom;

    private ProgressAdapter progressAdapter;
    MinePresenter minePresenter;

    /**
     * Latest profile. It is null until the first getUserInfoSuccess, and the class-detail click
     * paths read it.
     */
    MineInfoBean mineInfoBean;

    public static MineFragment getInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    /**
     * Requests the profile and the unread count once on creation, and again on each pull-down.
     * Only getUserInfoSuccess and onError end the refresh spinner.
     */
    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        minePresenter = new MinePresenter(getActivity(),this);
        minePresenter.getUerInfo();
        minePresenter.noReadCounts();

        // Pull-down refresh only; this screen does not page.
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                minePresenter.getUerInfo();
                minePresenter.noReadCounts();
            }
        });
    }

    /**
     * Opts in to EventBus, which refreshInfo depends on.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    @Override
    public void loginRefreshView() {

    }

    /**
     * All listed ids share this handler. An id not matched by a case does nothing.
     */
    @OnClick({R.id.tv_notes, R.id.tv_my_class, R.id.tv_wrong_question, R.id.tv_my_bookshelf, R.id.ll_mine, R.id.iv_message, R.id.iv_setting, R.id.class_history, R.id.my_my_activity, R.id.my_collection, R.id.browsing_history, R.id.my_task, R.id.contact_customer_service, R.id.ll_daily_check_in, R.id.ll_my_gold_coins, R.id.ll_my_scores,R.id.ly_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_my_activity:
                Goto.goMyDynamicActivity(mActivity);
                break;
            case R.id.iv_setting:
                Goto.goSettingActivity(mActivity);
                break;
            case R.id.iv_message:
                Goto.goMyMessageActivity(mActivity);
                break;
            case R.id.contact_customer_service:
                Goto.goConnectServiceActivity(mActivity);
                break;
            case R.id.class_history:
                Goto.goClassHistoryActivity(mActivity);
                break;
            case R.id.browsing_history:
                Goto.goBrowsingHistoryActivity(mActivity);
                break;
            case R.id.my_collection:
                Goto.goMyCollectionActivity(mActivity);
                break;
            case R.id.ll_mine:
                Goto.goMyProfileActivity(mActivity);
                break;
            case R.id.tv_notes:
                Goto.goMyNotesActivity(mActivity);
                break;
            case R.id.tv_wrong_question:
                Goto.goMyMistakeActivity(mActivity);
                break;
            case R.id.tv_my_bookshelf:
                Goto.goMyBookshelfActivity(mActivity);
                break;
            case R.id.tv_my_class:
                Goto.goMyClassActivity(mActivity);
                break;
            case R.id.my_task:
                Goto.goInviteFriendsActivity(getActivity());
                break;
            case R.id.ll_daily_check_in:
                Goto.goDailyCheckInActivity(mActivity);
                break;
            case R.id.ll_my_gold_coins:
                Goto.goMyGoldCoinsActivity(mActivity);
                break;
            // Id (as a string), nickname and avatar are read from the stored account, which
            // getUserInfoSuccess updates.
            case R.id.ll_my_scores:
                Goto.goMyScoresActivity(mActivity,AccountManger.getInstance(getContext()).getUserInfo().getId() + "",
                        AccountManger.getInstance(getContext()).getUserInfo().getNickname(),
                        AccountManger.getInstance(getContext()).getUserInfo().getAvatar());
                break;
            // Opens only the first class in the list, and only when its type is "1".
            case R.id.ly_bottom://查看班级详情
                if (mineInfoBean.getClassMsgList().size() > 0) {
                    if(mineInfoBean.getClassMsgList().get(0).getType().equals("1")) {
                        Goto.goClassLevelActivity(getActivity(), mineInfoBean.getClassMsgList().get(0).getClassesId(),
                                mineInfoBean.getClassMsgList().get(0).getClassesName(),
                                mineInfoBean.getClassMsgList().get(0).getClockBookNumber() + "",
                                mineInfoBean.getClassMsgList().get(0).getTotalBooksNumber() + "");
                    }
                }
                break;
        }
    }

    /**
     * Delivered on the main thread. Codes 592, 640 and 896 reload the profile, 624 reloads the
     * unread count, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(GeneralMessageEvent event) {
        if (event.getCode() == 592 || event.getCode() == 640) {
            minePresenter.getUerInfo();
        }
        if (event.getCode() == 624) {
            minePresenter.noReadCounts();
        }
        if(event.getCode() == 896){
            minePresenter.getUerInfo();
        }
    }

    /**
     * Rebuilds the strip from scratch with a new adapter and ten unselected cells, so fills from
     * an earlier load are discarded.
     */
    public void setRvProgress() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvProgress.setLayoutManager(linearLayoutManager);
        progressAdapter = new ProgressAdapter();
        rvProgress.setAdapter(progressAdapter);

        List<ProgressBean> progressBeans = new ArrayList<>();
        // Exactly ten cells. getUserInfoSuccess indexes into them by the clocked ratio times ten.
        for (int i = 0; i < 10; i++) {
            ProgressBean progressBean = new ProgressBean();

            progressBean.setChose(false);

            progressBeans.add(progressBean);
        }
        progressAdapter.addNewData(progressBeans);

        progressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                //跳转班级
                if (Utils.isEmpty(mineInfoBean + "")) return;
                // Same rule as the ly_bottom click: first class only, and only type "1".
                if (mineInfoBean.getClassMsgList().size() > 0) {
                    if (mineInfoBean.getClassMsgList().get(0).getType().equals("1")) {
                        Goto.goClassLevelActivity(getActivity(), mineInfoBean.getClassMsgList().get(0).getClassesId(),
                                mineInfoBean.getClassMsgList().get(0).getClassesName(),
                                mineInfoBean.getClassMsgList().get(0).getClockBookNumber() + "",
                                mineInfoBean.getClassMsgList().get(0).getTotalBooksNumber() + "");
                    }
                }

            }
        });
    }

    @Override
    public void getUserInfoSuccess(MineInfoBean mineInfoBean) {
        // Ends the spinner whether this load came from a pull-down or from initViewsAndEvents.
        sml.finishRefresh();
        this.mineInfoBean = mineInfoBean;
        // Copies the profile onto the stored account and writes it back, so later reads through
        // AccountManger, such as the ll_my_scores click, see the new values.
        UserInfo userInfo = AccountManger.getInstance(getActivity()).getUserInfo();
        userInfo.setId(mineInfoBean.getId());
        userInfo.setType(mineInfoBean.getType());
        userInfo.setMobile(mineInfoBean.getMobile());
        userInfo.setAvatar(mineInfoBean.getAvatar());
        userInfo.setIsManager(mineInfoBean.getIsManager());
        userInfo.setEmail(mineInfoBean.getEmail());
        userInfo.setNickname(mineInfoBean.getNickname());
        userInfo.setUsername(mineInfoBean.getUsername());
        AccountManger.getInstance(getActivity()).setUserInfo(userInfo);

        ImageLoaderUtils.display(getActivity(),ivCusHeader,mineInfoBean.getAvatar());
        if(!Utils.isEmpty(mineInfoBean.getvLevelImg()+"")){
            ImageLoaderUtils.display(getActivity(),imgVip,mineInfoBean.getvLevelImg());
            imgVip.setVisibility(View.VISIBLE);
        }else{
            imgVip.setVisibility(View.GONE);
        }

        tvName.setText(mineInfoBean.getNickname());

        tv_radingDays.setText(mineInfoBean.getHoldOnDays());
        // The order of the two replaces matters: "12.00" becomes "12", but replacing ".0" first
        // would give "120".
        tvTotalPoints.setText(mineInfoBean.getTotalPoints().replace(".00","").replace(".0",""));
        tvTotalCoin.setText(mineInfoBean.getTotalCoin());
        //班级
        if(mineInfoBean.getClassMsgList().size()>0) {
            // Must run before the fill loop below, which reads the adapter's ten fresh beans.
            setRvProgress();
            tv_className.setText(mineInfoBean.getClassMsgList().get(0).getClassesName());
            rvProgress.setVisibility(View.VISIBLE);
            ly_bottom.setVisibility(View.VISIBLE);
            tv_colockBooks.setText("已打卡课本:" + mineInfoBean.getClassMsgList().get(0).getClockBookNumber() + "/" + mineInfoBean.getClassMsgList().get(0).getTotalBooksNumber());

            // When no books are clocked, all ten cells stay unselected.
            if(mineInfoBean.getClassMsgList().get(0).getClockBookNumber()!=0) {
                // Fraction of books clocked, scaled to ten cells. For example, 3 of 12 gives 2.5,
                // so two cells fill. The loop relies on the clocked count not exceeding the total,
                // because only ten beans exist.
                Double positions = new Double(mineInfoBean.getClassMsgList().get(0).getClockBookNumber()) / new Double(mineInfoBean.getClassMsgList().get(0).getTotalBooksNumber() + "") * 10;
                for (int i = 0; i < positions.intValue(); i++) {
                    progressAdapter.getData().get(i).setChose(true);
                }
                progressAdapter.notifyDataSetChanged();
            }
        }else{
            rvProgress.setVisibility(View.GONE);
            ly_bottom.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError() {
        sml.finishRefresh();
    }

    @Override
    public void noReadCountsSuccess(String counts) {
        // Hides the badge only for exactly "0". Any other value is shown as received.
        if ("0".equals(counts))
            tvCounts.setVisibility(View.GONE);
        else {
            tvCounts.setVisibility(View.VISIBLE);
            tvCounts.setText(counts);
        }
    }
}
