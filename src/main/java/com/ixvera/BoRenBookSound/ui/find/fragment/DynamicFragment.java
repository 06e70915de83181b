/*
 * Shows one paged feed of DynamicBean.RecordsDTO rows in a pull-to-refresh RecyclerView; the
 * "type" argument picks which feed is loaded, and type "1" also gets a newest/hottest filter. Each
 * refresh, load-more or filter tap calls FindPresenter with the shared page counter.
 * findListSuccess or findListFaile then stops the spinners, fills the adapter and moves page
 * forward. Row taps store the row index in doPostion before calling the presenter, so the like,
 * follow and delete callbacks read that same index back and post EventBus codes. refreshList
 * handles incoming codes by finding rows by post id or user id, then flipping flags and counts or
 * removing rows.
 */
package com.ixvera.BoRenBookSound.ui.find.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.model.ItemMoreBean;
import com.ixvera.BoRenBookSound.pop.ItemMorePop;
import com.ixvera.BoRenBookSound.ui.find.adapter.FindListAdapter;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicBean;
import com.ixvera.BoRenBookSound.ui.find.presenter.FindPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.widget.popup.PopOnClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseFragment implements FindPresenter.FindView {
    FindListAdapter findListAdapter;

    @BindView(R.id.sml)
    SmartRefreshLayout sml;

    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    /**
     * Set from the arguments: "0" loads through findListStar, "1" through findList with "0", and
     * any other value through findList with "1".
     */
    private String type = "";
    /**
     * Index of the last row the user tapped. likeSuccess, followSuccess and deleteDynamicSuccess
     * read it once the request returns.
     */
    private int doPostion;
    /**
     * Id of the row opened in the detail screen. Only the 528/560 comment-count branch matches
     * against it, and onResume clears it.
     */
    private String commentId;
    /**
     * The next page to request, starting from 1. findListSuccess adds one after each page it
     * loads, so load-more asks for the page after the last one shown.
     */
    private int page = 0;
    FindPresenter findPresenter;

    @BindView(R.id.lyFilter)
    LinearLayout lyFilter;
    @BindView(R.id.tvNew)
    TextView tvNew;
    @BindView(R.id.tvHot)
    TextView tvHot;
    private String filterType = "0";//0 最新 1 最热

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Arguments must be set before the view is built, or getArguments() is null and this
        // throws. A missing "type" key gives null, which none of the "0"/"1" checks match, so the
        // else branch runs.
        type = getArguments().getString("type");
        findPresenter = new FindPresenter(getContext(), this);
        findListAdapter = new FindListAdapter();
        ((SimpleItemAnimator) rv_data.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_data.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_data.setAdapter(findListAdapter);
        // Reset from the field's initial 0 so the first request and the page == 1 check in
        // findListSuccess treat this load as a fresh list.
        page = 1;
        if ("0".equals(type)){
            // The filter row is hidden for this feed, so filterType never reaches this call.
            findPresenter.findListStar(page+"");
            lyFilter.setVisibility(View.GONE);
        }else if ("1".equals(type)){
            findPresenter.findList(page+"","0",filterType);
            lyFilter.setVisibility(View.VISIBLE);
        }else {
            lyFilter.setVisibility(View.GONE);
            findPresenter.findList(page+"","1",filterType);
        }
        sml.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh always restarts at page 1, so findListSuccess clears the old rows
            // before adding the new ones.
            page = 1;
            if ("0".equals(type)){
                findPresenter.findListStar(page+"");
            }else if ("1".equals(type)){
                findPresenter.findList(page+"","0",filterType);
            }else {
                findPresenter.findList(page+"","1",filterType);
            }
        });
        sml.setOnLoadMoreListener(refreshLayout -> {
            // Unlike refresh, load-more leaves page alone, so it asks for the page findListSuccess
            // moved on to. For example, after page 1 returns 20 rows, page is 2 and this requests
            // "2".
            if ("0".equals(type)){
                findPresenter.findListStar(page+"");
            }else if ("1".equals(type)){
                findPresenter.findList(page+"","0",filterType);
            }else {
                findPresenter.findList(page+"","1",filterType);
            }
        });
        findListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Later callbacks index the list by doPostion, so the row must
                // still sit at this index when they arrive.
                doPostion = position;
                // Kept so that comment-count events (528/560) sent while the detail screen is open
                // can find this row again by id.
                commentId = findListAdapter.getData().get(position).getId();
                Goto.goDynamicDetActivity(getActivity(),findListAdapter.getData().get(position).getId()+"");
            }
        });
        findListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Stored before the request goes out, so the success callback can look up the same row
            // by index.
            doPostion = position;
            switch (view1.getId()){
                case R.id.ll_like:
                    // The "1" action is sent with the post id. likeSuccess then posts 1040 for
                    // that id.
                    findPresenter.likeOrCollection(findListAdapter.getData().get(position).getId(),"1");
                    break;
                case R.id.tv_follow:
                    // The "3" action is sent with the author's user id, not the post id.
                    // followSuccess then posts 1024 with that user id.
                    findPresenter.likeOrCollection(findListAdapter.getData().get(position).getUserId(),"3");
                    break;
                case R.id.iv_more:
                    showMorePop(view1,findListAdapter.getData().get(position).getUserId()+"",findListAdapter.getData().get(position).getId()+"");
                    break;
                case R.id.riv_header:
                case R.id.tv_name:
                    Goto.goOthersHomepageActivity(getActivity(),findListAdapter.getData().get(position).getUserId());
                    break;
            }
        });
        // The filter row is only visible for type "1", and both filter taps call findList with
        // "0", which matches how that type loads. The chosen label turns bold and darker while the
        // other goes back to normal.
        tvNew.setOnClickListener(v -> {
            filterType = "0";
            tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvNew.setTextColor(0xFF333333);
            tvHot.setTextColor(0xFF666666);
            // Changing the filter starts over at page 1, so the list is replaced, not appended to.
            page = 1;
            findPresenter.findList(page+"","0",filterType);
        });
        tvHot.setOnClickListener(v -> {
            filterType = "1";
            tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvHot.setTextColor(0xFF333333);
            tvNew.setTextColor(0xFF666666);
            page = 1;
            findPresenter.findList(page+"","0",filterType);
        });
    }

    private void showMorePop(View view, String uderId, String id) {
        // The popup's onClick picks the action by item id: 1 opens the delete confirmation and 2
        // opens the report screen with the author and post ids. Any other id does nothing.
        ItemMorePop pop = new ItemMorePop(mActivity);
        pop.if_self(getActivity(), uderId);
        pop.setOnClicks(new PopOnClick.OnClicks<ItemMoreBean>() {
            @Override
            public void onClick(View v, ItemMoreBean data) {
                switch (data.id) {
                    case 1:
                        showDeletPop(id);
                        break;
                    case 2:
                        Goto.goReportActivity(getActivity(), uderId, id);
                        break;
                }
            }
        }).showAsDropDown(view);
    }

    private void showDeletPop(String id) {
        // The post is deleted only when the right button is pressed. The left button just closes
        // the dialog.
        showTwoDialog("提示", "确定删除当前动态吗？", "取消", "确定", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                findPresenter.deleteDynamic(id);
            }
        });
    }

    @Override
    public void findListSuccess(List<DynamicBean.RecordsDTO> data) {
        // Both spinners are stopped because this callback serves refresh and load-more alike.
        sml.finishRefresh();
        sml.finishLoadMore();
        // A first-page result replaces the list, so the old rows are cleared before the new ones
        // are added below.
        if (page == 1){
            findListAdapter.getData().clear();
            findListAdapter.notifyDataSetChanged();
        }
        // The empty message shows only when page 1 comes back empty. An empty later page just
        // hides the message and leaves the loaded rows in place.
        if (page == 1 && data.size() == 0){
           tv_nodata.setVisibility(View.VISIBLE);
        }else {
            tv_nodata.setVisibility(View.GONE);
            rv_data.setVisibility(View.VISIBLE);
        }
        // A page of fewer than 20 rows is taken as the last one, so load-more turns off. A full
        // page of 20 turns it back on.
        if (data.size() < 20){
            sml.setEnableLoadMore(false);
        }else {
            sml.setEnableLoadMore(true);
        }
        findListAdapter.addData(data);
        // Moving page on after each success means the next load-more asks for the following page.
        // A failed request leaves page where it was.
        page++;
    }

    @Override
    public void findListFaile(String msg) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // Load-more is turned off after any failure. Only the "2" feed also shows the message and
        // hides the list; the others keep the rows they already had.
        sml.setEnableLoadMore(false);
        if ("2".equals(type)){
            tv_nodata.setText(msg);
            tv_nodata.setVisibility(View.VISIBLE);
            rv_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void likeSuccess() {
        // Sends the liked post's id as code 1040. The 1040 branch of refreshList flips isLike and
        // likeNumber for every row with that id.
        EventBus.getDefault().post(new GeneralMessageEvent<>(1040,
                findListAdapter.getData().get(doPostion).getId()));
    }

    @Override
    public void followSuccess() {
        // Code 1024 carries the author's user id, so every row by that author gets its follow flag
        // flipped. Code 864 is posted with no content and makes the type "0" feed reload.
        EventBus.getDefault().post(new GeneralMessageEvent<>(1024,
                findListAdapter.getData().get(doPostion).getUserId()));
        EventBus.getDefault().post(new GeneralMessageEvent<>(864));
    }

    @Override
    public void deleteDynamicSuccess() {
        // The id is read before remove, because after the removal doPostion points at the next row
        // or runs past the end.
        String deletedId = findListAdapter.getData().get(doPostion).getId();
        findListAdapter.remove(doPostion);
        ToastUtils.showShort("删除成功");
        EventBus.getDefault().post(new GeneralMessageEvent<>(1056,
                deletedId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(GeneralMessageEvent messageEvent) {

        // autoRefresh starts the refresh listener, which loads page 1 again.
        if (messageEvent.getCode() == 368){
            page = 1;
            sml.autoRefresh();
        }

        // Flips the like state of each row whose id matches the event content and moves the count
        // to match. For example, isLike 1 with likeNumber 5 becomes isLike 0 with likeNumber 4.
        if (messageEvent.getCode() == 400){
            for (int i = 0; i < findListAdapter.getData().size(); i++) {
                if (findListAdapter.getData().get(i).getId().equals(messageEvent.getContent()+"")){
                    if (findListAdapter.getData().get(i).getIsLike() == 1){
                        findListAdapter.getData().get(i).setIsLike(0);
                        findListAdapter.getData().get(i).setLikeNumber(findListAdapter.getData().get(i).getLikeNumber()-1);
                    }else {
                        findListAdapter.getData().get(i).setIsLike(1);
                        findListAdapter.getData().get(i).setLikeNumber(findListAdapter.getData().get(i).getLikeNumber()+1);
                    }
                    findListAdapter.notifyItemChanged(i);
                }
            }
        }

        // Same toggle as 400, but for isCollection and collectionNumber.
        if (messageEvent.getCode() == 512){
            for (int i = 0; i < findListAdapter.getData().size(); i++) {
                if (findListAdapter.getData().get(i).getId().equals(messageEvent.getContent()+"")){
                    if (findListAdapter.getData().get(i).getIsCollection() == 1){
                        findListAdapter.getData().get(i).setIsCollection(0);
                        findListAdapter.getData().get(i).setCollectionNumber(findListAdapter.getData().get(i).getCollectionNumber()-1);
                    }else {
                        findListAdapter.getData().get(i).setIsCollection(1);
                        findListAdapter.getData().get(i).setCollectionNumber(findListAdapter.getData().get(i).getCollectionNumber()+1);
                    }
                    findListAdapter.notifyItemChanged(i);
                }
            }
        }
        if (messageEvent.getCode() == 832){
            for (int i = 0; i < findListAdapter.getData().size(); i++) {
                // Matches any row whose id appears anywhere in the content's string form, so one
                // event can flip the collection state of several rows.
                if (messageEvent.getContent().toString().contains(findListAdapter.getData().get(i).getId())){
                    if (findListAdapter.getData().get(i).getIsCollection() == 1){
                        findListAdapter.getData().get(i).setIsCollection(0);
                        findListAdapter.getData().get(i).setCollectionNumber(findListAdapter.getData().get(i).getCollectionNumber()-1);
                    }else {
                        findListAdapter.getData().get(i).setIsCollection(1);
                        findListAdapter.getData().get(i).setCollectionNumber(findListAdapter.getData().get(i).getCollectionNumber()+1);
                    }
                    findListAdapter.notifyItemChanged(i);
                }
            }
        }

        // 528 adds one to and 560 takes one from the comment count of the row this instance
        // opened, found by its id.
        if (messageEvent.getCode() == 528 || messageEvent.getCode() == 560){
            int change = messageEvent.getCode() == 528 ? 1 : -1;
            for (int i = 0; i < findListAdapter.getData().size(); i++) {
                // commentId is null once this fragment resumes, and equals(null) is false. So this
                // only changes a row while the detail screen opened from here is in front.
                if (findListAdapter.getData().get(i).getId().equals(commentId)){
                    findListAdapter.getData().get(i).setCommentNumber(findListAdapter.getData().get(i).getCommentNumber()+change);
                    findListAdapter.notifyItemChanged(i);
                }
            }
        }
        // Removes the row with the matching id. Then it shows the empty message and hides the list
        // if no rows are left, or shows the list again if some remain.
        if (messageEvent.getCode() == 576){
            for (int j = 0; j <findListAdapter.getData().size(); j++) {
                if (findListAdapter.getData().get(j).getId().equals(messageEvent.getContent()+"")){
                       findListAdapter.remove(j);
                    if (findListAdapter.getData().size() == 0){
                        tv_nodata.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    }else {
                        tv_nodata.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        //关注改动
        if ("0".equals(type)&&messageEvent.getCode() == 864
                &&type.equals("0")){
            // Only the type "0" feed reacts to 864. It jumps to the top first so the reloaded page
            // 1 is seen from its first row, then reloads through the refresh listener.
            rv_data.scrollToPosition(0);
            ((LinearLayoutManager)rv_data.getLayoutManager()).scrollToPositionWithOffset(0,0);
            page = 1;
            sml.autoRefresh();
        }
        // Rows are matched by user id, so every post by the same author switches follow state
        // together. "0" becomes "1", and any other value becomes "0".
        if (messageEvent.getCode() == 1024 || messageEvent.getCode() == 864){
            for (int i = 0; i < findListAdapter.getData().size(); i++) {
                if (findListAdapter.getData().get(i).getUserId().equals(messageEvent.getContent()+"")){
                    if (findListAdapter.getData().get(i).getIsFollow().equals("0")){
                        findListAdapter.getData().get(i).setIsFollow("1");
                    }else {
                        findListAdapter.getData().get(i).setIsFollow("0");
                    }
                    findListAdapter.notifyItemChanged(i);
                }
            }
        }

        // Same like toggle as 400, with the count converted through Integer.valueOf before the
        // step of one.
        if (messageEvent.getCode() == 1040){
            for (int i = 0; i < findListAdapter.getData().size(); i++) {
                if (findListAdapter.getData().get(i).getId().equals(messageEvent.getContent()+"")){
                    if (findListAdapter.getData().get(i).getIsLike() == 0){
                        findListAdapter.getData().get(i).setIsLike(1);
                        findListAdapter.getData().get(i).setLikeNumber(Integer.valueOf(findListAdapter.getData().get(i).getLikeNumber())+1);
                    }else {
                        findListAdapter.getData().get(i).setIsLike(0);
                        findListAdapter.getData().get(i).setLikeNumber(Integer.valueOf(findListAdapter.getData().get(i).getLikeNumber())-1);
                    }
                    findListAdapter.notifyItemChanged(i);
                }
            }
        }

        // Removes rows by id but, unlike 576, does not update the empty message.
        if (messageEvent.getCode() == 1056){
            for (int j = 0; j <findListAdapter.getData().size(); j++) {
                if (findListAdapter.getData().get(j).getId().equals(messageEvent.getContent()+"")){
                    findListAdapter.remove(j);
                }
            }
        }

    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true asks BaseFragment to subscribe this fragment, so that refreshList
        // receives events.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing this on every resume limits the 528/560 comment-count updates to the time spent
        // in the detail screen opened from this list.
        commentId = null;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_dynamic;
    }
}
