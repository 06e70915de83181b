/*
 * Screen for writing and publishing a text post with a chosen audience. initViewsAndEvents sets up
 * the title bar and creates the FindPresenter. Tapping the right title checks that the text is
 * non-empty and that an audience was picked, then hands both to findPresenter.release. The
 * presenter's releaseSuccess callback opens the success screen, posts an event and closes this
 * one. The audience is held in isClassSee and set by the PopWhoCanSee dialog, while image
 * selection lives in three lists that share indexes.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.adapter.AddGridImageAdapter;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.photoskim.PictureSkimActivity;
import com.ixvera.BoRenBookSound.pop.PopWhoCanSee;
import com.ixvera.BoRenBookSound.ui.find.presenter.FindPresenter;
import com.ixvera.BoRenBookSound.utils.GlideEngines;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.FullyGridLayoutManager;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.framwork.utils.ToastUtil;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReleaseDynamicActivity extends BaseActivity implements FindPresenter.FindView {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.ll_choseSee)
    LinearLayout ll_choseSee;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;
    @BindView(R.id.et_content)
    EditText et_content;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_releasedynamic;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        // Turns the right title into the publish button: white 12sp text on a drawable background,
        // made visible.
        center_title.setText("发布动态");
        right_title.setText("发布");
        right_title.setTextSize(12);
        right_title.setTextColor(0xFFFFFFFF);
        right_title.setBackgroundResource(R.drawable.shape_donereview);
        right_title.setVisibility(View.VISIBLE);
        // The presenter receives this activity both as context and as the FindView that later gets
        // releaseSuccess.
        findPresenter = new FindPresenter(this, this);
    }

    FindPresenter findPresenter;

    @OnClick({R.id.rl_back, R.id.right_title, R.id.ll_choseSee})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.right_title:
                // The text check runs first, so with both the text and the audience missing the
                // user only sees the text prompt.
                if (Utils.isEmpty(et_content.getText().toString())) {
                    ToastUtil.show(ReleaseDynamicActivity.this, "您还没有填写您的想法");
                    return;
                }
                if (Utils.isEmpty(isClassSee)) {
                    ToastUtil.show(ReleaseDynamicActivity.this, "请选择谁可查看");
                    return;
                }
                KeyboardUtils.hideSoftInput(right_title);
                findPresenter.release(et_content.getText().toString(), isClassSee);
                break;
            case R.id.ll_choseSee:
                KeyboardUtils.hideSoftInput(right_title);
                // The current isClassSee is passed in; choosing updates both the stored code and
                // tv_whoCanSee, while cancel leaves both unchanged.
                PopWhoCanSee pop = new PopWhoCanSee(ReleaseDynamicActivity.this, isClassSee);
                pop.dialog();
                pop.setOnAlertListener(new PopWhoCanSee.AlertListener() {
                    @Override
                    public void choseAll() {
                        // "0" goes with the everyone-visible label and "1" with the class-only
                        // label; this code is what release sends.
                        isClassSee = "0";
                        tv_whoCanSee.setText("所有人可见");
                    }

                    @Override
                    public void choseClass() {
                        isClassSee = "1";
                        tv_whoCanSee.setText("仅班级可见");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void releaseSuccess() {
        Goto.goReleaseDynamicSuccessActivity(ReleaseDynamicActivity.this);
        // Posts a GeneralMessageEvent with code 368 to the default EventBus for any subscribers,
        // after starting the success screen and before finishing this one.
        EventBus.getDefault().post(new GeneralMessageEvent<>(368));
        finish();
    }

    AddGridImageAdapter gridImageAdapter;
    /**
     * mSelectList holds picker results, localSelectList holds file paths shown in the grid, and
     * netSelectList is a second path list; removal uses one index across all three.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private List<String> localSelectList = new ArrayList<>();
    private List<String> netSelectList = new ArrayList<>();

    private void choseImg() {
        // Grid of three columns with 3dp spacing; the adapter shows localSelectList, caps it at 9
        // images and uses img_add_photo as the add tile.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(ReleaseDynamicActivity.this, 3, OrientationHelper.VERTICAL, false);
        rv_img.setLayoutManager(manager);
        rv_img.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(ReleaseDynamicActivity.this, 3), false));
        gridImageAdapter = new AddGridImageAdapter(ReleaseDynamicActivity.this, localSelectList, 9, R.mipmap.img_add_photo);
        gridImageAdapter.setOnPhotoItemClickListener(new AddGridImageAdapter.OnPhotoItemClickListener() {
            @Override
            public void onItemAddClick() {
                toSelectedPic();
            }

            @Override
            public void onItemRemoveClick(int i) {
                // Index i is removed from all three lists; netSelectList is trimmed only when it
                // has an entry at i, since it can be shorter than the others.
                localSelectList.remove(i);
                if (i < netSelectList.size()) {
                    netSelectList.remove(i);
                }
                mSelectList.remove(i);
                gridImageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(ReleaseDynamicActivity.this, PictureSkimActivity.class);
                // Copies the paths into an ArrayList because putStringArrayListExtra requires that
                // type; the index is sent as a string, so position 2 becomes "2".
                ArrayList<String> locals = new ArrayList<>();
                locals.addAll(localSelectList);
                intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS, locals);
                intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, "" + i);
                startActivity(intent);
            }
        });
        rv_img.setAdapter(gridImageAdapter);
    }

    private void toSelectedPic() {
        // Both storage permissions must be granted; if any is refused, only a toast is shown and
        // the picker does not open.
        String[] permissions = new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE};
        XXPermissions.with(ReleaseDynamicActivity.this).permission(permissions).request((permissions1, all) -> {
            if (all) {
                PictureSelector.create(ReleaseDynamicActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(9 - localSelectList.size())
                        .imageEngine(GlideEngines.createGlideEngine())
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(false)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isEnableCrop(false)// 是否裁剪
                        .isEnableCrop(false)
                        .synOrAsy(true)//同步true或异步false 压缩
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框
                        .showCropGrid(false)// 是否显示裁剪矩形网格
                        .minimumCompressSize(100)// 小于多少kb，不压缩
                        .forResult(188);
            } else {
                ToastUtil.show(ReleaseDynamicActivity.this, "拒绝该权限则功能不可用");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent returns before the result code is checked, so a pick that comes back
        // without data is ignored.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    showProgress("努力上传中...");
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // Each selected item adds its getRealPath to the grid list; picking 3 images
                    // after 2 gives 5 paths.
                    for (int i = 0; i < mSelectList.size(); i++) {
                        localSelectList.add(mSelectList.get(i).getRealPath());
                    }
                    gridImageAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Audience code: empty until the user chooses in the dialog, which blocks publishing, then "0"
     * or "1".
     */
    private String isClassSee = "";
    @BindView(R.id.tv_whoCanSee)
    TextView tv_whoCanSee;

    public static void getOssConfig(Context mContext) {
    }
}
