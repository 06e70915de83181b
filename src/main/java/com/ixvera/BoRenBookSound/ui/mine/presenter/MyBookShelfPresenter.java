/*
 * Loads the two bookshelf lists: the user's own books from /books/myBooksList and the term books
 * from /schoolTerm/myTermList. Each method creates a fresh request in the inherited requestInfo
 * field with no parameters and runs a get. It converts the JSON array in the data string into
 * beans with JSONUtils.jsonString2Beans and hands the list to the matching view callback. On
 * failure it only toasts the server message.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.PersonBooksBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.SystemBooksBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class MyBookShelfPresenter extends BasePresenter {
    /**
     * Set once in the constructor; callbacks are called on it without a null check.
     */
    MyBookShelfView myBookShelfView;
    public MyBookShelfPresenter(Context context, MyBookShelfView myBookShelfView) {
        super(context);
        this.myBookShelfView = myBookShelfView;
    }
    /**
     * Both callbacks do nothing by default, so a view that wants only one list need not implement
     * the other.
     */
    public interface MyBookShelfView{
        default void personBooks(List<PersonBooksBean> data){};
        default void systemBooks(List<SystemBooksBean> data){};
    }
    public void personBooks() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/books/myBooksList", true);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                List<PersonBooksBean> data = JSONUtils.jsonString2Beans(info.getData(),
                        PersonBooksBean.class);
                myBookShelfView.personBooks(data);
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

    public void systemBooks() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/schoolTerm/myTermList", true);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                List<SystemBooksBean> data = JSONUtils.jsonString2Beans(info.getData(),
                        SystemBooksBean.class);
                myBookShelfView.systemBooks(data);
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
