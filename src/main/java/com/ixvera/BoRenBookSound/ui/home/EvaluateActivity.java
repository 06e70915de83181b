/*
 * Shows a book's cover, name and title taken from the launching intent and lets the user rate it
 * by picking one of three evaluation types, writing text and, for the third type, choosing a
 * reason and a star count. Taps on the two lists write the chosen ids into evaluationType,
 * contentType and starCounts. The submit button checks those fields, asks for confirmation in a
 * popup and passes them to EvaluatePresenter.commentBooks. When the presenter reports success
 * through commentSuccess, an event is posted on the default EventBus and the screen closes.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.ui.home.adapter.EvaluationTypeAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.ChoseContentBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.EvaluatePresenter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.SelectorItemsAdapter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.ChosePresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.glide.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaluateActivity extends BaseTitleActivity implements EvaluatePresenter.EvaluateView {
    @BindView(R.id.rv_evaluation_type)
    RecyclerView rvEvaluationType;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.img_pic)
    ImageView img_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_content)
    TextView et_content;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_done)
    TextView tv_done;
    private ChosePresenter chosePresenter;
    private String picture = "";
    private String bookName = "";
    private String title = "";
    String booksId = "";
    /**
     * Selected reason id from the reason list; it is required only when evaluationType is "3".
     */
    String contentType = "";
    /**
     * Id of the chosen evaluation type, "1" to "3", or empty while nothing is picked.
     */
    String evaluationType = "";
    EvaluatePresenter evaluatePresenter;
    private SelectorItemsAdapter selectorItemsAdapter;
    /**
     * Star value reported by the reason list adapter. It is reset to null whenever a type other
     * than the third is picked, so it only survives for the third type.
     */
    Integer starCounts;
    private String if_done = "";

    @Override
    protected void getIntentData(Intent intent) {
        // Reads from getIntent() rather than the intent parameter. The if_done extra must be
        // present, because initViewsAndEvents calls equals on it.
        picture = getIntent().getStringExtra("picture");
        bookName = getIntent().getStringExtra("bookName");
        title = getIntent().getStringExtra("title");
        booksId = getIntent().getStringExtra("booksId");
        if_done = getIntent().getStringExtra("if_done");
    }

    @Override
    protected void initViewsAndEvents() {

        // Only the exact string "1" selects the first label; any other value falls through to the
        // second.
        if (if_done.equals("1")){
            tv_done.setText("已学完");
        }else {
            tv_done.setText("已购买");
        }

        ImageLoaderUtils.display(this, img_pic, picture);
        tv_name.setText(bookName);
        tv_title.setText(title);
        // Created before the submit listener so the confirmation callback can reach it; this
        // activity is the view that receives commentSuccess.
        evaluatePresenter = new EvaluatePresenter(this, this);
        initAdapter();
        initPresenter();
        tv_submit.setOnClickListener(v -> {
            // Checks run in order and stop at the first failure with a toast: type first, then a
            // reason when the type is "3", then non-empty text.
            if (Utils.isEmpty("" + evaluationType)) {
                ToastUtils.showShort("请选择评价类型");
                return;
            }

            if ("3".equals(evaluationType)) {
                if (Utils.isEmpty("" + contentType)) {
                    ToastUtils.showShort("请选择评不满意原因");
                    return;
                }
            }

            if (Utils.isEmpty("" + et_content.getText())) {
                ToastUtils.showShort("请输入您的宝贵评价");
                return;
            }

            // Nothing is sent until the user confirms in the popup; cancel does nothing and leaves
            // the form as filled in.
            HistoryDeletePop pop = new HistoryDeletePop(this, "确认提交评价？", "2");
            pop.dialog();
            pop.setButtonText("取消", "确认");
            pop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                @Override
                public void ok() {
                    // starCounts is concatenated into a string, so the star value is sent as text.
                    evaluatePresenter.commentBooks(booksId, et_content.getText().toString(), evaluationType, contentType, "" + starCounts + "");
                }

                @Override
                public void cancel() {

                }
            });
        });
    }

    private void initPresenter() {
        chosePresenter = new ChosePresenter<>();
    }

    private void initAdapter() {
        // Three columns, so the three evaluation types sit on one row.
        rvEvaluationType.setLayoutManager(new GridLayoutManager(mActivity, 3));
        EvaluationTypeAdapter typeEvaluationAdapter = new EvaluationTypeAdapter();
        rvEvaluationType.setAdapter(typeEvaluationAdapter);

        List<ChoseContentBean> typeEvaluationAdapterList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ChoseContentBean typeEvaluationAdapterChoseContentBean = new ChoseContentBean();
            typeEvaluationAdapterChoseContentBean.setIfChose(false);
            // Ids are one-based: position 0 gets "1" and position 2 gets "3", the id the submit
            // check treats as needing a reason.
            typeEvaluationAdapterChoseContentBean.setId((i + 1) + "");
            if (i == 0) {
                typeEvaluationAdapterChoseContentBean.setContent("满意");
            } else if (i == 1) {
                typeEvaluationAdapterChoseContentBean.setContent("基本满意");
            } else if (i == 2) {
                typeEvaluationAdapterChoseContentBean.setContent("不满意");
            }
            typeEvaluationAdapterList.add(typeEvaluationAdapterChoseContentBean);
        }
        typeEvaluationAdapter.addNewData(typeEvaluationAdapterList);

        // Single selection: every item is cleared, the tapped one is marked, and its id becomes
        // evaluationType. notifyDataSetChanged redraws all items so the old mark disappears.
        // Example: tapping the third item gives position 2 and id "3", and shows the reason list.
        typeEvaluationAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < typeEvaluationAdapterList.size(); i++) {
                typeEvaluationAdapterList.get(i).setIfChose(false);
            }
            typeEvaluationAdapterList.get(position).setIfChose(true);
            evaluationType = typeEvaluationAdapterList.get(position).getId();
            typeEvaluationAdapter.notifyDataSetChanged();
            // The reason list is only shown for the "not satisfied" option
            if (position == 2) {
                rvContent.setVisibility(View.VISIBLE);
            } else {
                rvContent.setVisibility(View.GONE);
            }

            if (position != 2) {
                starCounts = null;
            }
        });

        // Reason options, also with one-based ids "1" to "3", sent as contentType.
        List<ChoseContentBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ChoseContentBean bean = new ChoseContentBean();
            bean.setIfChose(false);
            bean.setId((i + 1) + "");
            if (i == 0) {
                bean.setContent("录音不好");
            } else if (i == 1) {
                bean.setContent("内容不好");
            } else if (i == 2) {
                bean.setContent("其他");
            }
            list.add(bean);
        }

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        selectorItemsAdapter = new SelectorItemsAdapter();
        rvContent.setAdapter(selectorItemsAdapter);
        selectorItemsAdapter.addNewData(list);

        // Same single-selection pattern as the type list: clear all, mark the tapped reason, store
        // its id and redraw.
        selectorItemsAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIfChose(false);
            }
            list.get(position).setIfChose(true);
            contentType = list.get(position).getId();
            selectorItemsAdapter.notifyDataSetChanged();
        });

        // The adapter reports star taps through this callback; the value is kept until a type
        // other than the third is chosen.
        selectorItemsAdapter.setOnStartClick(new SelectorItemsAdapter.StarOnclick() {
            @Override
            public void getStar(int starCount) {
                starCounts = starCount;
            }
        });

    }

    @Override
    protected String getActionBarTitle() {
        return "评价";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void commentSuccess() {
        ToastUtils.showShort("评价成功");
        // Posts an event so other subscribers on the default bus can react before this screen
        // finishes.
        EventBus.getDefault().post(new GeneralMessageEvent<>(272));
        finish();
    }
}
