/*
 * Lists the comments on one book page by page, and offers a write-comment entry only to buyers who
 * finished the book and have not commented yet. page starts at 1, and each successful response
 * adds one to it. A refresh resets page to 1, while load-more sends the current value unchanged.
 * An event with code 272 hides the entry and reloads from the top.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.adapter.EvalutionAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.BookEvalutionListBean;
import com.ixvera.BoRenBookSound.ui.home.bean.CommonBooksDetBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookDetailsPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class EvaluationFragment extends BaseFragment implements BookDetailsPresenter.BookDetailsView {

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    private EvalutionAdapter evalutionAdapter;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;

    CommonBooksDetBean commonBooksDetBean;

    public EvaluationFragment() {
    }

    /**
     * bookId is the key sent with every commentsList request. Both also go into the arguments, so
     * a fragment the system recreates has them.
     */
    public EvaluationFragment(CommonBooksDetBean commonBooksDetBean, String bookId) {
        this.bookId = bookId;
        this.commonBooksDetBean = commonBooksDetBean;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", commonBooksDetBean);
        bundle.putString("bookId", bookId);
        setArguments(bundle);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_evaluation;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Needs the arguments from the two-argument constructor; bookId is the key for every
        // commentsList request.
        bookId = getArguments().getString("bookId");
        commonBooksDetBean = (CommonBooksDetBean) getArguments().getSerializable("bean");
        bookDetailsPresenter = new BookDetailsPresenter(getContext(), this);
        evalutionAdapter = new EvalutionAdapter();
        rv_data.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_data.setAdapter(evalutionAdapter);
        // Only taps on the avatar view react, opening that commenter's homepage by userId.
        evalutionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.riv_header) {//跳转用户主页
                    Goto.goOthersHomepageActivity(getContext(), evalutionAdapter.getData().get(position).getUserId() + "");
                }
            }
        });
        // Starts at page 1 so that the first response clears any rows already in the adapter.
        page = 1;
        bookDetailsPresenter.commentsList(bookId, page + "");
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                bookDetailsPresenter.commentsList(bookId, page + "");
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not changed here, because the last success already moved it to the next
                // page. For example, after the first page arrives page is 2, so load-more asks for
                // "2".
                bookDetailsPresenter.commentsList(bookId, page + "");
            }
        });
        // getFinishPercent is read only when isBuy is 1 and isEvaluate is "0", because of &&.
        // "100%" becomes "100" and shows the entry, while "99%" hides it.
        if (commonBooksDetBean.getIsBuy() == 1) {
            if ("0".equals(commonBooksDetBean.getIsEvaluate()) && commonBooksDetBean.getFinishPercent().replace("%", "").equals("100")) {//0未评价
                ll_evaluate.setVisibility(View.VISIBLE);
            } else {
                ll_evaluate.setVisibility(View.GONE);
            }
        } else {
            ll_evaluate.setVisibility(View.GONE);
        }
    }

    private int page = 1;

    /**
     * Clicks arrive through the listener that the binding class sets on ll_evaluate. The evaluate
     * screen gets the picture, name, title, id and "0".
     */
    @OnClick(R.id.ll_evaluate)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_evaluate://评论
                Goto.goEvaluateActivity(mActivity, commonBooksDetBean.getPicture() + "", commonBooksDetBean.getBookName(),
                        commonBooksDetBean.getTitle(), commonBooksDetBean.getId() + "", "0");
                break;
        }
    }

    BookDetailsPresenter bookDetailsPresenter;

    public String bookId = "";

    /**
     * One callback serves both refresh and load-more, so both spinners are stopped. Page 1
     * replaces the list, and the empty view shows only when the first page is empty. Fewer than 20
     * rows turns load-more off. With exactly 20 rows, load-more stays on, and a following empty
     * page then turns it off. page grows even for an empty page. list must be non-null.
     */
    @Override
    public void commentListSuccess(List<BookEvalutionListBean.RecordsDTO> list) {
        if (Utils.isEmpty(sml + "")) {
            return;
        }
        sml.finishRefresh();
        sml.finishLoadMore();
        if (page == 1) {
            evalutionAdapter.getData().clear();
            evalutionAdapter.notifyDataSetChanged();
        }
        if (page == 1 && list.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }
        if (list.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        evalutionAdapter.addData(list);
        page += 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideCommentView(GeneralMessageEvent event) {
        // Marks the bean as evaluated so the entry stays hidden, scrolls to the top, and calls
        // autoRefresh. autoRefresh runs the refresh listener, which resets page to 1.
        if (event.getCode() == 272) {
            commonBooksDetBean.setIsEvaluate("1");
            ll_evaluate.setVisibility(View.GONE);
            rv_data.scrollToPosition(0);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) rv_data.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(0, 0);
            sml.autoRefresh();
        }
    }
}
