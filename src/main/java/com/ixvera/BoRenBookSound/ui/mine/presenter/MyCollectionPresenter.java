/*
 * Pages through the user's collected entries and toggles collection of one entry. getCollection
 * requests a page of 20 from /userCollectionBooks/list and passes the parsed records to the view.
 * likeOrCollection posts one id to /userCollectionBooks/addOrCancel and reports only that the post
 * succeeded.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.CollectionBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class MyCollectionPresenter extends BasePresenter {
    CollectionView collectionView;
    public MyCollectionPresenter(Context context, CollectionView collectionView) {
        super(context);
        this.collectionView = collectionView;
    }

    /**
     * onCollectionSuccess has no default body, so every view must implement it; collectSuccess is
     * optional.
     */
    public interface CollectionView{
        void onCollectionSuccess(List<CollectionBean.RecordsDTO> data);
        default void collectSuccess(){};
    }
    public void getCollection(String pageNo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userCollectionBooks/list", true);
        requestInfo.put("pageNo", pageNo);
        // The page size is fixed at 20 and sent as a string; the caller supplies only the page
        // number.
        requestInfo.put("pageSize", "20");
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                CollectionBean data = info.parseObject(CollectionBean.class);
                // Only this callback is guarded against a null view. A failed page load reaches
                // the view not at all.
                if (collectionView!=null) {
                    collectionView.onCollectionSuccess(data.getRecords());
                }
            }

            @Override
            public void requestFailed(int status, BaseResponseBean info, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void likeOrCollection(String ID) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userCollectionBooks/addOrCancel", true);
        // The id is sent as chapterId, and the same call either adds or removes the entry. The
        // reply's content is not read, so the view learns only that the post succeeded.
        requestInfo.put("chapterId", ID);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                collectionView.collectSuccess();
            }

            @Override
            public void requestFailed(int status, BaseResponseBean info, Exception e, String msg) {
                ToastUtil.show(context, msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
