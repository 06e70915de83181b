/*
 * Bottom sheet offering take-picture, pick-from-album and cancel. The two picture choices send the
 * tapped TextView and an empty string to onClicks, so the caller tells them apart by view. Every
 * tap ends by dismissing the popup.
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.utils.ShapeUtils;
import com.example.framwork.widget.popup.BasPop;

public class SelectPicturePop extends BasPop<SelectPicturePop, Object> {

    @BindView(R.id.tv_take_pictures)
    TextView tvTakePictures;
    @BindView(R.id.tv_photo_album)
    TextView tvPhotoAlbum;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_line)
    View viewLine;

    public SelectPicturePop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_selecter_pictur_pop;
    }


    @Override
    protected void initViewsAndEvents() {
        // Gives the parent layout a white background with a rounded top border through ShapeUtils.
        ShapeUtils.setBorderTopRounde(mActivity, llParent,
                R.color.white, R.color.white, 8, 0);
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    @OnClick({R.id.tv_take_pictures, R.id.tv_photo_album, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_take_pictures:
                if (onClicks != null) {
                    onClicks.onClick(tvTakePictures, "");
                }
                break;
            case R.id.tv_photo_album:
                if (onClicks != null) {
                    onClicks.onClick(tvPhotoAlbum, "");
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
        // Runs after every branch, so both picture choices close the popup once the caller has
        // been notified.
        dismiss();
    }

    /**
     * Sets the text but then hides both the title and its divider line, so after this call no
     * title is visible. Returns the popup for chaining.
     */
    public SelectPicturePop setTitle(final String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        return this;
    }
}
