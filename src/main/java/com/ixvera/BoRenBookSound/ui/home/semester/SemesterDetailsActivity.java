/*
 * Shows the details of one term, loaded by AllSemesterPresenter.classDet(termId) at start, on
 * pull-to-refresh and on some EventBus codes. The presenter calls back semesterDet, which fills
 * the header and prices, switches the bottom bar by purchase and class-open status, loads the HTML
 * introduction, rebuilds the book and chapter lists for the ExpandableListView and sets up the
 * exam entry. Tapping a chapter or the trial block stores doId, childPosition and isTest, then
 * calls getArticle; onArticleSuccessSuccess reads those fields to open the study screen, so they
 * must be set before that request. The share icon asks the presenter for share content, and
 * shareInfoSuccess then opens a share popup built from the loaded details.
 */
package com.ixvera.BoRenBookSound.ui.home.semester;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.pop.SharePop;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.home.adapter.ClassBooKsAdpter;
import com.ixvera.BoRenBookSound.ui.home.bean.SemesterDetailsBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.AllSemesterPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书籍详情
 */
public class SemesterDetailsActivity extends BaseTitleActivity implements AllSemesterPresenter.AllSemesterView {

    @BindView(R.id.tv_className)
    TextView tv_className;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_top)
    ImageView img_top;

    @BindView(R.id.tv_coins)
    TextView tv_coins;
    @BindView(R.id.tv_oldCoins)
    TextView tv_oldCoins;
    @BindView(R.id.tv_joincounts)
    TextView tv_joincounts;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.ly_time)
    LinearLayout ly_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.tv_book)
    TextView tv_book;
    @BindView(R.id.tv_review)
    TextView tv_review;
    @BindView(R.id.view_book)
    ImageView view_book;
    @BindView(R.id.view_introduction)
    ImageView view_introduction;
    @BindView(R.id.ly_introduction)
    LinearLayout ly_introduction;
    @BindView(R.id.ly_book)
    LinearLayout ly_book;
    @BindView(R.id.ly_review)
    LinearLayout ly_review;

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvTestDone)
    TextView tvTestDone;
    @BindView(R.id.tv_oldCoinsTag)
    TextView tv_oldCoinsTag;
    @BindView(R.id.tv_oldCoinsTag_bttom)
    TextView tv_oldCoinsTag_bttom;
    @BindView(R.id.tv_oldCoins_bttom)
    TextView tv_oldCoins_bttom;
    @BindView(R.id.expandableListView_book)
    ExpandableListView expandableListView_book;

    @BindView(R.id.ly_testLisen)
    LinearLayout ly_testLisen;


    @BindView(R.id.ly_buy)
    LinearLayout ly_buy;

    @BindView(R.id.img_test_lock)
    ImageView img_test_lock;

    @BindView(R.id.tv_test_lock)
    TextView tv_test_lock;

    @BindView(R.id.lyTeststatus)
    LinearLayout lyTeststatus;

    @BindView(R.id.img_testColock)
    ImageView img_testColock;

    @BindView(R.id.ly_bttom)
    LinearLayout ly_bttom;

    @BindView(R.id.tv_waitOpen)
    TextView tv_waitOpen;

    @BindView(R.id.tv_buy)
    TextView tv_buy;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.sml)
    SmartRefreshLayout sml;

    /**
     * Holds each book's chapter list in turn while child_list is rebuilt in semesterDet.
     */
    List<SemesterDetailsBean.TermBooksListDTO.TermBooksChapterListDTO> child_list_themb;
    /**
     * 父标签
     */
    private List<SemesterDetailsBean.TermBooksListDTO> father_list = new ArrayList<SemesterDetailsBean.TermBooksListDTO>();
    /**
     * 子标签
     */
    private List<List<SemesterDetailsBean.TermBooksListDTO.TermBooksChapterListDTO>> child_list = new ArrayList<List<SemesterDetailsBean.TermBooksListDTO.TermBooksChapterListDTO>>();


    /**
     * Created in initViewsAndEvents; every later request and callback goes through this instance.
     */
    AllSemesterPresenter allSemesterPresenter;

    private ClassBooKsAdpter classBooKsAdpter;

    /**
     * termId is taken from the "termId" intent extra and sent with every details request. doId is
     * the id of the chapter last chosen, read when the article callback opens the study screen.
     */
    private String termId="",doId="";



    /**
     * childPosition is the tapped chapter's index within its book, passed on as a string when the
     * study screen opens.
     */
    private int fatherPosition=0;
    private int childPosition=0;

    /**
     * "1" opens the chapter as a trial listen of a locked chapter and "0" as a normal unlocked
     * chapter; the value set by the latest tap is the one sent.
     */
    private String isTest="0";

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when the extra is absent, so termId can then be null rather
        // than "".
        termId=getIntent().getStringExtra("termId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_semesterdetails;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        allSemesterPresenter=new AllSemesterPresenter(this,this);
        // Starts the first load; the answer arrives in semesterDet.
        allSemesterPresenter.classDet(termId);

        // 点击childview
        expandableListView_book.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                fatherPosition=groupPosition;
                SemesterDetailsActivity.this.childPosition=childPosition;
                // The child-click parameter childPosition hides the field, so the field is written
                // through SemesterDetailsActivity.this. The id comes from child_list, whose
                // indexes match the adapter's groups and children because both are built from the
                // same list in semesterDet.
                doId= child_list.get(groupPosition) .get( SemesterDetailsActivity.this.childPosition) .getId()+"";

                // Unlocked chapters open normally. A locked chapter opens only if it is the first
                // chapter of the first book, which is the trial; any other locked chapter just
                // shows a toast. For example, group 0 child 0 locked gives isTest "1", while group
                // 1 child 0 locked gives the toast.
                if (child_list.get(groupPosition).get( SemesterDetailsActivity.this.childPosition) .getIsUnlock()==1) {
                    isTest ="0";
                    allSemesterPresenter.getArticle("chapterEndTimeLength");

                }else{
                    if (childPosition==0&&groupPosition==0) {
                        isTest="1";
                        allSemesterPresenter.getArticle("chapterEndTimeLength");
                     }else{
                        ToastUtil.show(SemesterDetailsActivity.this,"暂未解锁");
                    }

                }

                // Returning true marks the click as handled.
                return true;
            }
        });


        // Only pull-to-refresh is used; it reloads the same term, and semesterDet ends the
        // refresh.
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                allSemesterPresenter.classDet(termId);
            }
        });

    }






    @Override
    protected String getActionBarTitle() {
        // Besides giving the title, this wires the right-hand action bar text as the share button.
        final TextView tvRightTitle = actionBar.getRightTxt();
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_share);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRightTitle.setCompoundDrawables(drawable, null, null, null);
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setOnClickListener(view -> {
            // The share content arrives in shareInfoSuccess.
            allSemesterPresenter.getShareContent();
        });
        return "详情";
    }

    @OnClick({R.id.ly_introduction, R.id.ly_book,R.id.ly_testLisen,R.id.tv_buy,R.id.tv_waitOpen})
    public void click(View view) {
        switch (view.getId()) {
            // The two tabs mirror each other. The chosen tab gets 18sp dark text and its
            // indicator. The introduction tab shows the WebView and hides the chapter list and
            // review row; the book tab does the reverse.
            case R.id.ly_introduction:
                tv_introduction.setTextSize(18);
                tv_book.setTextSize(14);
                tv_introduction.setTextColor(0xff333333);
                tv_book.setTextColor(0xff666666);
                view_introduction.setVisibility(View.VISIBLE);
                view_book.setVisibility(View.GONE);
                web.setVisibility(View.VISIBLE);
                expandableListView_book.setVisibility(View.GONE);
                ly_review.setVisibility(View.GONE);
                break;
            case R.id.ly_book:
                tv_introduction.setTextSize(14);
                tv_book.setTextSize(18);
                tv_introduction.setTextColor(0xff666666);
                tv_book.setTextColor(0xff333333);
                view_introduction.setVisibility(View.GONE);
                view_book.setVisibility(View.VISIBLE);
                web.setVisibility(View.GONE);
                expandableListView_book.setVisibility(View.VISIBLE);
                ly_review.setVisibility(View.VISIBLE);
                break;

            case R.id.ly_testLisen:
                isTest="1";
                // The trial always opens the first chapter of the first book, so at least one book
                // with one chapter must be loaded before this block is tapped.
                doId=child_list.get(0) .get( 0) .getId()+"";
                childPosition=0;
                allSemesterPresenter.getArticle("chapterEndTimeLength");
                break;

            case R.id.tv_buy:
                // Opens coin payment for this term with the fixed argument "1".
                Goto.goGoldCoinPaymentActivity(this,termId,"1");

                break;

            case R.id.tv_waitOpen:
                ToastUtil.show(this,"当前书籍暂未开班， 请耐心等待");
                break;

        }
    }

    SemesterDetailsBean semesterDetailsBean;

    @Override
    public void semesterDet(final SemesterDetailsBean semesterDetailsBean) {
        // Ends any pull-to-refresh before the views are refilled.
        sml.finishRefresh();

        // Kept for the share and article callbacks, which return early or read it later.
        this.semesterDetailsBean=semesterDetailsBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageLoaderUtils.display(SemesterDetailsActivity.this, img_top, semesterDetailsBean.getInsidePicture());
                tv_className.setText(semesterDetailsBean.getTermName());
                tv_title.setText(semesterDetailsBean.getTitle());
                tv_coins.setText("" + semesterDetailsBean.getPrice());
                tv_oldCoins.setText(semesterDetailsBean.getOriginalPrice());
                tv_joincounts.setText("" + semesterDetailsBean.getSignUpNumbers());
                tv_day.setText("" + semesterDetailsBean.getDays());
                tv_time.setText("" + semesterDetailsBean.getStartTime());
                tvPrice.setText(semesterDetailsBean.getPrice() + "");
                // setFlags replaces the paint's flags, so anti-aliasing is set again with the
                // strikethrough.
                tv_oldCoins.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                tv_oldCoinsTag.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                tv_oldCoinsTag_bttom.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                tv_oldCoins_bttom.setText(semesterDetailsBean.getOriginalPrice());
                tv_oldCoins_bttom.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

                //是否购买
                if (semesterDetailsBean.getIsBuy()==0){
                    ly_bttom.setVisibility(View.VISIBLE);
                    tv_waitOpen.setVisibility(View.GONE);
                } else {
                    ly_bttom.setVisibility(View.VISIBLE);
                    ly_buy.setVisibility(View.GONE);
                    ly_buy.setVisibility(View.GONE);
                    //购买进行的操作
                    if (semesterDetailsBean.getOpenClassStatus()==0){
                        ly_testLisen.setVisibility(View.VISIBLE);
                        tv_waitOpen.setVisibility(View.VISIBLE);
                        ly_time.setVisibility(View.VISIBLE);

                    } else {
                        tv_waitOpen.setVisibility(View.GONE);
                        ly_testLisen.setVisibility(View.GONE);
                        ly_time.setVisibility(View.GONE);
                    }


                }


                web_config(web, semesterDetailsBean.getBriefIntroduction());

                // The lists are replaced on each load. child_list is cleared and filled in the
                // same order as father_list, so index i in both refers to the same book.
                father_list = semesterDetailsBean.getTermBooksList();
                child_list_themb = new ArrayList<>();
                child_list.clear();
                for (int i = 0; i < father_list.size(); i++) {

                    child_list_themb = father_list.get(i).getTermBooksChapterList();
                    child_list.add(child_list_themb);
                }

                // A new adapter is made on each load, receiving the purchase and class-open status
                // as strings.
                classBooKsAdpter = new ClassBooKsAdpter(SemesterDetailsActivity.this, father_list, child_list,semesterDetailsBean.getIsBuy()+"",semesterDetailsBean.getOpenClassStatus()+"");
                expandableListView_book.setAdapter(classBooKsAdpter);

                //是否完成本学期学习
                if ("1".equals(semesterDetailsBean.getIsFinishStudyTerm())){

                    //未考试
                    if (semesterDetailsBean.getIsExam() == 1||semesterDetailsBean.getIsExam()==2) {
                       ly_review.setEnabled(true);
                        tv_review.setTextColor(0xff333333);
                        tv_tips.setTextColor(0xff333333);
                         tv_tips.setText("本学期所有章节打卡完毕才能解锁学期测评，第"+ semesterDetailsBean.getExamWeek()+"周周一解锁，周日结束。");
                        tvTestDone.setText("未打卡");
                        img_testColock.setBackgroundResource(R.mipmap.ic_player);
                        img_test_lock.setVisibility(View.GONE);
                        tv_test_lock.setVisibility(View.GONE);
                        lyTeststatus.setVisibility(View.VISIBLE);
                        ly_review.setOnClickListener(v -> Goto.goTestNoticeActivity(SemesterDetailsActivity.this, termId + "","2"));

                    } else   if(semesterDetailsBean.getIsExam()==3){


                        ly_review.setEnabled(true);
                        tv_review.setTextColor(0xff333333);
                        tv_tips.setTextColor(0xff333333);
                        tv_tips.setText("您已考试完毕，不允许重复考试");
                        tvTestDone.setText("已打卡");
                        img_testColock.setBackgroundResource(R.mipmap.img_bingle);
                        img_test_lock.setVisibility(View.GONE);
                        tv_test_lock.setVisibility(View.GONE);
                        lyTeststatus.setVisibility(View.VISIBLE);
                        ly_review.setOnClickListener(v -> ToastUtil.show(SemesterDetailsActivity.this,"您已考试完毕，不允许重复考试"));

                    }else {
                        tv_tips.setText("您已考试完毕，不允许重复考试");
                        ly_review.setOnClickListener(v -> ToastUtil.show(SemesterDetailsActivity.this,"您已考试完毕，不允许重复考试"));
                    }

                } else {

                  //考试未解锁
                    img_test_lock.setVisibility(View.VISIBLE);
                    tv_test_lock.setVisibility(View.VISIBLE);
                    lyTeststatus.setVisibility(View.GONE);


                     // The row stays enabled but is greyed with 0xffb6b6b6, so a tap shows the
                     // unlock rule and its exam week instead of opening anything.
                     ly_review.setEnabled(true);
                   tv_review.setTextColor(0xffb6b6b6);
                   tv_tips.setTextColor(0xffb6b6b6);
                   tv_tips.setText("本学期所有章节打卡完毕才能解锁学期测评，第"+ semesterDetailsBean.getExamWeek()+"周周一解锁，周日结束。");
                   ly_review.setOnClickListener(v -> ToastUtil.show(SemesterDetailsActivity.this,"本学期所有章节打卡完毕才能解锁学期测评，第"+ semesterDetailsBean.getExamWeek()+"周周一解锁，周日结束。"));

               }

            }
        });

        // This loop reads father_list as the Runnable set it. When semesterDet runs on the main
        // thread, runOnUiThread runs the Runnable at once, so the groups just loaded are the ones
        // expanded.
        for (int i = 0; i < father_list.size(); i++) {
            expandableListView_book.expandGroup(i);
        }
    }


    @Override
    public void shareInfoSuccess(ShareInfoBean shareInfo) {
        // Share data needs the loaded details for its title, text and image, so nothing opens
        // before the first load.
        if (semesterDetailsBean == null) {
            return;
        }
        // The link is the server's share address with "?id=" and the term id added, for example
        // base X and term 12 give X?id=12.
        shareInit(semesterDetailsBean.getTermName(), semesterDetailsBean.getTitle(), semesterDetailsBean.getInsidePicture(), shareInfo.getShareInfo()+"?id="+termId, this, shareListener);
    }

    private void shareInit(final String shareTitle, final String shareContent, final String shareImg,
                           final String shareUrl, final Activity activity, final UMShareListener listener) {
        // The popup is shown before its listener is set. Only the wechat and circle choices share,
        // passing type "1" and "2"; report and delete do nothing.
        final SharePop shareDialog = new SharePop(SemesterDetailsActivity.this, "", "3");
        shareDialog.dialog();
        shareDialog.setOnAlertListener(new SharePop.AlertListener() {
            @Override
            public void wechat() {
                shareDialog.shareContent("1", shareTitle, shareContent, shareImg, shareUrl, activity, listener);

            }

            @Override
            public void circle() {
                shareDialog.shareContent("2", shareTitle, shareContent, shareImg, shareUrl, activity, listener);

            }

            @Override
            public void report() {

            }

            @Override
            public void delete() {

            }
        });
    }

    /**
     * Only failure and cancel give feedback, each as a toast; start and success are silent.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {


        }

        @Override
        public void onResult(SHARE_MEDIA platform) {


        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show(SemesterDetailsActivity.this, "分享失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(SemesterDetailsActivity.this, "取消分享");

        }
    };

    /**
     * 在webview中加载简介内容
     *
     * @param webView
     */
    private void web_config(WebView webView, String data) {
        // The HTML is first passed through Utils.setHtmlBlack. It is loaded with a null base URL,
        // and the MIME type and encoding are given explicitly.
        webView.loadDataWithBaseURL(null, Utils.setHtmlBlack(data), "text/html", "utf-8", null);

    }


    @Override
    public void onArticleSuccessSuccess(String content) {
        // Reads doId, childPosition and isTest, set by the chapter tap or the trial block before
        // getArticle was called. The fixed "class" and "0" arguments go to the study screen
        // unchanged.
        Goto.goBookStudyActivity(SemesterDetailsActivity.this, doId,  childPosition+"", content,isTest,semesterDetailsBean.getIsBuy()+"","class","0",semesterDetailsBean.getTermName());
    }

    @Override
    public void onError() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(GeneralMessageEvent event) {


        // Each event code is checked separately. 656 shows a popup saying the trial has ended, 800
        // closes this screen, and 880, 816, 640 and 352 reload the term details.
        if (event.getCode() == 656) {

            HistoryDeletePop historyDeletePop = new HistoryDeletePop(SemesterDetailsActivity.this, "试听已结束", "1");
            historyDeletePop.dialog();

        }

        if (event.getCode() == 800) {

            finish();

        }

        // 重新加载详情
        if (event.getCode() == 880||event.getCode() == 816||event.getCode() == 640||event.getCode() == 352) {
            allSemesterPresenter.classDet(termId);
        }


    }


}
