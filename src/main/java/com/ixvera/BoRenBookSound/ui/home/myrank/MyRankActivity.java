/*
 * Shows a leaderboard screen with a class ranking and an overall ranking, switched by two tabs,
 * where the first three entries fill podium views and every entry also fills a paged list. On
 * start the presenter fetches the user's terms, and the callback picks the last bought term and
 * requests its class ranking; later pages come from the refresh layout's refresh and load-more
 * listeners. The fields type, termId and page are shared state: type chooses which presenter
 * request runs, termId scopes class requests, and page is reset to 1 before a fresh load and
 * advanced by each success callback. Tapping a podium slot or list row opens a user's scores only
 * for managers or for the user's own entry.
 */
package com.ixvera.BoRenBookSound.ui.home.myrank;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.SelectorWheelPop;
import com.ixvera.BoRenBookSound.ui.home.adapter.MyRankAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.AllSemesterBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.MyRankPresenter;
import com.ixvera.BoRenBookSound.ui.mine.bean.ClassNameBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.ClassRankListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for MyRankPresenter, which hands results back through the four success
 * callbacks at the end of the class; every network request starts from a presenter call made here.
 */
public class MyRankActivity extends BaseActivity implements MyRankPresenter.MyRankView{

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ly_change)
    LinearLayout ly_change;
    @BindView(R.id.ly_allRank)
    LinearLayout ly_allRank;
    @BindView(R.id.ly_classRank)
    LinearLayout ly_classRank;
    /**
     * The three podium containers are shown or made INVISIBLE by the first-page callbacks
     * depending on how many entries came back, and they are also click targets for opening scores.
     */
    @BindView(R.id.rl_top2)
    RelativeLayout rl_top2;
    @BindView(R.id.rl_top3)
    RelativeLayout rl_top3;
    @BindView(R.id.rl_top1)
    RelativeLayout rl_top1;
    @BindView(R.id.rv_rank)
    RecyclerView rv_rank;
    @BindView(R.id.tv_classRank)
    TextView tv_classRank;
    @BindView(R.id.tv_className)
    TextView tv_className;
    @BindView(R.id.tv_allRank)
    TextView tv_allRank;

    @BindView(R.id.view_classRank)
    ImageView view_classRank;
    @BindView(R.id.view_allRank)
    ImageView view_allRank;

    @BindView(R.id.img_myHead)
    ImageView img_myHead;
    @BindView(R.id.img_top1)
    ImageView img_top1;
    @BindView(R.id.img_top2)
    ImageView img_top2;
    @BindView(R.id.img_top3)
    ImageView img_top3;

    @BindView(R.id.tv_nameTop1)
    TextView tv_nameTop1;
    @BindView(R.id.tv_nameTop2)
    TextView tv_nameTop2;
    @BindView(R.id.tv_nameTop3)
    TextView tv_nameTop3;
    @BindView(R.id.tv_coinsTop1)
    TextView tv_coinsTop1;
    @BindView(R.id.tv_coinsTop2)
    TextView tv_coinsTop2;
    @BindView(R.id.tv_coinsTop3)
    TextView tv_coinsTop3;
    @BindView(R.id.tv_myname)
    TextView tv_myname;
    @BindView(R.id.tv_myOrder)
    TextView tv_myOrder;
    @BindView(R.id.tv_mycoins)
    TextView tv_mycoins;
    @BindView(R.id.tv_signUp)
    TextView tv_signUp;
    /**
     * Made visible when the user has bought no term or when a first page comes back empty, and
     * hidden again once a first page has at least one entry.
     */
    @BindView(R.id.ly_nodata)
    LinearLayout ly_nodata;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    private MyRankAdapter myRankAdapter;
    /**
     * Holds only the first page of the current ranking, the data behind the podium; it is replaced
     * on each page-1 result, never appended to, so podium clicks always index into the top three.
     */
    List<ClassRankListBean.RecordsDTO>rankList=new ArrayList<>();
    MyRankPresenter myRankPresenter;
    SelectorWheelPop selectorWheelPop;
    /**
     * Display names for the term picker, rebuilt on every change request so repeated taps do not
     * pile up duplicates.
     */
    private List<ClassNameBean>classNameList=new ArrayList<>();
    private String type="1";//1班级排行榜，2全部排行
    /**
     * Stays empty until getClassListSuccess finds a bought term, and is sent with every
     * class-ranking request, including refresh and load-more.
     */
    private String termId="";
    /**
     * Number of the next page to request: each success callback increments it, so after page 1
     * loads it is 2, and load-more simply sends its current value.
     */
    private int page=1;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_myrank;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The adapter is created before the presenter starts loading, because the success
        // callbacks write into myRankAdapter and would fail if it were still null.
        StatusBarUtil.setTitleBarTrans(this);
        initAdapter();
        myRankPresenter=new MyRankPresenter(this,this);
        myRankPresenter.getClassList();
        // Pull-to-refresh restarts from page 1 in whichever ranking the current tab selects; the
        // page-1 branch of the callback then clears the old rows.
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                if("1".equals(type)){
                    myRankPresenter.getClassRankList(page+"",termId);
                }else {
                    myRankPresenter.getTotalRankList(""+page);
                }

            }
        });
        // Load-more leaves page unchanged because the previous success callback already advanced
        // it.
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if("1".equals(type)){
                    myRankPresenter.getClassRankList(page+"",termId);
                }else {
                    myRankPresenter.getTotalRankList(""+page);
                }
            }
        });
    }

    @OnClick({R.id.ly_change,R.id.ly_allRank,R.id.ly_classRank,R.id.rl_back,R.id.tv_signUp,R.id.rl_top1,R.id.rl_top2,R.id.rl_top3})
    public void click(View view){
        switch (view.getId()){
            case R.id.rl_top1:
                // Guards the index so a tap on an empty or partly filled podium does nothing.
                if(rankList.size()>0){
                    // Managers (isManager == 1) may open anyone's scores; other users may open
                    // only a slot whose userId equals their own id.
                    if(AccountManger.getInstance(MyRankActivity.this).getUserInfo().getIsManager()==1){
                        Goto.goMyScoresActivity(this,rankList.get(0).getUserId(),rankList.get(0).getNickname(),rankList.get(0).getAvatar());
                    }else {
                        // Row 0 of the adapter is the same entry as rankList[0] while the first
                        // page is loaded, since both are filled from the same result list.
                        if(AccountManger.getInstance(MyRankActivity.this).getUserInfo().getId().equals(myRankAdapter.getData().get(0).getUserId())){
                            Goto.goMyScoresActivity(this,rankList.get(0).getUserId(),rankList.get(0).getNickname(),rankList.get(0).getAvatar());
                        }else {
                            ToastUtil.show(MyRankActivity.this,"暂不可查看他人考试记录");
                        }
                    }
                }

                break;
            case R.id.rl_top2:
                // Same access rule as the first slot, applied to the second entry.
                if(rankList.size()>1){
                    if(AccountManger.getInstance(MyRankActivity.this).getUserInfo().getIsManager()==1){
                        Goto.goMyScoresActivity(this,rankList.get(1).getUserId(),rankList.get(1).getNickname(),rankList.get(1).getAvatar());
                    }else {
                        if(AccountManger.getInstance(MyRankActivity.this).getUserInfo().getId().equals(myRankAdapter.getData().get(1).getUserId())){
                            Goto.goMyScoresActivity(this,rankList.get(1).getUserId(),rankList.get(1).getNickname(),rankList.get(1).getAvatar());
                        }else {
                            ToastUtil.show(MyRankActivity.this,"暂不可查看他人考试记录");
                        }
                    }
                }

                break;
            case R.id.rl_top3:
                // Same access rule as the first slot, applied to the third entry.
                if(rankList.size()>2){
                    if(AccountManger.getInstance(MyRankActivity.this).getUserInfo().getIsManager()==1){
                        Goto.goMyScoresActivity(this,rankList.get(2).getUserId(),rankList.get(2).getNickname(),rankList.get(2).getAvatar());
                    }else {
                        if(AccountManger.getInstance(MyRankActivity.this).getUserInfo().getId().equals(myRankAdapter.getData().get(2).getUserId())){
                            Goto.goMyScoresActivity(this,rankList.get(2).getUserId(),rankList.get(2).getNickname(),rankList.get(2).getAvatar());
                        }else {
                            ToastUtil.show(MyRankActivity.this,"暂不可查看他人考试记录");
                        }
                    }
                }

                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_signUp://去报名
                Goto.goAllSemester(this);
                break;
            // Only asks the presenter for the term list; the picker is built and shown in
            // getChangeClassListSuccess.
            case R.id.ly_change:
                myRankPresenter.geChangeClassList();
                break;
            // Switching to the overall ranking restarts at page 1 and hides the term changer,
            // since overall requests take no termId.
            case R.id.ly_allRank:
                page=1;
                type="2";
                ly_change.setVisibility(View.INVISIBLE);
                view_classRank.setVisibility(View.INVISIBLE);
                view_allRank.setVisibility(View.VISIBLE);
                myRankPresenter.getTotalRankList(page+"");
                break;
            // Switching back restores the term changer and reloads the class ranking for the last
            // chosen termId.
            case R.id.ly_classRank:
                page=1;
                type="1";
                ly_change.setVisibility(View.VISIBLE);
                view_classRank.setVisibility(View.VISIBLE);
                view_allRank.setVisibility(View.INVISIBLE);
                myRankPresenter.getClassRankList(page+"",termId);
                break;
        }
    }
    /**
     * Sets up a vertical list whose rows grow across pages through addData in the success
     * callbacks.
     */
    private void initAdapter(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_rank.setLayoutManager(linearLayoutManager);
        myRankAdapter=new MyRankAdapter();
        rv_rank.setAdapter(myRankAdapter);
        myRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The same manager-or-self check as the podium clicks, applied to any row
                // position.
                if(AccountManger.getInstance(MyRankActivity.this).getUserInfo().getIsManager()==1){
                    // Each value gets +"" to turn it into a String, so a null field arrives as the
                    // text "null".
                    Goto.goMyScoresActivity(MyRankActivity.this,myRankAdapter.getData().get(position).getUserId()+"",myRankAdapter.getData().get(position).getNickname()+"",
                            myRankAdapter.getData().get(position).getAvatar()+"");
                }else {
                    if(AccountManger.getInstance(MyRankActivity.this).getUserInfo().getId().equals(myRankAdapter.getData().get(position).getUserId())){
                        Goto.goMyScoresActivity(MyRankActivity.this,myRankAdapter.getData().get(position).getUserId()+"",myRankAdapter.getData().get(position).getNickname()+"",
                                myRankAdapter.getData().get(position).getAvatar()+"");
                    }else {
                        ToastUtil.show(MyRankActivity.this,"暂不可查看他人考试记录");
                    }
                }

            }
        });
    }
    /**
     * Bought terms collected by getClassListSuccess; it is only ever added to in this class.
     */
    List<AllSemesterBean>myTerm=new ArrayList<>();

    @Override
    public void getClassListSuccess(List<AllSemesterBean> list) {
        // Keeps only terms with isBuy == 1, so the default ranking is always for a term the user
        // bought.
        for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getIsBuy() ==1){
                    myTerm.add(list.get(i));
                }
        }

        // The last bought term is the default: with three bought terms, index 2 is used, its name
        // goes to tv_className and its class ranking page 1 is requested.
        if(myTerm.size()>0){
            //默认展示最后一个学期
            termId=myTerm.get(myTerm.size()-1).getId();
            myRankPresenter.getClassRankList(page+"",termId);
            tv_className.setText(myTerm.get(myTerm.size()-1).getTermName());
        }else {
            // With no bought term no ranking request is made and termId stays empty.
            ly_nodata.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getChangeClassListSuccess(List<AllSemesterBean> list) {
        // Cleared first so each opening of the picker lists only the current result.
        classNameList.clear();
        if(list.size()>0){
            // shownTerms is kept parallel to classNameList, so picker position i maps to the same
            // term; for example, if only the second and fourth terms have status "1", position 1
            // picks the fourth term.
            List<AllSemesterBean> shownTerms=new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if("1".equals(list.get(i).getClassesStatus())){
                    ClassNameBean classNameBean=new ClassNameBean();
                    classNameBean.setName(list.get(i).getTermName());
                    classNameList.add(classNameBean);
                    shownTerms.add(list.get(i));
                }
            }

            // A new picker is created for each change request and shown anchored at the bottom of
            // the screen.
            selectorWheelPop=new SelectorWheelPop(mActivity);
            selectorWheelPop.initData(classNameList);
            selectorWheelPop.show(Gravity.BOTTOM);
            selectorWheelPop.onClick(new SelectorWheelPop.ChoseInterface() {
                @Override
                public void chose(int position) {
                    // The chosen term becomes the scope for every later class request, including
                    // refresh and load-more.
                    termId=shownTerms.get(position).getId();
                    tv_className.setText(shownTerms.get(position).getTermName());
                    // Stores the id in its string form, which is what the presenter call below
                    // receives.
                    termId= shownTerms.get(position).getId()+"";
                    // Choosing a term restarts paging so the callback's page-1 branch replaces the
                    // podium and list.
                    page=1;
                    myRankPresenter.getClassRankList(page+"",termId);
                }
            });

        }
    }

    @Override
    public void getClassRankListSuccess(List<ClassRankListBean.RecordsDTO> list) {
        // Both are stopped because either a refresh or a load-more may have triggered this
        // request.
        sml.finishRefresh();
        sml.finishLoadMore();
        // Only a first page replaces the podium and the list; later pages are appended below.
        if(page==1){
            // the top three views always show the first page
            this.rankList=list;
            // Clearing the adapter's rows here, before addData below, makes a first page replace
            // old rows instead of appending to them.
            myRankAdapter.getData().clear();
            myRankAdapter.notifyDataSetChanged();
            // Podium slots follow the entry count: 0 hides all three, 1 shows the first, 2 shows
            // two, 3 or more shows all three.
            if(list.size()==0){
                ly_nodata.setVisibility(View.VISIBLE);
                rl_top1.setVisibility(View.INVISIBLE);
                rl_top2.setVisibility(View.INVISIBLE);
                rl_top3.setVisibility(View.INVISIBLE);
            }else {
                rl_top1.setVisibility(View.VISIBLE);

               // Exactly one entry: only the first slot is filled and the others are hidden so
               // stale names from an earlier ranking do not show.
               if(list.size()<2){
                    ly_nodata.setVisibility(View.GONE);
                    ImageLoaderUtils.display(this,img_top1,list.get(0).getAvatar());
                    tv_nameTop1.setText(list.get(0).getNickname());
                    tv_coinsTop1.setText(list.get(0).getTotalPoints());
                    rl_top2.setVisibility(View.INVISIBLE);
                    rl_top3.setVisibility(View.INVISIBLE);
               }else if(list.size()<3){
                   ly_nodata.setVisibility(View.GONE);
                   ImageLoaderUtils.display(this,img_top1,list.get(0).getAvatar());
                   tv_nameTop1.setText(list.get(0).getNickname());
                   tv_coinsTop1.setText(list.get(0).getTotalPoints());
                   ImageLoaderUtils.display(this,img_top2,list.get(1).getAvatar());
                   tv_nameTop2.setText(list.get(1).getNickname());
                   tv_coinsTop2.setText(list.get(1).getTotalPoints());
                   rl_top2.setVisibility(View.VISIBLE);
                   rl_top3.setVisibility(View.INVISIBLE);
               }else if(list.size()>=3){
                   ly_nodata.setVisibility(View.GONE);
                   ImageLoaderUtils.display(this,img_top1,list.get(0).getAvatar());
                   tv_nameTop1.setText(list.get(0).getNickname());
                   tv_coinsTop1.setText(list.get(0).getTotalPoints());
                   ImageLoaderUtils.display(this,img_top2,list.get(1).getAvatar());
                   tv_nameTop2.setText(list.get(1).getNickname());
                   tv_coinsTop2.setText(list.get(1).getTotalPoints());
                   ImageLoaderUtils.display(this,img_top3,list.get(2).getAvatar());
                   tv_nameTop3.setText(list.get(2).getNickname());
                   tv_coinsTop3.setText(list.get(2).getTotalPoints());
                   rl_top2.setVisibility(View.VISIBLE);
                   rl_top3.setVisibility(View.VISIBLE);
               }

            }
        }

        // Every page, including the first, feeds the full list to the adapter, so the top three
        // appear both on the podium and as list rows.
        myRankAdapter.addData(list);
        // A page is assumed to hold 20 rows: a full page of 20 keeps load-more on, while a short
        // page such as 7 rows means the end was reached and turns it off.
        if(list.size()<20){
            sml.setEnableLoadMore(false);//是否启用加载
        }else {
            sml.setEnableLoadMore(true);//是否启用加载
        }
        // Advanced after every success, so a load-more that follows asks for the next page.
        page++;
    }

    /**
     * Same flow as the class ranking, but for the overall ranking requested without a termId.
     */
    @Override
    public void getTotalRankListSuccess(List<ClassRankListBean.RecordsDTO> list) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // Page 1 replaces rankList, so podium clicks then refer to the overall leaders.
        if(page==1){
            // the top three views always show the first page
            this.rankList=list;
            myRankAdapter.getData().clear();
            myRankAdapter.notifyDataSetChanged();
            // Empty first page: show the no-data view and hide all podium slots.
            if(list.size()==0){
                ly_nodata.setVisibility(View.VISIBLE);
                rl_top1.setVisibility(View.INVISIBLE);
                rl_top2.setVisibility(View.INVISIBLE);
                rl_top3.setVisibility(View.INVISIBLE);
            }else {
                rl_top1.setVisibility(View.VISIBLE);

                if(list.size()<2){
                    ly_nodata.setVisibility(View.GONE);
                    ImageLoaderUtils.display(this,img_top1,list.get(0).getAvatar());
                    tv_nameTop1.setText(list.get(0).getNickname());
                    tv_coinsTop1.setText(list.get(0).getTotalPoints());

                    // Makes the first slot's image, name and points views visible along with the
                    // container.
                    img_top1.setVisibility(View.VISIBLE);
                    tv_nameTop1.setVisibility(View.VISIBLE);
                    tv_coinsTop1.setVisibility(View.VISIBLE);
                    rl_top2.setVisibility(View.INVISIBLE);
                    rl_top3.setVisibility(View.INVISIBLE);
                }else if(list.size()<3){
                    ly_nodata.setVisibility(View.GONE);
                    ImageLoaderUtils.display(this,img_top1,list.get(0).getAvatar());
                    tv_nameTop1.setText(list.get(0).getNickname());
                    tv_coinsTop1.setText(list.get(0).getTotalPoints());
                    ImageLoaderUtils.display(this,img_top2,list.get(1).getAvatar());
                    tv_nameTop2.setText(list.get(1).getNickname());
                    tv_coinsTop2.setText(list.get(1).getTotalPoints());
                    rl_top2.setVisibility(View.VISIBLE);
                    rl_top3.setVisibility(View.INVISIBLE);
                }else if(list.size()>=3){
                    ly_nodata.setVisibility(View.GONE);
                    ImageLoaderUtils.display(this,img_top1,list.get(0).getAvatar());
                    tv_nameTop1.setText(list.get(0).getNickname());
                    tv_coinsTop1.setText(list.get(0).getTotalPoints());
                    ImageLoaderUtils.display(this,img_top2,list.get(1).getAvatar());
                    tv_nameTop2.setText(list.get(1).getNickname());
                    tv_coinsTop2.setText(list.get(1).getTotalPoints());
                    ImageLoaderUtils.display(this,img_top3,list.get(2).getAvatar());
                    tv_nameTop3.setText(list.get(2).getNickname());
                    tv_coinsTop3.setText(list.get(2).getTotalPoints());

                    // All three slots are made visible when there are at least three entries.
                    rl_top1.setVisibility(View.VISIBLE);
                    rl_top2.setVisibility(View.VISIBLE);
                    rl_top3.setVisibility(View.VISIBLE);
                }

            }
        }

        // Appends to the list; on page 1 the adapter was cleared just above.
        myRankAdapter.addData(list);
        // The same 20-row page-size rule as the class ranking decides whether load-more stays
        // enabled.
        if(list.size()<20){
            sml.setEnableLoadMore(false);//是否启用加载
        }else {
            sml.setEnableLoadMore(true);//是否启用加载
        }
        // Advanced after each success so the next load-more requests the following overall page.
        page++;
    }
}
