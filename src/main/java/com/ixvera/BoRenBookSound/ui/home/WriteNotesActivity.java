/*
 * Lets the user write a note for the chapter named by the chapterId extra, attach up to two
 * pictures and pick one of two visibility options before submitting through BookStudyPresenter.
 * Pictures flow from the picker to onActivityResult, then UploadImagPresenter, then
 * handleImageSuccess, which fills netPath and skimnetPath with the uploaded paths while
 * mSelectList holds the picked media shown in the grid. Pressing tv_ok joins netPath into
 * imageUrls and calls writeNote. writeMessageSuccess then posts an EventBus event, opens the
 * success screen and closes this one.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.GridImageAdapter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.UploadImagPresenter;
import com.ixvera.BoRenBookSound.utils.PhotoSelectUtils;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.PhotoUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WriteNotesActivity extends BaseTitleActivity implements BookStudyPresenter.BookStudyView, UploadImagPresenter.UploadImagView {
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.tv_content)
    EditText tv_content;
    @BindView(R.id.lySelf)
    LinearLayout lySelf;
    @BindView(R.id.imgSelf)
    ImageView imgSelf;
    @BindView(R.id.lyCircle)
    LinearLayout lyCircle;
    @BindView(R.id.imgCircle)
    ImageView imgCircle;
    private GridImageAdapter imageAdapter;
    /**
     * Visibility flag sent with the note: "0" by default and after tapping lySelf, "1" after
     * tapping lyCircle.
     */
    private String isAllSee="0";
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Uploaded image paths in upload order; joined with commas into imageUrls on submit.
     */
    private ArrayList<String> netPath = new ArrayList<>();
    /**
     * Holds the same paths as netPath and is used only to build preview addresses.
     */
    private ArrayList<String> skimnetPath = new ArrayList<>();
    private String chapterId = "";
    /**
     * Comma-joined paths from the last submit attempt; writeMessageSuccess reuses it in the event
     * payload.
     */
    private String imageUrls = "";


    BookStudyPresenter bookStudyPresenter;

    @Override
    protected String getActionBarTitle() {
        return "写笔记";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_write_notes;
    }

    @Override
    protected void getIntentData(Intent intent) {
        chapterId = getIntent().getStringExtra("chapterId");
    }

    @Override
    protected void initViewsAndEvents() {
        initAdapter();
        bookStudyPresenter = new BookStudyPresenter(this, this);
    }

    private void initAdapter() {
        (imageAdapter = new GridImageAdapter(mActivity, 2, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                KeyboardUtils.hideSoftInput(tv_content);
                // needPermissions is declared further down, but as an instance field it is already
                // set before any click can reach this.
                if (AndPermission.hasPermissions(WriteNotesActivity.this, needPermissions)) {
                    // The current selection is passed to the picker with a limit of two, matching
                    // setSelectMax below.
                    PhotoSelectUtils.selectPhoto(mActivity, mSelectList, 2);
                } else {
                    AndPermission.with(WriteNotesActivity.this).runtime().permission(needPermissions).onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            PhotoSelectUtils.selectPhoto(mActivity, mSelectList, 2);
                        }
                    }).onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            ToastUtils.showShort("部分功能有可能出现异常");

                        }
                    }).start();
                }

            }

            @Override
            public void onPicClick(int position) {
                ArrayList<String> imgs=new ArrayList<>();
                // Preview addresses are built by prefixing each uploaded path with a fixed image
                // host, so a picture can be previewed only after its upload succeeded.
                for(int i=0;i<skimnetPath.size();i++){
                    imgs.add("https://images.example/"+skimnetPath.get(i));
                }
                Goto.previewImageActivity(WriteNotesActivity.this,imgs,position);
            }
        })).setSelectMax(2);
        imageAdapter.setOnIvDelClick((view, position) -> {
            // Each list is trimmed only when the position exists in it, so a position beyond a
            // shorter list does not throw. Deleting position 1 of two uploaded pictures removes
            // the second entry from all three lists.
            if(position<netPath.size()){
                netPath.remove(position);
                skimnetPath.remove(position);
            }
            if(position<mSelectList.size()){
                mSelectList.remove(position);
            }
            imageAdapter.notifyDataSetChanged();
        });
        rvImages.setAdapter(imageAdapter);
    }


    @OnClick({R.id.lyCircle, R.id.lySelf, R.id.tv_ok,R.id.tv_content})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_content:
                break;
            case R.id.lySelf:
                isAllSee="0";
                imgSelf.setBackgroundResource(R.mipmap.img_circle_select);
                imgCircle.setBackgroundResource(R.mipmap.img_circle_unselect);
                break;
            case R.id.lyCircle:
                isAllSee="1";
                imgSelf.setBackgroundResource(R.mipmap.img_circle_unselect);
                imgCircle.setBackgroundResource(R.mipmap.img_circle_select);
                break;
            case R.id.tv_ok:
                // An empty note is refused with a toast before anything is sent.
                if (Utils.isEmpty(tv_content.getText().toString())) {
                    ToastUtils.showShort("请输入笔记内容");
                    return;
                }
                imageUrls = "";
                // Each path gets a leading comma and the first one is then dropped: ["a", "b"]
                // gives ",a,b" and then "a,b". With no uploads, imageUrls stays empty.
                if (netPath.size() > 0) {
                    for (int i = 0; i < netPath.size(); i++) {
                        imageUrls = imageUrls + "," + netPath.get(i);
                    }
                    imageUrls = imageUrls.substring(1, imageUrls.length());
                }
                bookStudyPresenter.writeNote(chapterId, tv_content.getText().toString(), imageUrls, isAllSee);
                break;
        }
    }

    @Override
    public void handleImageSuccess(String data) {
        netPath.clear();
        skimnetPath.clear();
        // The upload result is one comma-separated string: "x,y" becomes two entries, and a value
        // without a comma becomes one. Both lists are replaced, not appended to.
        if (data.contains(",")) {
            String[] nets = data.split(",");
            for (int i = 0; i < nets.length; i++) {
                netPath.add(nets[i]);
                skimnetPath.add(nets[i]);
            }
        } else {
            netPath.add(data);
            skimnetPath.add(data);
        }
        // The grid is redrawn from the picked media, and the progress shown in onActivityResult
        // ends here.
        imageAdapter.setList(mSelectList);
        imageAdapter.notifyDataSetChanged();
        hideProgress();
    }

    private final String[] needPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for the picker's CHOOSE_REQUEST starts an upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                showProgress();
                if (null != data) {
                    mSelectList.clear();
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < mSelectList.size(); i++) {
                        // Entries whose path contains "http" are left out of the upload; each
                        // other one is turned into a local photo path by PhotoUtils.
                        if (!mSelectList.get(i).getPath().contains("http")) {
                            images.add(PhotoUtils.getSinglePhotoUri(this, mSelectList.get(i)));
                        }
                    }
                    new UploadImagPresenter(this,this).uploadMultipleImage(images);
                }
            }
        }
    }

    @Override
    public void writeMessageSuccess(String chapterNoteId) {
        ToastUtil.show(this, "添加笔记成功");
        // Posted with code 912, the payload joins text, note id and image paths with the markers
        // "start&" and "start*". Text "hi", id "7" and paths "a,b" give "histart&7start*a,b".
        EventBus.getDefault().post(new GeneralMessageEvent<>(912, tv_content.getText().toString() + "start&" + chapterNoteId + "start*" + imageUrls));
        Goto.goPublicNoteSuccessActivity(this);
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
