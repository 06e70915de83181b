/*
 * Collects why the user wants to delete the account, as one choice from a fixed list of reasons
 * plus optional free text, then opens the risk screen. initAdapter builds three
 * ReasonsForSellingBean items with aid 1 to 3, and its item click handler leaves at most one of
 * them chosen. The next button runs isNext, which requires a choice from
 * SelectorItemAdapter.getChose and captures the typed text. Both are then passed to
 * Goto.goAccountCancellationRiskActivity. onSuccess hands whatever list the presenter delivers to
 * the same adapter.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.SelectorItemAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.ReasonsForSellingBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.ReasonsForSellingPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReasonCancelingAccountActivity extends BaseTitleActivity implements ReasonsForSellingPresenter.ReasonsForSellingView {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.et_content)
    EditText etContent;
    private SelectorItemAdapter selectorItemAdapter;
    private ReasonsForSellingPresenter reasonsForSellingPresenter;

    /**
     * Free-text reason, read from etContent in isNext just before navigation; it may be empty.
     */
    private String reasonCancellation;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_reason_canceling_account;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initAdapter();
        initPresenter();
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        reasonsForSellingPresenter = new ReasonsForSellingPresenter(mActivity, this);
    }

    /**
     * 初始化注销原因
     */
    private void initAdapter() {
        List<ReasonsForSellingBean> list = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        stringList.add("多账号，释放手机号");
        stringList.add("不想使用了");
        stringList.add("其他");

        for (int i = 0; i < stringList.size(); i++) {
            ReasonsForSellingBean itemBean = new ReasonsForSellingBean();
            itemBean.setName(stringList.get(i));
            // aid is the 1-based position, so the third reason gets aid 3.
            itemBean.setAid(i + 1);
            itemBean.setChose(false);
            list.add(itemBean);
        }

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        selectorItemAdapter = new SelectorItemAdapter();
        rvContent.setAdapter(selectorItemAdapter);
        selectorItemAdapter.addNewData(list);
        // Clearing every flag before setting the tapped one keeps the choice single; tapping row 1
        // after row 0 leaves only row 1 chosen.
        selectorItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ReasonsForSellingBean> beans = selectorItemAdapter.getData();
            for (ReasonsForSellingBean bean : beans) {
                bean.setChose(false);
            }
            beans.get(position).setChose(true);
            selectorItemAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected String getActionBarTitle() {
        return "注销账号";
    }

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                if (isNext()) {
                    // getChose is read again here, after isNext has confirmed it is not null.
                    Goto.goAccountCancellationRiskActivity(mActivity, selectorItemAdapter.getChose(), reasonCancellation);
                }
                break;
        }
    }

    /**
     * 判断是否已选择注销原因
     */
    private boolean isNext() {
        // The text box is optional; only a missing choice blocks the next step.
        reasonCancellation = etContent.getText().toString();
        if (selectorItemAdapter.getChose() == null) {
            toast("请选择注销账号的原因");
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(List<ReasonsForSellingBean> data) {
        // Presenter results go straight to the adapter through the same addNewData call
        // initAdapter uses for the built-in reasons.
        selectorItemAdapter.addNewData(data);
    }
}
