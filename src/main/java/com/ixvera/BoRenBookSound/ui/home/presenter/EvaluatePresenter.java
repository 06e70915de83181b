/*
 * Submits an evaluation of a book. On success it tells the EvaluateView; otherwise it shows the
 * server message as a toast. The single method builds requestInfo, posts it with postFrom, and
 * calls commentSuccess on success.
 */
package com.ixvera.BoRenBookSound.ui.home.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class EvaluatePresenter extends BasePresenter {
    EvaluateView evaluateView;

    public EvaluatePresenter(Context context, EvaluateView view) {
        super(context);
        evaluateView = view;
    }

    public void commentBooks(String booksId, String content, String evaluateType,
                                    String evaluateTypeClassify, String evaluateTypeClassifyStars) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/noteMessage/evaluateBooks", true);
        requestInfo.put("booksId", booksId);
        requestInfo.put("evaluateType", evaluateType);
        requestInfo.put("evaluateTypeClassify", evaluateTypeClassify);
        requestInfo.put("content", content);
        // The star value is optional. The key is added only when Utils.isEmpty returns false, so
        // an empty value leaves it out of the request entirely.
        if (!Utils.isEmpty(evaluateTypeClassifyStars)) {
            requestInfo.put("evaluateTypeClassifyStars", evaluateTypeClassifyStars);
        }
        this.postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                evaluateView.commentSuccess();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }


    /**
     * Unlike the other views in this package, commentSuccess has no default body, so every
     * implementer must provide it.
     */
    public interface EvaluateView {
        void commentSuccess();
    }
}
