/*
 * Shows the outcome of a finished test, taken from a TestResultBean passed under the extra
 * "result", together with the test type passed under "type". The score, the right and wrong counts
 * and the points are written into text views, and a makeup-exam label is shown only when the
 * bean's flag reads "1". For type "2" a CertificaPop also opens with the bean's image path.
 * Opening this screen posts event 352, which TestActivity handles by finishing itself.
 */
package com.ixvera.BoRenBookSound.ui.home.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.pop.CertificaPop;
import com.ixvera.BoRenBookSound.ui.home.bean.TestResultBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.HomePresenter;
import com.ixvera.BoRenBookSound.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 考试结果界面
 */
public class TestResultActivity extends BaseActivity implements HomePresenter.HomeView {


    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_scor)
    TextView tv_scor;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_false)
    TextView tv_false;
    @BindView(R.id.tvIsMakeupExam)
    TextView tvIsMakeupExam;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    private String type = "";
    TestResultBean testResultBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_testresult;
    }

    /**
     * Left empty because the extras are read in initViewsAndEvents instead.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // getExtras returns null when the intent carries no extras, and the next line would then
        // throw.
        Bundle bundle = getIntent().getExtras();
        testResultBean = (TestResultBean) bundle.getSerializable("result");
        type = bundle.getString("type");
        // "2" is the only type that opens the certificate popup.
        if ("2".equals(type)) {
            if (!Utils.isEmpty(testResultBean + ""))
                new CertificaPop(TestResultActivity.this, testResultBean.getImgPath()).dialog();
        }
        if (!Utils.isEmpty(testResultBean + "")) {//考试完成
            tv_scor.setText(testResultBean.getScore() + "");
            tv_right.setText(testResultBean.getRightNumber() + "");
            tv_false.setText(testResultBean.getErrorNumber() + "");
            tv_grade.setText(testResultBean.getPoints() + "");
            // Appending "" lets the flag be compared as text whatever its type, so a value of 1
            // becomes "1".
            if ("1".equals(testResultBean.getIsMakeupExam() + "")) {
                tvIsMakeupExam.setVisibility(View.VISIBLE);
            } else {
                tvIsMakeupExam.setVisibility(View.GONE);
            }
        }

        //测评倒计时结束，最后一个页面结束答完
        EventBus.getDefault().post(new GeneralMessageEvent(352));

    }

    @OnClick({R.id.rl_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Back just closes this screen; no confirmation is asked here.
                finish();
                break;
            default:
                break;
        }
    }

}
