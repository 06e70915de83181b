/*
 * Lets the user report a piece of content. Report types arrive from FeedBackTypePresenter.getType
 * and fill a single-choice list, and the user may add text and up to three pictures. The submit
 * button then sends everything through reportUser. Pictures are uploaded as soon as the picker
 * returns, so by submit time netPath already holds the server paths that are joined into the
 * request. mSelectList and netPath share one index per picture, and the delete handler relies on
 * that. A successful report shows a toast and closes the screen.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.mine.adapter.FeedbackAdapter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.GridImageAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.FeedBackTypeBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.FeedBackTypePresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.UploadImagPresenter;
import com.ixvera.BoRenBookSound.utils.PhotoSelectUtils;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.PhotoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReportActivity extends BaseTitleActivity implements FeedBackTypePresenter.FeedBackTypeView, UploadImagPresenter.UploadImagView {


    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tvCounts)
    TextView tvCounts;
    private FeedbackAdapter adapter;
    private FeedBackTypePresenter feedBackTypePresenter;
    /**
     * Id of the reported content, read from the "discoverId" extra and passed unchanged as the
     * last reportUser argument.
     */
    private String discoverId;

    /**
     * If either extra is missing, getStringExtra yields null and that null replaces the field's
     * value.
     */
    @Override
    protected void getIntentData(Intent intent) {
        discoverId=intent.getStringExtra("discoverId");
        userId=intent.getStringExtra("userId");
    }

    /**
     * Local pictures from the last picker result. This list is replaced wholesale in
     * onActivityResult and passed to PhotoSelectUtils.selectPhoto on each add click.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private GridImageAdapter imageAdapter;
    /**
     * Server paths of the uploaded pictures, kept in the same order as mSelectList. It is rebuilt
     * from the comma-separated upload result and joined back with commas on submit.
     */
    private List<String> netPath = new ArrayList<>();
    /**
     * Comma-joined netPath sent as the report's images. It starts empty and is rebuilt only when
     * netPath has entries.
     */
    private String imageUrls = "";
    /**
     * Id of the chosen report type, as text. It stays empty until a type is tapped, and while it
     * is empty submit is blocked.
     */
    private String value = "";
    private String userId="";

    /**
     * If both are already granted the picker opens directly; otherwise they are requested at
     * runtime first.
     */
    private final String[] needPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void initViewsAndEvents() {

        feedBackTypePresenter = new FeedBackTypePresenter(mActivity, this);
        // The type list is requested at once. The list's adapter data and click listener are only
        // set in onTypeSuccess, so no type can be tapped before the reply arrives.
        feedBackTypePresenter.getType();
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 200; for example, 15 characters
                // show "15/200".
                tvCounts.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        initAdapter();

    }

    private void initAdapter() {
        adapter = new FeedbackAdapter();

        rvFeedback.setAdapter(adapter);

        // The add tile opens the picker with a limit of three after checking or requesting camera
        // and storage permission. A denial only shows a warning toast, and the picker is not
        // opened.
        imageAdapter = new GridImageAdapter(mActivity, 2, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (AndPermission.hasPermissions(ReportActivity.this, needPermissions)) {
                    PhotoSelectUtils.selectPhoto(mActivity, mSelectList, 3);
                } else {
                    AndPermission.with(ReportActivity.this).runtime().permission(needPermissions)
                            .onGranted(permissions -> {
                                PhotoSelectUtils.selectPhoto(mActivity, mSelectList, 3);
                            }).onDenied(permissions -> toast("部分功能有可能出现异常")).start();
                }
            }

            @Override
            public void onPicClick(int position) {

            }
        });
        imageAdapter.setSelectMax(3);
        // Deleting removes the same index from the local list and from the uploaded list. Each
        // removal is guarded by size, so a picture whose upload result has not arrived only drops
        // from mSelectList.
        imageAdapter.setOnIvDelClick((view, position) -> {
            if (mSelectList.size() > position) {
                mSelectList.remove(position);
            }
            if (position < netPath.size()) {
                netPath.remove(position);
            }
            imageAdapter.notifyItemRemoved(position);
        });
        rvImages.setAdapter(imageAdapter);

    }

    @Override
    public void onTypeSuccess(List<FeedBackTypeBean> list) {
        // Every type starts unchecked, so nothing is preselected and value stays empty until the
        // user taps one.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(false);
        }
        adapter.addNewData(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single choice: all flags are cleared and only the tapped position is set. For
                // example, tapping position 2 of 4 leaves only index 2 checked, and value then
                // takes that item's id as text.
                for (int i = 0; i < ReportActivity.this.adapter.getData().size(); i++) {
                    ReportActivity.this.adapter.getData().get(i).setCheck(false);
                    if (i == position) {
                        ReportActivity.this.adapter.getData().get(position).setCheck(true);
                    }
                }

                ReportActivity.this.adapter.notifyDataSetChanged();
                value = ReportActivity.this.adapter.getData().get(position).getId() + "";
            }
        });
    }

    private void submit() {
        // A report type is required; without one, a toast asks for it and nothing is sent.
        if (Utils.isEmpty(value)) {
            toast("请选择举报类型");
            return;
        }


        // Joins with a leading comma, then strips it: ["a","b"] becomes ",a,b" and then "a,b".
        if (netPath.size() > 0) {
            imageUrls = "";
            for (int i = 0; i < netPath.size(); i++) {
                imageUrls = imageUrls + "," + netPath.get(i);
            }
            imageUrls = imageUrls.substring(1, imageUrls.length());
        }
        // When Utils.isEmpty judges the text empty, "" is sent in its place.
        if (Utils.isEmpty(etContent.getText().toString())) {
            feedBackTypePresenter.reportUser(userId, value, "", imageUrls,discoverId);
        } else {
            feedBackTypePresenter.reportUser(userId, value, etContent.getText().toString(), imageUrls,discoverId);
        }

    }

    @Override
    public void reportSuccess() {
        // Reached only after reportUser succeeds; finishing the activity discards the local
        // selection.
        toast("提交举报信息成功");
        finish();
    }

    @Override
    public void handleImageSuccess(String netPath) {
        this.netPath.clear();
        Collections.addAll(this.netPath, netPath.split(","));
        // The grid is refreshed only after the upload succeeds, so pictures appear once their
        // server paths are known.
        imageAdapter.setList(mSelectList);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_report;
    }

    @Override
    protected String getActionBarTitle() {
        return "举报";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; a cancelled pick leaves the current pictures
        // and paths as they were.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The new selection replaces the old one, and every picture in it is uploaded
                    // again, not just the newly added ones.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    final List<String> paths1 = new ArrayList<>();
                    for (int i = 0; i < mSelectList.size(); i++) {
                        // Upload paths keep the picker's order, so netPath indices line up with
                        // mSelectList.
                        paths1.add(PhotoUtils.getSinglePhotoUri(mActivity, mSelectList.get(i)));
                    }
                    new UploadImagPresenter(mActivity, this).uploadMultipleImage(paths1);

                    break;
            }
        }
    }
}
