/*
 * Lists the members of a class with their evaluation results and adds a class picker, a keyword
 * search box, a class-honour rule popup and, for managers, a link to punch-card reminders.
 * MyClassPresneter.getMyClass takes the chosen class id and the search text; it is called on
 * start, on pull-to-refresh, on the keyboard search action and after a class is picked. Every
 * answer arrives in classListSuccess, which rebuilds the picker names and shows the first returned
 * class's members. chose_classId and myClassBeanList are shared between these callbacks and the
 * picker. Tapping a member opens their exam record: a manager can open anyone's, other users only
 * their own.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.RulePop;
import com.ixvera.BoRenBookSound.pop.SelectorWheelPop;
import com.ixvera.BoRenBookSound.ui.mine.adapter.MyClassAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.ClassNameBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyClassBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyClassPresneter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName MyClassActivity
 * @Description 班级
 */
public class MyClassActivity extends BaseActivity implements MyClassPresneter.MyClassView {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_classHoner)
    TextView tv_classHoner;
    @BindView(R.id.tv_className)
    TextView tv_className;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;
    @BindView(R.id.tv_clock)
    TextView tv_clock;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * Picker labels, rebuilt from every response in the same order as myClassBeanList, so a picker
     * position indexes both lists alike.
     */
    private List<ClassNameBean> classNameList = new ArrayList<>();

    /**
     * Empty until a class is picked or set by default from the first response; every class request
     * sends it.
     */
    private String chose_classId = "";
    private String keyWords = "";
    /**
     * 班级选择器
     */
    SelectorWheelPop selectorWheelPop;
    MyClassAdapter mAdapter;
    MyClassPresneter myClassPresneter;
    /**
     * Holds the latest response and is replaced as a whole on each answer; the picker callback
     * reads class ids from it.
     */
    List<MyClassBean> myClassBeanList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_class;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        myClassPresneter = new MyClassPresneter(this, this);
        mAdapter = new MyClassAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(mAdapter);
        sml.setEnableLoadMore(false);

        // The first request goes out with an empty class id and the current search text.
        myClassPresneter.getMyClass(chose_classId, et_content.getText().toString());

        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myClassPresneter.getMyClass(chose_classId, et_content.getText().toString());
            }
        });

        imgBack.setOnClickListener(view -> {
            finish();
        });

        et_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Moves the cursor to the end of the text on every focus change, whether focus is
                // gained or lost.
                et_content.setSelection(et_content.getText().toString().length());
            }
        });

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(et_content);
                    myClassPresneter.getMyClass(chose_classId, et_content.getText().toString());
                    return true;
                }
                return false;
            }
        });

        tv_clock.setOnClickListener(view -> {
            // Sends the current class id, which is still empty if no response has set or picked
            // one yet.
            Goto.goPunchCardReminderActivity(MyClassActivity.this, chose_classId);
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // isManager equal to 1 lets the user open any member's exam record. Anyone else
                // passes only when the member's id equals their own, and otherwise gets a toast.
                if (AccountManger.getInstance(MyClassActivity.this).getUserInfo().getIsManager() == 1) {
                    Goto.goExamRecordActivity(MyClassActivity.this, mAdapter.getData().get(position).getUserId() + "");
                } else {
                    if (AccountManger.getInstance(MyClassActivity.this).getUserInfo().getId().equals(mAdapter.getData().get(position).getUserId())) {
                        Goto.goExamRecordActivity(MyClassActivity.this, mAdapter.getData().get(position).getUserId() + "");
                    } else {
                        ToastUtil.show(MyClassActivity.this, "暂不可查看他人考试记录");
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_classHoner, R.id.ll_class})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_class:
                showSelectorClassPop();
                break;
            case R.id.tv_classHoner:
                myClassPresneter.getArticle("classesHonorDescription");
                break;
        }
    }

    /**
     * 选择器弹窗
     */
    private void showSelectorClassPop() {
        // A new picker is built on every open and filled with the names from the latest response.
        selectorWheelPop = new SelectorWheelPop(mActivity);

        selectorWheelPop.initData(classNameList);
        selectorWheelPop.show(Gravity.BOTTOM);
        selectorWheelPop.onClick(new SelectorWheelPop.ChoseInterface() {
            @Override
            public void chose(int postion) {
                // The chosen position indexes myClassBeanList directly, which works because
                // classNameList was built from that list in the same order. showProgress here is
                // matched by hideProgress in classListSuccess.
                chose_classId = myClassBeanList.get(postion).getId();
                tv_className.setText(myClassBeanList.get(postion).getClassName());
                showProgress();
                myClassPresneter.getMyClass(chose_classId, et_content.getText().toString());
            }
        });
    }


    @Override
    public void classListSuccess(List<MyClassBean> myClassBean) {
        myClassBeanList = myClassBean;
        sml.finishRefresh();
        hideProgress();
        // With no classes, the list and the picker row are both hidden and only the no-data label
        // shows.
        if (myClassBean.size() == 0) {
            rv_content.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.VISIBLE);
            ll_class.setVisibility(View.GONE);
        } else {
            ll_class.setVisibility(View.VISIBLE);
            // Only the first returned class's members are shown, so the empty check looks at that
            // entry alone.
            if (myClassBean.get(0).getUserEvaluationResultVOList().size() == 0) {
                rv_content.setVisibility(View.GONE);
                tv_nodata.setVisibility(View.VISIBLE);
            } else {
                rv_content.setVisibility(View.VISIBLE);
                tv_nodata.setVisibility(View.GONE);
            }
        }

        // Cleared before the rebuild, so the picker never keeps names from an earlier response.
        classNameList.clear();
        for (int i = 0; i < myClassBean.size(); i++) {
            ClassNameBean bean = new ClassNameBean();
            bean.setName(myClassBean.get(i).getClassName());
            classNameList.add(bean);
        }

        // The first class is picked by default only while the label still shows the "请选择班级"
        // placeholder; the list shows the members of the class answered (the chosen one).
        if (myClassBean.size() > 0 && tv_className.getText().toString().equals("请选择班级")) {
            tv_className.setText(myClassBean.get(0).getClassName());
            chose_classId = myClassBean.get(0).getId();
        }
        // With an empty response the adapter is not touched; its old rows stay but are hidden
        // because the list view is gone.
        if (myClassBean.size() > 0) {
            mAdapter.addNewData(myClassBean.get(0).getUserEvaluationResultVOList());
        }

        // The reminder link is shown for managers; this method never hides it again.
        if (AccountManger.getInstance(MyClassActivity.this).getUserInfo().getIsManager() == 1) {
            tv_clock.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onArticleSuccess(String article) {
        // Shows the article fetched for "classesHonorDescription" in a centred popup.
        new RulePop(mActivity)
                .setTitle("荣誉说明")
                .setMessage(article)
                .show(Gravity.CENTER)
                .setTopIv(R.mipmap.img_honoer_top);
    }
}
