/*
 * Fetches one page of notes at a time and passes the records to a MyNotesView. On failure it only
 * shows the server message as a toast.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.NoteBooksListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class MyNotesPresenter extends BasePresenter {

    MyNotesView myNotesView;

    public MyNotesPresenter(Context context, MyNotesView myNotesView) {
        super(context);
        this.myNotesView = myNotesView;
    }

    /**
     * This endpoint takes the page under the key "page", not "pageNo" as the message and mistake
     * lists do. pageSize is fixed at "20", and only the records of NoteBooksListBean reach the
     * view.
     */
    public void noteBooksList(String page){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/noteMessage/myNoteMessageList",true);
        requestInfo.put("page",page);
        requestInfo.put("pageSize","20");
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                NoteBooksListBean noteBooksListBean = baseResponseBean.parseObject(NoteBooksListBean.class);
                myNotesView.noteBooksList(noteBooksListBean.getRecords());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                ToastUtil.show(context,msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * The empty default body means a view that does not override this ignores the result.
     */
    public interface MyNotesView{
        default public void noteBooksList(List<NoteBooksListBean.RecordsDTO> records){}
    }
}
