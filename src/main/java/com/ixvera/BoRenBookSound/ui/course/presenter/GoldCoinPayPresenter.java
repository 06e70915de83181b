/*
 * Drives a gold-coin purchase in two steps, for either a term or a book. A confirm call loads the
 * confirmation details into a bean, and a pay call performs the purchase. Each method resets the
 * inherited requestInfo, adds a single id and issues a get with true as its first argument. On
 * success it forwards either the parsed bean or a bare signal to GoldCoinPayView; on failure it
 * calls onError. The view decides when to call the pay step after a confirm succeeds; nothing here
 * checks that a confirm call came first.
 */
package com.ixvera.BoRenBookSound.ui.course.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.course.bean.BookConfirmBuyInfoBean;
import com.ixvera.BoRenBookSound.ui.course.bean.TermConfirmBuyInfoBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;

public class GoldCoinPayPresenter extends BasePresenter {

    /**
     * All four requests report to this view. onError is the one failure callback they share, so
     * from it alone the view cannot tell which request failed.
     */
    GoldCoinPayView goldCoinPayView;

    public interface GoldCoinPayView {
        void termConfirmBuyInfoSuccess(TermConfirmBuyInfoBean data);
        void bookConfirmBuyInfoSuccess(BookConfirmBuyInfoBean data);
        void buyBookSuccess();
        void buyTermSuccess();
        void onError();
    }

    public GoldCoinPayPresenter(Context context, GoldCoinPayView goldCoinPayView) {
        super(context);
        this.goldCoinPayView = goldCoinPayView;
    }

    /**
     *  学期确认购买信息
     */
    public void termConfirmBuyInfo(String termId) {
        // Term requests send the id under the termId key, while book requests send it under
        // booksId.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/schoolTerm/confirmOrderTerm", true);
        requestInfo.put("termId", termId);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                TermConfirmBuyInfoBean data = response.parseObject(TermConfirmBuyInfoBean.class);
                goldCoinPayView.termConfirmBuyInfoSuccess(data);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                ToastUtils.showShort(msg);
                goldCoinPayView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     *  更新书籍确认购买信息
     */
    public void bookConfirmBuyInfo(String booksId) {
        // The book confirm call uses a schoolTerm path, like the term calls; it differs from them
        // only in the path and the booksId field.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/schoolTerm/confirmBooksTerm", true);
        requestInfo.put("booksId", booksId);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                BookConfirmBuyInfoBean data = response.parseObject(BookConfirmBuyInfoBean.class);
                goldCoinPayView.bookConfirmBuyInfoSuccess(data);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                ToastUtils.showShort(msg);
                goldCoinPayView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     *  购买更新书籍
     */
    public void buyBook(String booksId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/schoolTerm/payBooks", true);
        requestInfo.put("booksId", booksId);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The pay response body is not read; reaching requestSuccess is the only signal
                // the view gets that the book purchase went through.
                goldCoinPayView.buyBookSuccess();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                ToastUtils.showShort(msg);
                goldCoinPayView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     *  购买学期
     */
    public void buyTerm(String termId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/schoolTerm/pay", true);
        requestInfo.put("termId", termId);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                goldCoinPayView.buyTermSuccess();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                // Unlike the other three failure paths, this one does not toast msg, so the view
                // gets only the onError call.
                goldCoinPayView.onError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

}
