/*
 * Shows a book's chapter list and, for any type other than "2", a footer row whose look and click
 * action depend on the bean's exam state and finish percent. A chapter click stores its position,
 * id and test flag in doPostion, doId and isTest, then asks AllSemesterPresenter for an article.
 * onArticleSuccessSuccess reads those fields to open the study screen, so they must hold the last
 * click's values when the answer comes back. An event with code 640 marks one chapter as done by
 * its index.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.NoOpenPop;
import com.ixvera.BoRenBookSound.ui.course.adapter.ContentAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.CommonBooksDetBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.AllSemesterPresenter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.BookStudyDirectoryAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentFragment extends BaseFragment implements AllSemesterPresenter.AllSemesterView {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    /**
     * Built for every type, but only attached to the list when type is "2".
     */
    ContentAdapter mAdapter;
    CommonBooksDetBean commonBooksDetBean;
    private String type;

    public ContentFragment() {
    }

    /**
     * The bean must be non-null, because initViewsAndEvents reads its chapter list, exam state and
     * finish percent without checks. The bean and type also go into the arguments, so a fragment
     * the system recreates has them.
     */
    public ContentFragment(CommonBooksDetBean commonBooksDetBean, String type) {
        this.commonBooksDetBean = commonBooksDetBean;
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", commonBooksDetBean);
        bundle.putString("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_content;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * The adapter shown, with the footer, when type is anything other than "2".
     */
    BookStudyDirectoryAdapter bookStudyDirectoryAdapter;
    /**
     * Only assigned when the footer is built, so it stays null for type "2".
     */
    LinearLayout ly_review;
    AllSemesterPresenter allSemesterPresenter;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Needs the arguments that the two-argument constructor sets. A fragment the system
        // recreates through the no-argument constructor gets back only the bundle, not the fields.
        commonBooksDetBean = (CommonBooksDetBean) getArguments().getSerializable("bean");
        type = getArguments().getString("type");
        // The presenter reports back through onArticleSuccessSuccess and onError on this fragment.
        allSemesterPresenter = new AllSemesterPresenter(getContext(), this);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ContentAdapter();
        bookStudyDirectoryAdapter = new BookStudyDirectoryAdapter();
        // An unlocked chapter (isUnlock 1) opens with isTest "0". A locked chapter at position 0
        // still opens, with isTest "1". Any other locked chapter only shows a toast. For example,
        // tapping locked position 3 sets doPostion to 3 and doId, but sends no request.
        bookStudyDirectoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Stored before the lock check, so even the toast branch overwrites them. They
                // only take effect once getArticle succeeds.
                doPostion = position;
                doId = bookStudyDirectoryAdapter.getData().get(position).getId() + "";
                if (bookStudyDirectoryAdapter.getData().get(position).getIsUnlock() == 1) {//已解锁
                    isTest = "0";
                    allSemesterPresenter.getArticle("chapterEndTimeLength");
                } else {
                    if (doPostion == 0) {
                        isTest = "1";
                        allSemesterPresenter.getArticle("chapterEndTimeLength");
                    } else {
                        ToastUtils.showShort("暂未解锁");
                    }
                }
            }
        });
        // Applies the same unlock rule as the directory adapter, to the rows of ContentAdapter.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                doPostion = position;
                doId = mAdapter.getData().get(position).getId() + "";
                if (mAdapter.getData().get(position).getIsUnlock() == 1) {//已解锁
                    isTest = "0";
                    allSemesterPresenter.getArticle("chapterEndTimeLength");
                } else {
                    if (doPostion == 0) {
                        isTest = "1";
                        allSemesterPresenter.getArticle("chapterEndTimeLength");
                    } else {
                        ToastUtils.showShort("暂未解锁");
                    }
                }
            }
        });
        // Type "2" gets the plain chapter list with no footer. A null type goes to the else
        // branch.
        if ("2".equals(type)) {
            rv_content.setAdapter(mAdapter);
            mAdapter.addNewData(commonBooksDetBean.getBooksChapterDetailVOList());
        } else {
            rv_content.setAdapter(bookStudyDirectoryAdapter);
            bookStudyDirectoryAdapter.addNewData(commonBooksDetBean.getBooksChapterDetailVOList());
            // The footer is inflated without a parent and added below the chapter rows.
            View view1 = LayoutInflater.from(mActivity).inflate(R.layout.layout_recycler, null);
            ly_review = view1.findViewById(R.id.ly_review);
            TextView tv_name = view1.findViewById(R.id.tv_name);
            TextView tv_tips = view1.findViewById(R.id.tv_tips);
            LinearLayout lyTeststatus = view1.findViewById(R.id.lyTeststatus);
            ImageView img_testColock = view1.findViewById(R.id.img_testColock);
            ImageView img_lock = view1.findViewById(R.id.img_lock);
            TextView tv_lock = view1.findViewById(R.id.tv_lock);
            TextView tvTestDone = view1.findViewById(R.id.tvTestDone);
            if ("2".equals(type)) {
                mAdapter.addFooterView(view1);
            } else {
                bookStudyDirectoryAdapter.addFooterView(view1);
            }
            // isExam "1" or "2" means the exam opens once the book is finished, and "0" means it
            // is locked. Any other value, null included, falls to the last branch, which shows the
            // exam as done.
            if ("1".equals(commonBooksDetBean.getIsExam()) || "2".equals(commonBooksDetBean.getIsExam())) {
                // Needs a non-null finish percent. "100%" becomes "100" and unlocks the review,
                // while "85%" goes to the locked branch.
                if ("100".equals(commonBooksDetBean.getFinishPercent().replace("%", ""))) {
                    // Shows the reminder popup every time this footer is built for a finished
                    // book.
                    showReViewPop();
                    tv_name.setTextColor(0xff333333);
                    tv_tips.setTextColor(0xff333333);
                    ly_review.setEnabled(true);
                    lyTeststatus.setVisibility(View.VISIBLE);
                    img_lock.setVisibility(View.GONE);
                    tv_lock.setVisibility(View.GONE);
                    img_testColock.setBackgroundResource(R.mipmap.ic_player);
                    tvTestDone.setText("未打卡");
                    ly_review.setOnClickListener(v -> {
                        Goto.goReviewActivity(getActivity(), commonBooksDetBean.getId() + "", "1");
                    });
                } else {
                    // Kept enabled so that a tap can explain, through the toast, why the exam is
                    // closed.
                    ly_review.setEnabled(true);
                    tv_name.setTextColor(0xffB6B6B6);
                    tv_tips.setTextColor(0xffB6B6B6);
                    lyTeststatus.setVisibility(View.GONE);
                    img_lock.setVisibility(View.VISIBLE);
                    tv_lock.setVisibility(View.VISIBLE);
                    ly_review.setOnClickListener(v -> {
                        ToastUtils.showShort("未学完全部书籍，不可参加考试");
                    });
                }
            } else if ("0".equals(commonBooksDetBean.getIsExam())) {
                ly_review.setEnabled(true);
                tv_name.setTextColor(0xffB6B6B6);
                tv_tips.setTextColor(0xffB6B6B6);
                tv_tips.setText("未学完全部书籍，不可参加考试");
                lyTeststatus.setVisibility(View.GONE);
                img_lock.setVisibility(View.VISIBLE);
                tv_lock.setVisibility(View.VISIBLE);
                ly_review.setOnClickListener(v -> {
                    ToastUtils.showShort("未学完全部书籍，不可参加考试");
                });
            } else {
                // Shows the done state, and a tap opens the list of wrong answers for this book
                // instead of the review.
                ly_review.setEnabled(true);
                lyTeststatus.setVisibility(View.VISIBLE);
                img_lock.setVisibility(View.GONE);
                tv_lock.setVisibility(View.GONE);
                tv_name.setTextColor(0xff333333);
                tv_tips.setTextColor(0xff333333);
                tv_tips.setText("您已考试完毕，不允许重复考试");
                img_testColock.setBackgroundResource(R.mipmap.img_bingle);
                tvTestDone.setText("已打卡");
                ly_review.setOnClickListener(v -> {
                    Goto.goListOfWrongQuestionsActivity(getContext(), commonBooksDetBean.getId() + "");
                });
            }
        }
    }


    /**
     * Shows the weekly review reminder; only the finished-book branch of initViewsAndEvents calls
     * it. The button and title are set after dialog(), and the first button text is empty.
     */
    private void showReViewPop() {
        NoOpenPop noOpenPop = new NoOpenPop(getContext(), "请您在规定时间内完成本周的读书复习和测评。", "1");
        noOpenPop.dialog();
        noOpenPop.setButtonText("", "我知道了");
        noOpenPop.showTitle();

    }

    /**
     * Uses doId, doPostion and isTest from the most recent accepted click. If a second click comes
     * before the first response, both responses open with the second click's values.
     */
    @Override
    public void onArticleSuccessSuccess(String url) {
        Goto.goBookStudyActivity(getActivity(), doId, doPostion + "", url, isTest,
                commonBooksDetBean.getIsBuy() + "", "book", type, commonBooksDetBean.getBookName());
    }

    /**
     * These defaults only matter if a response arrives before any click has set them.
     */
    private String doId = "";
    private int doPostion = 0;
    private String isTest = "0";

    @Override
    public void onError() {

    }

    /**
     * 发布更新列表监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(GeneralMessageEvent event) {
        // The event content must be a decimal index inside the shown list, or Integer.valueOf or
        // get throws. For example, content 2 sets chapterStatus 1 on the third row and redraws the
        // whole list. Type "1" updates the directory adapter and every other type updates
        // mAdapter.
        if (event.getCode() == 640) {
            if ("1".equals(type)) {
                bookStudyDirectoryAdapter.getData().get(Integer.valueOf(event.getContent() + "")).setChapterStatus(1);//已完成
                bookStudyDirectoryAdapter.notifyDataSetChanged();
            } else {
                mAdapter.getData().get(Integer.valueOf(event.getContent() + "")).setChapterStatus(1);//已完成
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
