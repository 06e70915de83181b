/*
 * Shows one question of a test inside TestActivity and records the chosen answer in
 * TestActivity.choseList, a static map shared by every question page and keyed by the page's
 * zero-based position. Arguments give the position, the question count, the test type, the book or
 * term id and the question itself; setData renders the subject as HTML and lists the answers
 * through TestAdapter. Previous and next buttons hand navigation back to TestActivity, and the
 * last page adds a submit button that joins the chosen answer ids with commas and passes them to
 * TestPresenter. When the presenter reports success through submitSuccess, the result screen is
 * opened.
 */
package com.ixvera.BoRenBookSound.ui.home.test;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.NoOpenPop;
import com.ixvera.BoRenBookSound.ui.home.adapter.TestAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.TestItemBean;
import com.ixvera.BoRenBookSound.ui.home.bean.TestResultBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.TestPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class Fragment_Test extends BaseFragment implements TestPresenter.TestView {
    @BindView(R.id.tv_current)
    TextView tv_current;
    @BindView(R.id.tv_allCounts)
    TextView tv_allCounts;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.tv_between)
    TextView tv_between;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ly_unDone)
    LinearLayout ly_unDone;
    @BindView(R.id.tv_unDoneCounts)
    TextView tv_unDoneCounts;
    @BindView(R.id.rv_chose)
    RecyclerView rv_chose;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Zero-based index of this page; stays 0 when the position argument is empty.
     */
    private int curPosition=0;
    /**
     * Total number of questions; stays 0 when the testLength argument is empty.
     */
    private int testLength=0;

    TestItemBean testItemBean;

    private TestAdapter testAdapter;
    TestPresenter testPresenter;
    /**
     * Test type, passed to submit and then to the result screen.
     */
    String type="";
    /**
     * Read from the booksId argument and passed unchanged to submit.
     */
    String bookOrTermId="";
    Bundle bundle;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.test_fragment;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        testPresenter=new TestPresenter(getContext(),this);
        bundle=getArguments();

        // The position and count arrive as strings; Integer.valueOf throws NumberFormatException
        // if one is non-numeric.
        if(!Utils.isEmpty(bundle.getString("position")))
            curPosition=Integer.valueOf(bundle.getString("position"));
        if(!Utils.isEmpty(bundle.getString("testLength")))
            testLength=Integer.valueOf(bundle.getString("testLength"));
        type=bundle.getString("type");
        bookOrTermId=bundle.getString("booksId");
        if(!Utils.isEmpty(bundle.getSerializable("content")+""))
            testItemBean=(TestItemBean) bundle.getSerializable("content");

        // Shows the position counted from 1: curPosition 0 displays 1.
        tv_current.setText(curPosition+1+"");
        tv_allCounts.setText(testLength+"");
        //判断item
        if(curPosition==0||curPosition==testLength-1)
        {
            // The last page shows 提交, even when it is also the first (a one-question test).
            if(curPosition==0)
                first_item_show();
            // Runs after first_item_show, so on a one-question test (position 0, length 1) the
            // submit button wins.
            if(curPosition==testLength-1)
                final_item_show();
        }
        else
        {
            // Any page other than the first or last gets previous and next and no submit.
            between_item_show();
        }

        // Runs after the show methods and removes previous entirely on the first page, overriding
        // both the INVISIBLE set by first_item_show and the VISIBLE that final_item_show sets on a
        // one-question test.
        if (curPosition==0) {
            tv_top.setVisibility(View.GONE);
            tv_between.setVisibility(View.GONE);
        }
        // setData creates testAdapter, so it must come before the listener is attached below or
        // that call hits a null adapter.
        setData(testItemBean);
        testAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId())
                {
                    case R.id.ly_all:
                        TestActivity testActivity=(TestActivity)getActivity();
                        // Single choice: every answer is cleared before the tapped one is marked.
                        for (int i = 0; i < testAdapter.getData().size(); i++) {
                            testAdapter.getData().get(i).setIfChose(false);
                        }
                        testAdapter.getData().get(position).setIfChose(true);
                        testAdapter.notifyDataSetChanged();
                        //放进集合
                        TestActivity.choseList.put(curPosition,testAdapter.getData().get(position).getId());
                       // Only the last page shows the unanswered count. Because entries are keyed
                       // by position, changing an answer replaces its entry rather than adding
                       // one: with 5 questions and 3 answered pages the count shows 2.
                       if(curPosition==testLength-1)
                           undoneCounts(TestActivity.choseList.size());
                        break;
                }
            }
        });

        // Both buttons pass this page's position; moving between pages is done by TestActivity.
        tv_top.setOnClickListener(v ->{
            ((TestActivity)getActivity()).lastItem(curPosition);
        });
        tv_next.setOnClickListener(v ->{
            ((TestActivity)getActivity()).nextItem(curPosition);
        });
        //提交
        tv_submit.setOnClickListener(v ->{
            TestActivity testActivity=(TestActivity)getActivity();
            // With submission closed, a popup is shown and nothing is sent.
            if(!testActivity.ifCanSubmit){
                NoOpenPop noOpenPop=new NoOpenPop(getContext(),"答题时间已过，不可提交，请重新作答~","1");
                noOpenPop.dialog();
                noOpenPop.setButtonText("取消","确定");
                noOpenPop.showTitle();
                return;
            }
            //检查是否有未答的
            if(TestActivity.choseList.size()==testLength){
                //可以提交了
                String ids="";
                // The keys are read as 0 to size-1, and each id is prepended, so the result runs
                // from the last page to the first: answers a, b, c on pages 0, 1, 2 give "c,b,a,".
                for (int i = 0; i < TestActivity.choseList.size(); i++) {
                    StringBuilder s =new StringBuilder();
                    s.append(TestActivity.choseList.get(i)+",");
                    s.append(ids);
                    ids=s.toString();
                }
                // Drops the trailing comma, turning "c,b,a," into "c,b,a".
                ids=ids.substring(0,ids.length()-1);
                testPresenter.submit(type,bookOrTermId,ids);
            }
            else{
                //弹窗
                NoOpenPop noOpenPop=new NoOpenPop(getContext(),"您还有题目没有完成， 现在提交吗？","2");
                noOpenPop.dialog();
                noOpenPop.setButtonText("取消","确定");
                noOpenPop.showTitle();
                noOpenPop.setOnAlertListener(new NoOpenPop.AlertListener() {
                    @Override
                    public void ok() {
                        String ids="";
                        // With nothing answered an empty id string is sent, which also keeps the
                        // substring below from running on an empty string.
                        if(TestActivity.choseList.size()==0)
                        {
                            testPresenter.submit(type,bookOrTermId,"");

                        }
                        else
                        {
                            // Some questions are unanswered, so the answered positions are not
                            // 0 to size-1: the chosen ids are taken as they are.
                            for (String id : TestActivity.choseList.values()) {
                                // Prepends each id, so the ids come out in reverse of the map's
                                // value order.
                                StringBuilder s =new StringBuilder();
                                s.append(id+",");
                                s.append(ids);
                                ids=s.toString();
                            }
                            ids=ids.substring(0,ids.length()-1);
                            testPresenter.submit(type,bookOrTermId,ids);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    /**
     * Builds a new vertical layout manager and adapter each time and fills it with the question's
     * answer list.
     */
    private void setData(TestItemBean content) {
        tv_content.setText(Html.fromHtml(content.getSubject()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_chose.setLayoutManager(layoutManager);
        testAdapter=new TestAdapter();
        rv_chose.setAdapter(testAdapter);
        testAdapter.addNewData(content.getAnswerVOList());
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    /**
     * ly_unDone is left as it is here; on the last page it appears only once undoneCounts runs
     * after a choice.
     */
    public void final_item_show(){
        tv_submit.setVisibility(View.VISIBLE);
        tv_next.setVisibility(View.GONE);
        tv_top.setVisibility(View.VISIBLE);

    }
    public void first_item_show(){
        tv_submit.setVisibility(View.GONE);
        ly_unDone.setVisibility(View.GONE);
        tv_top.setVisibility(View.INVISIBLE);
        tv_next.setVisibility(View.VISIBLE);
    }
    public void between_item_show(){
        tv_submit.setVisibility(View.GONE);
        tv_top.setVisibility(View.VISIBLE);
        tv_next.setVisibility(View.VISIBLE);
        ly_unDone.setVisibility(View.GONE);

    }
    /**
     * Hides the notice when every question has an entry, otherwise shows how many remain: 10
     * questions with 7 chosen shows 3.
     */
    public void undoneCounts(int choseListSize){
        if(choseListSize==testLength)
            ly_unDone.setVisibility(View.GONE);
        else{
            ly_unDone.setVisibility(View.VISIBLE);
            tv_unDoneCounts.setText((testLength-choseListSize)+"");
        }
    }
    /**
     * Called by TestPresenter after a successful submit; opens the result screen with the test
     * type and the result.
     */
    @Override
    public void submitSuccess(TestResultBean result) {
        Goto.goTestResultActivity(getContext(),type,result);
    }

}
