/*
 * Fragment that shows a term's books as groups and their chapters as children in an expandable
 * list, plus a term-exam panel. initViewsAndEvents reads the term id from the arguments and asks
 * the presenter for term details. The presenter answers through semesterDet, which builds the
 * group and child lists, sets the adapter, styles the exam panel from the study and exam status,
 * and expands every group. A chapter click stores the chapter id, the child position and the test
 * flag, then requests an article. onArticleSuccessSuccess opens the study screen with those stored
 * values, so they must be set before that callback arrives.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.ui.home.SystemBookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.bean.SemesterDetailsBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.AllSemesterPresenter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.ChapterAdapter;
import com.ixvera.BoRenBookSound.widget.NestedExpandableListView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChapterFragment extends BaseFragment implements AllSemesterPresenter.AllSemesterView {


    @BindView(R.id.expandableListView_book)
    NestedExpandableListView expandableListView_book;

    @BindView(R.id.ly_review)
    LinearLayout ly_review;

    @BindView(R.id.tv_review)
    TextView tv_review;
    @BindView(R.id.img_testColock)
    ImageView img_testColock;
    @BindView(R.id.tvTestDone)
    TextView tvTestDone;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.img_test_lock)
    ImageView img_test_lock;
    @BindView(R.id.lyTeststatus)
    LinearLayout lyTeststatus;
    @BindView(R.id.tv_lock)
    TextView tv_lock;


    SemesterDetailsBean semesterDetailsBean;

    private String termId = "";
    /**
     * Book groups; semesterDet replaces this list with the presenter's result.
     */
    private List<SemesterDetailsBean.TermBooksListDTO> father_list = new ArrayList<>();
    List<SemesterDetailsBean.TermBooksListDTO.TermBooksChapterListDTO> child_list_themb;
    /**
     * Parallel to father_list: entry i holds the chapters of group i, so the click handler can
     * index it with the group and child positions that the list reports.
     */
    private List<List<SemesterDetailsBean.TermBooksListDTO.TermBooksChapterListDTO>> child_list = new ArrayList<>();
    ChapterAdapter chapterAdapter;
    /**
     * Has the same name as the click callback's parameter, which is why the handler writes
     * ChapterFragment.this.childPosition.
     */
    private int childPosition=0;

    AllSemesterPresenter allSemesterPresenter;
    /**
     * Id of the clicked chapter, kept until the article callback uses it.
     */
    private String doId="";
    /**
     * "0" for an unlocked chapter, "1" when the first chapter is opened while still locked; passed
     * through to the study screen.
     */
    private  String isTest="0";
    private String openPos="0";
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_chapter;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // Requires the fragment to have been created with an arguments Bundle; if getArguments()
        // returns null, this line throws NullPointerException.
        termId=arguments.getString("termId");
        openPos=arguments.getString("openPos");
        allSemesterPresenter =new AllSemesterPresenter(getActivity(),this);
        // Asynchronous request; the result arrives in semesterDet.
        allSemesterPresenter.classDet(termId);
        expandableListView_book.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ((SystemBookDetailsActivity)getActivity()).setOpenPos(groupPosition);
                ChapterFragment.this.childPosition=childPosition;
              // Appending "" turns the id into a String.
              doId= child_list.get(groupPosition).get(ChapterFragment.this.childPosition).getId()+"";
                // An isUnlock value of 1 opens the chapter as normal study.
                if(child_list.get(groupPosition).get(ChapterFragment.this.childPosition).getIsUnlock()==1){
                    isTest="0";
                    // The article comes back through onArticleSuccessSuccess, which performs the
                    // navigation.
                    allSemesterPresenter.getArticle("chapterEndTimeLength");
                }else{
                    // the very first chapter opens as a test even while locked
                    if(groupPosition==0&&ChapterFragment.this.childPosition==0){
                        isTest="1";
                        allSemesterPresenter.getArticle("chapterEndTimeLength");
                    }else {
                        // Any other locked chapter only shows this dialog and does not navigate.
                        HistoryDeletePop historyDeletePop = new HistoryDeletePop(getActivity(), "当前书籍不在解锁日期内~", "1");
                        historyDeletePop.setButtonText("取消", "我知道了");
                        historyDeletePop.dialog();
                    }
                }
               // Returning true tells the list that the click was handled.
               return true;
            }
        });


    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void semesterDet(SemesterDetailsBean semesterDetailsBean) {
        // Kept for onArticleSuccessSuccess, which reads the purchase flag and term name from it.
        this.semesterDetailsBean=semesterDetailsBean;
        father_list=semesterDetailsBean.getTermBooksList();
        child_list_themb = new ArrayList<>();
        // For example, two books with 3 and 5 chapters add two entries, the lists of 3 and 5
        // chapters, at indexes 0 and 1 of child_list.
        for(int i = 0; i < father_list.size(); i++){
            child_list_themb=father_list.get(i).getTermBooksChapterList();
            child_list.add(child_list_themb);
        }
        // The purchase and class-open values are passed as Strings by appending "".
        chapterAdapter=new ChapterAdapter(getActivity(),father_list,child_list,semesterDetailsBean.getIsBuy()+"",semesterDetailsBean.getOpenClassStatus()+"");
        expandableListView_book.setAdapter(chapterAdapter);
        // Putting the literal first keeps the comparison from throwing when the status is null.
        if("1".equals(semesterDetailsBean.getIsFinishStudyTerm())){
            //完成之后
            if(semesterDetailsBean.getIsExam()==1||semesterDetailsBean.getIsExam()==2){
                // 未考试
                ly_review.setEnabled(true);
                img_testColock.setBackgroundResource(R.mipmap.ic_player);
                tvTestDone.setText("未打卡");
                img_test_lock.setVisibility(View.GONE);
                tv_lock.setVisibility(View.GONE);
                lyTeststatus.setVisibility(View.VISIBLE);
                tv_review.setTextColor(0xff333333);
                tv_tips.setTextColor(0xff333333);
                tv_tips.setText("本学期所有章节打卡完毕才能解锁学期测评，第"+semesterDetailsBean.getExamWeek()+"周周一解锁，周日结束。");
                ly_review.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Goto.goTestNoticeActivity(getActivity(),termId+"","2");
                    }
                });
            }
            else if(semesterDetailsBean.getIsExam()==3){
                // 已考试
                ly_review.setEnabled(true);
                tv_review.setTextColor(0xff333333);
                tv_tips.setTextColor(0xff333333);
                img_testColock.setBackgroundResource(R.mipmap.img_bingle);
                tvTestDone.setText("已打卡");
                img_test_lock.setVisibility(View.GONE);
                tv_lock.setVisibility(View.GONE);
                lyTeststatus.setVisibility(View.VISIBLE);
                tv_tips.setText("您已考试完毕，不允许重复考试");
                ly_review.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("您已考试完毕，不允许重复考试");
                    }
                });
            }else {
                // For any other isExam value the lock is shown and the status row hidden, and this
                // branch sets no click listener.
                img_test_lock.setVisibility(View.VISIBLE);
                tv_lock.setVisibility(View.VISIBLE);
                lyTeststatus.setVisibility(View.GONE);
                tv_tips.setText("本学期所有章节打卡完毕才能解锁学期测评，第"+semesterDetailsBean.getExamWeek()+"周周一解锁，周日结束。");
            }
        }else {
            //未完成
            ly_review.setEnabled(true);
            tv_review.setTextColor(0xffb6b6b6);
            tv_tips.setTextColor(0xffb6b6b6);
            img_testColock.setBackgroundResource(R.mipmap.ic_player);
            tvTestDone.setText("未打卡");
            img_test_lock.setVisibility(View.VISIBLE);
            tv_lock.setVisibility(View.VISIBLE);
            lyTeststatus.setVisibility(View.GONE);
            tv_tips.setText("本学期所有章节打卡完毕才能解锁学期测评，第"+semesterDetailsBean.getExamWeek()+"周周一解锁，周日结束。");
            ly_review.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 提示未解锁

                    ToastUtils.showShort("本学期所有章节打卡完毕才能解锁学期测评，第"+semesterDetailsBean.getExamWeek()+"周周一解锁，周日结束。");

                }
            });
        }

        // Expands every group so that all chapters are visible without tapping.
        for (int i = 0; i < father_list.size(); i++) {
            expandableListView_book.expandGroup(i);
        }
    }


    @Override
    public void onArticleSuccessSuccess(String articleString) {
        // Chapters can only be clicked after semesterDet has set the adapter, and it stores
        // semesterDetailsBean before doing so, so the bean is present here.
        Goto.goBookStudyActivity(getActivity(),doId,childPosition+"",articleString,isTest,semesterDetailsBean.getIsBuy()+"","book","1",semesterDetailsBean.getTermName());

    }

    /**
     * Failures are ignored, so the screen stays in its current state.
     */
    @Override
    public void onError() {

    }
}
