/*
 * Shows the people the user has invited, with total points and head count, as a single list with
 * refresh only. Each pull calls InviteFriendsPresenter.myInviteList. On success,
 * myInviteListSuccess fills the totals and the list; onError only stops the spinner and keeps
 * whatever was shown before.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.mine.adapter.MyInvitationAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyInviteListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.InviteFriendsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的邀请
 */
public class MyInvitationActivity extends BaseTitleActivity implements InviteFriendsPresenter.InviteFriendView {


    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_scores)
    TextView tv_scores;
    @BindView(R.id.tv_peopleCounts)
    TextView tv_peopleCounts;
    MyInvitationAdapter myInvitationAdapter;
    InviteFriendsPresenter inviteFriendsPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_invitation;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The adapter is attached before any request starts, so a response always has a target.
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        myInvitationAdapter = new MyInvitationAdapter();
        rv_content.setAdapter(myInvitationAdapter);

        inviteFriendsPresenter = new InviteFriendsPresenter(this, this);
        sml.autoRefresh();
        // There is no paging, because the whole list comes back in one response.
        sml.setEnableLoadMore(false);

        // The refresh gesture is the only trigger for loading, so autoRefresh above goes through
        // this same listener.
        sml.setOnRefreshListener(refreshLayout -> {
            inviteFriendsPresenter.myInviteList();
        });

    }

    @Override
    public void myInviteListSuccess(MyInviteListBean data) {
        sml.finishRefresh();

        // Concatenating with "" turns the points value into text.
        tv_scores.setText(data.getInviterTotalPoints() + "");
        tv_peopleCounts.setText(data.getInviterPeopleNum());
        // getMyInviterListVOS must not be null. When it is empty, the adapter is left untouched
        // and the list is only hidden, so any earlier rows stay in the adapter.
        if (data.getMyInviterListVOS().size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
            myInvitationAdapter.addNewData(data.getMyInviterListVOS());
        }
    }

    @Override
    public void onError() {
        // Only the spinner is stopped; no error message is shown and old data remains.
        sml.finishRefresh();
    }

    @Override
    protected String getActionBarTitle() {
        return "我的邀请";
    }
}
