/*
 * Shows a user's honour certificates in a three-column grid under their avatar, name and
 * certificate count, and opens an image preview when a certificate is tapped. The user id, name
 * and avatar path come from the launching Intent. The id goes to MyScoresPresenter on start and on
 * each pull-to-refresh, and the presenter answers through myCertificateSuccess. The rule icon asks
 * the same presenter for the "personalHonorDescription" article, which comes back through
 * onArticleSuccess and opens in a centred RulePop. The title reads as the viewer's own
 * certificates only when the id matches the logged-in account.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.RulePop;
import com.ixvera.BoRenBookSound.ui.home.bean.MyCertificateBean;
import com.ixvera.BoRenBookSound.ui.mine.adapter.CertificateAdapter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyScoresPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.widget.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName MyCertificateActivity
 * @Description 我的证书
 */
public class MyCertificateActivity extends BaseActivity implements MyScoresPresenter.MyScoresView {


    @BindView(R.id.status_bar_view)
    StatusBarView statusBarView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.tv_counts)
    TextView tv_counts;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    MyScoresPresenter myScoresPresenter;
    CertificateAdapter certificateAdapter;
    /**
     * Starts empty and is overwritten from the Intent extras; the title check and every
     * certificate request use it.
     */
    private String userId = "";
    private String name = "";
    private String headerPath = "";


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_certificate;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // The keys "userId", "name" and "headerPath" must match the extras the caller puts in; the
        // values come from getIntent() rather than the intent parameter.
        userId = getIntent().getStringExtra("userId");
        name = getIntent().getStringExtra("name");
        headerPath = getIntent().getStringExtra("headerPath");
    }

    @Override
    protected void initViewsAndEvents() {
        // Compares the requested id with the logged-in account's id to choose between the "my
        // certificates" and "their certificates" titles.
        if (userId.equals(AccountManger.getInstance(MyCertificateActivity.this).getUserInfo().getId())) {
            tvTitle.setText("我的证书");
        } else {
            tvTitle.setText("TA的证书");
        }
        // The activity is passed both as context and as the MyScoresView callback that receives
        // the results.
        myScoresPresenter = new MyScoresPresenter(this, this);

        //初始化适配器
        initAdapter();

        myScoresPresenter.getMyCertificate(userId);
        // Only pull-to-refresh is offered; each refresh asks again for the whole certificate list
        // of the same user.
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myScoresPresenter.getMyCertificate(userId);
            }
        });

        ivBack.setOnClickListener(view -> {
            finish();
        });
        certificateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Builds one full image URL for every certificate in adapter order, so the tapped
                // position picks the same picture in the preview; tapping the third cell of five
                // passes a list of five URLs and position 2.
                ArrayList<String> stringList = new ArrayList<>();
                for (int i = 0; i < certificateAdapter.getData().size(); i++) {
                    stringList.add("https://images.example/" + certificateAdapter.getData().get(i).getPicture());
                }
                Goto.previewImageActivity(MyCertificateActivity.this, stringList, position);
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        certificateAdapter = new CertificateAdapter();
        // Three certificates per row.
        rvContent.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvContent.setAdapter(certificateAdapter);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @OnClick({R.id.iv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_rule:
                // The key selects which description article the presenter fetches for the rule
                // popup.
                myScoresPresenter.getArticle("personalHonorDescription");

                break;
        }
    }

    @Override
    public void onArticleSuccess(String article) {
        new RulePop(mActivity)
                .setTitle("荣誉证书说明")
                .setMessage(article)
                .show(Gravity.CENTER)
                .setTopIv(R.mipmap.img_honoer_top);
    }

    @Override
    public void myCertificateSuccess(List<MyCertificateBean> certificate) {
        // Stops the refresh spinner. The header image and name are filled from the Intent values,
        // not from the response.
        sml.finishRefresh();
        ImageLoaderUtils.display(this, rivHeader, headerPath);
        tvName.setText(name);
        // The count is the size of the returned list; four certificates give "已获得4项个人荣誉".
        tv_counts.setText("已获得" + certificate.size() + "项个人荣誉");

        // On an empty answer the adapter's old rows are cleared by hand, so certificates from an
        // earlier load don't stay on screen behind the no-data label.
        if (certificate.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            certificateAdapter.getData().clear();
            certificateAdapter.notifyDataSetChanged();
        } else {
            tv_nodata.setVisibility(View.GONE);
            // A non-empty answer hides the no-data label and hands the new list to the adapter
            // through addNewData.
            certificateAdapter.addNewData(certificate);
        }
    }


}
