/*
 * Collects a feedback report and sends it through FeedBackTypePresenter, closing the screen when
 * reportSuccess arrives. The report has one of six types picked from a grid, a message, up to six
 * pictures and a contact email. Pictures go from the picker's activity result to
 * UploadImagPresenter, and handleImageSuccess stores the returned paths in netPath. submit joins
 * those paths into one comma-separated string. Camera and storage permissions are requested only
 * when the add-picture cell is tapped and they are not yet granted.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.FeedbackAdapter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.GridImageAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.FeedBackTypeBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.FeedBackTypePresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.UploadImagPresenter;
import com.ixvera.BoRenBookSound.utils.InputCheckUtil;
import com.ixvera.BoRenBookSound.utils.PhotoSelectUtils;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.PhotoUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackActivity extends BaseTitleActivity implements FeedBackTypePresenter.FeedBackTypeView, UploadImagPresenter.UploadImagView {
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.et_contract)
    EditText etContract;

    private FeedbackAdapter adapter;
    private FeedBackTypePresenter feedBackTypePresenter;

    private GridImageAdapter imageAdapter;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Holds the uploaded pictures' paths. They are kept in the same order as mSelectList so that
     * deleting by position removes the matching pair.
     */
    private List<String> netPath = new ArrayList<>();
    private String imageUrls = "";
    /**
     * Set to the tapped type's position plus one, so "1" to "6"; it stays empty until a type is
     * chosen.
     */
    private String value = "";//反馈类型
    private String userId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        // Besides returning the title, this turns the right-hand action bar text into a link to
        // the feedback history.
        TextView right = actionBar.getRightTxt();
        right.setText("反馈记录");
        right.setVisibility(View.VISIBLE);
        right.setTextColor(Color.parseColor("#00BF7F"));
        right.setOnClickListener(view -> {
            Goto.goFeedbackRecordActivity(mActivity);
        });
        return "我要反馈";
    }

    @Override
    protected void initViewsAndEvents() {
        initAdapter();
        // The presenter is created here but used only from submit.
        feedBackTypePresenter = new FeedBackTypePresenter(mActivity, this);
    }

    private void initAdapter() {
        // Three columns lay the six types out in two rows.
        rvFeedback.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FeedbackAdapter();
        rvFeedback.setAdapter(adapter);

        List<String> list = new ArrayList<>();
        list.add("下载/加载问题");
        list.add("会员付费问题");
        list.add("章节/图片问题");
        list.add("APP体验问题");
        list.add("卡顿/不流畅");
        list.add("其他");

        List<FeedBackTypeBean> feedBackTypeBeans = new ArrayList<>();
        // Every type starts unchecked, and its place in this list decides the code sent, which is
        // its position plus one.
        for (int i = 0; i < list.size(); i++) {
            FeedBackTypeBean feedBackTypeBean = new FeedBackTypeBean();
            feedBackTypeBean.setTitle(list.get(i));
            feedBackTypeBean.setCheck(false);
            feedBackTypeBeans.add(feedBackTypeBean);
        }
        adapter.addNewData(feedBackTypeBeans);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Single choice: every item is unchecked, and only the tapped index is checked again.
            for (int j = 0; j < adapter.getData().size(); j++) {
                adapter.getData().get(j).setCheck(false);
                if (j == i) {
                    adapter.getData().get(i).setCheck(true);
                }
            }
            adapter.notifyDataSetChanged();
            // Example: tapping the fourth cell (i = 3) sets value to "4".
            value = "" + (i + 1);
        });
        (imageAdapter = new GridImageAdapter(mActivity, 2, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // When permission is already held, the picker opens straight away with the current
                // selection and a limit of six, the same cap setSelectMax gives the grid.
                if (AndPermission.hasPermissions(FeedbackActivity.this, needPermissions)) {
                    PhotoSelectUtils.selectPhoto(mActivity, mSelectList, 6);
                } else {
                    AndPermission.with(FeedbackActivity.this)
                            .runtime()
                            .permission(needPermissions)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    PhotoSelectUtils.selectPhoto(mActivity, mSelectList, 6);
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    // On denial only a toast is shown, and the picker does not
                                    // open.
                                    ToastUtils.showShort("部分功能有可能出现异常");
                                }
                            })
                            .start();
                }
            }

            @Override
            public void onPicClick(int position) {

            }
        })).setSelectMax(6);
        // Each list is bounds-checked on its own. A picture can be selected before its upload has
        // returned, which leaves netPath shorter than mSelectList.
        imageAdapter.setOnIvDelClick((v, position) -> {
            if (position < mSelectList.size()) {
                mSelectList.remove(position);
            }
            if (position < netPath.size()) {
                netPath.remove(position);
            }
            imageAdapter.notifyItemRemoved(position);
        });
        rvImages.setAdapter(imageAdapter);
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        // Type, content and email are checked in this order, and the first failure stops
        // submission with a toast.
        if (Utils.isEmpty("" + value)) {
            toast("请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            toast("请输入反馈的内容");
            return;
        }
        String contract = etContract.getText().toString().trim();
        if (TextUtils.isEmpty(contract)) {
            toast("请输入您的邮箱");
            return;
        }

        // The format check comes after the emptiness check, so each case gets its own message.
        if (!InputCheckUtil.isEmail(contract)) {
            toast("请输入正确的邮箱地址");
            return;
        }

        // Reset on each submit so that a second attempt does not append to the previous string.
        imageUrls = "";
        // Example: paths a and b build ",a,b", and dropping the first character leaves "a,b". With
        // no paths, imageUrls stays empty.
        if (netPath.size() > 0) {
            for (int i = 0; i < netPath.size(); i++) {
                imageUrls = imageUrls + "," + netPath.get(i);
            }
            imageUrls = imageUrls.substring(1, imageUrls.length());
        }
        if (Utils.isEmpty(etContent.getText().toString())) {
            feedBackTypePresenter.feedBack(value, "", imageUrls, contract);
        } else {
            // Sends the field's untrimmed text, not the trimmed content checked above.
            feedBackTypePresenter.feedBack(value, etContent.getText().toString(), imageUrls, contract);
        }
    }

    @Override
    public void reportSuccess() {
        ToastUtil.show(this, "反馈成功");
        // Closes the screen once the report is accepted.
        finish();
    }


    @Override
    public void handleImageSuccess(String urlPath) {
        // netPath is replaced by the paths returned, one per picture as in mSelectList, then the
        // grid is redrawn from mSelectList.
        netPath.clear();
        // Example: "p1,p2" becomes the list [p1, p2].
        netPath.addAll(Arrays.asList(urlPath.split(",")));
        imageAdapter.setList(mSelectList);
        imageAdapter.notifyDataSetChanged();
    }


    /**
     * Checked and requested as a pair before the picker opens.
     */
    private final String[] needPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, leaving the earlier selection and uploads as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    ArrayList<String> urls = new ArrayList<>();
                    for (int i = 0; i < mSelectList.size(); i++) {
                        urls.add(PhotoUtils.getSinglePhotoUri(mActivity, mSelectList.get(i)));
                    }
                    // A new presenter is made for each result; its success callback then replaces
                    // netPath with the paths for this full set.
                    new UploadImagPresenter(mActivity, this).uploadMultipleImage(urls);
                    break;
            }
        }
    }
}
