/*
 * Uploads images to the image-upload endpoint. The two uploadImage overloads and uploadSingleImage
 * each send one request, either a batch of local media, one media item or one raw path, and report
 * only the first returned ImagesBean through onImageSuccess. uploadMultipleImage instead walks a
 * path list recursively, one request at a time. It uses the index field as a cursor and
 * mImageBeans to collect each upload's data, then reports the comma-joined results through
 * handleImageSuccess.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.app.Activity;
import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.common.ImagesBean;
import com.ixvera.BoRenBookSound.utils.PicturePathUtils;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.noHttp.OnRequestListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadImagPresenter extends BasePresenter {
    private UploadImagView uploadImagView;
    /**
     * Cursor into the path list of the running uploadMultipleImage batch; it returns to 0 only
     * when the batch ends.
     */
    private int index = 0;
    /**
     * Data strings from the current batch's successful uploads, in upload order; cleared once they
     * have been joined and handed to the view.
     */
    private List<String> mImageBeans = new ArrayList<>();

    public UploadImagPresenter(Context context, UploadImagView uploadImagView) {
        super(context);
        this.uploadImagView = uploadImagView;
    }

    public void uploadImage(List<LocalMedia> pathList) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/common/uploadImagesAli", true);
        HashMap<String, Object> map = new HashMap<>();
        List<String> paths = new ArrayList<>();
        for (LocalMedia bean : pathList) {
            if (!bean.getPath().contains("http")) {// 过滤之前已有的图片
                // selectPhotoShow needs an Activity, so the context given to the constructor must
                // be one or this cast throws.
                paths.add(PicturePathUtils.selectPhotoShow((Activity) context, bean));
            }
        }

        // All remaining local paths go in one request under the files key; if every item was
        // filtered out, an empty list is sent.
        map.put("files", paths);
        postImageMoreNoToasts("上传中...", map, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                List<ImagesBean> data = resultBean.parseList(ImagesBean.class);
                // Only the first ImagesBean is reported even when several files were sent; a null
                // or empty list reports nothing.
                if (data != null && data.size() > 0)
                    uploadImagView.onImageSuccess(data.get(0));
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    public void uploadImage(LocalMedia bean) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/common/uploadImagesAli", true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("files", PicturePathUtils.selectPhotoShow((Activity) context, bean));

        postImageMoreNoToasts("上传中...", map, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                List<ImagesBean> data = resultBean.parseList(ImagesBean.class);
                if (data != null && data.size() > 0)
                    uploadImagView.onImageSuccess(data.get(0));
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {
            }

            @Override
            public void requestFinish() {
            }
        });
    }

    public void uploadSingleImage(String path) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/common/uploadImagesAli", true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("files", path);
        postImage("上传中...", map, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                List<ImagesBean> data = bean.parseList(ImagesBean.class);
                if (data != null && data.size() > 0)
                    uploadImagView.onImageSuccess(data.get(0));
            }
        });
    }

    public void uploadMultipleImage(List<String> paths) {
        // End of batch: the collected data is comma-joined, so ["x","y"] becomes "x,y". An empty
        // paths list reaches this point at once and reports an empty string.
        if (UploadImagPresenter.this.index >= paths.size()) {
            UploadImagPresenter.this.index = 0;
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mImageBeans.size(); i++) {
                stringBuilder.append(mImageBeans.get(i));
                if (i != mImageBeans.size() - 1)
                    stringBuilder.append(",");
            }
            mImageBeans.clear();
            uploadImagView.handleImageSuccess(stringBuilder.toString());
            return;
        }
        // A path containing "http" is skipped without a request and adds nothing to the joined
        // result.
        if (paths.get(index).contains("http")) {
            UploadImagPresenter.this.index++;
            uploadMultipleImage(paths);
            return;
        }

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/common/uploadImagesAli", true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("files", paths.get(index));
        // Progress is shown only when the request for index 0 is sent, and only if the context is
        // a QuickActivity.
        if (index == 0 && context instanceof QuickActivity) {
            ((QuickActivity) context).showProgress();
        }
        // index moves on inside the callbacks, so this request's position is captured for use in
        // requestFinish.
        final int current = index;
        postImage("上传中...", map, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean resultBean) {
                mImageBeans.add(resultBean.getData());
                index++;
                uploadMultipleImage(paths);
            }

            @Override
            public void requestFailed(int returnCode, BaseResponseBean ds, Exception e, String message) {
                // A failed upload still advances the cursor, so the batch continues and that image
                // is left out of the result.
                index++;
                uploadMultipleImage(paths);
            }

            @Override
            public void requestFinish() {
                // Hides progress when no later path needs a request.
                if (isLastUpload(paths, current) && context instanceof QuickActivity) {
                    ((QuickActivity) context).hideProgress();
                }
            }
        });
    }

    private boolean isLastUpload(List<String> paths, int from) {
        for (int i = from + 1; i < paths.size(); i++) {
            if (!paths.get(i).contains("http")) return false;
        }
        return true;
    }

    public interface UploadImagView {
        default void onImageSuccess(ImagesBean imagesBean) {}
        default void handleImageSuccess(String mImageBeans) {}
    }
}
