/*
 * Loads message summaries and paged messages by type, marks messages read, deletes one type of
 * message, and fetches check-in counts for a class, all through the inherited BasePresenter
 * request helpers. Each public method rebuilds the inherited requestInfo from BaseRequestInfo with
 * its endpoint path, adds its parameters, then calls get or postFrom with an anonymous listener.
 * Success handlers parse the response data and call one MyMessageView callback, and five of the
 * six failure handlers show the server message as a toast and call myMessageError. Every method
 * writes the same requestInfo field, so parameters must be put after getRequestInfo and before the
 * send call.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.ColickDataBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyMessageBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.TypeMessageListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class MyMessagePresenter extends BasePresenter {

    /**
     * Receives every result; it is set once in the constructor and the listeners call it without a
     * null check, so a non-null view is required.
     */
    MyMessageView myMessageView;

    public MyMessagePresenter(Context context, MyMessageView messageView) {
        super(context);
        this.myMessageView = messageView;
    }

    /**
     * The data here is a JSON array, so it is converted with JSONUtils.jsonString2Beans into a
     * list of MyMessageBean rather than with parseObject. This call uses the get overload that
     * takes a message string instead of a boolean.
     */
    public void myMessage(){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/message/list",true);
        get("加载中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                List<MyMessageBean> listData = JSONUtils.jsonString2Beans(baseResponseBean.getData(),MyMessageBean.class);
                myMessageView.myMessageSuccess(listData);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                // myMessageError is the one error callback shared by the list, read and delete
                // requests, so the view cannot tell from it which request failed.
                ToastUtil.show(context,msg);
                myMessageView.myMessageError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Sends a form POST with no parameters beyond those getRequestInfo supplies; success carries
     * no data to the view.
     */
    public void readAllMessage(){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/message/readAll",true);
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                myMessageView.readAllMessageSuccess();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                ToastUtil.show(context,msg);
                myMessageView.myMessageError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * pageNo and type are sent as given and pageSize is fixed at "20", so pageNo "2" asks for the
     * second block of 20. Only the records of the parsed TypeMessageListBean reach the view; its
     * other fields are not passed on.
     */
    public void messageList(String pageNo,String type){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/message/listByType",true);
        requestInfo.put("pageNo",pageNo);
        requestInfo.put("pageSize","20");
        requestInfo.put("type",type);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TypeMessageListBean typeMessageListBean = baseResponseBean.parseObject(TypeMessageListBean.class);
                myMessageView.messageListSuccess(typeMessageListBean.getRecords());
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                ToastUtil.show(context,msg);
                myMessageView.myMessageError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Unlike readAllMessage, this passes false as the first postFrom argument.
     */
    public void readMessageType(String type){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/message/readByType",true);
        requestInfo.put("type",type);
        postFrom(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                myMessageView.readMessageTypeSuccess();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                ToastUtil.show(context,msg);
                myMessageView.myMessageError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void deleteMessageType(String type){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/message/deleteByType",true);
        requestInfo.put("type",type);
        postFrom(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // type is the method parameter captured by the listener and is echoed back so the
                // view knows which type to remove.
                myMessageView.deleteMessageTypeSuccess(type);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {
                ToastUtil.show(context,msg);
                myMessageView.myMessageError();
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Failures are ignored here: no toast and no error callback, so on failure the view receives
     * nothing.
     */
    public void getClockData(String classId){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userChapter/clockInNumbers",true);
        requestInfo.put("classId",classId);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                ColickDataBean colickDataBean = baseResponseBean.parseObject(ColickDataBean.class);
                myMessageView.clickData(colickDataBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean baseResponseBean, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Every callback has an empty default body, so a view overrides only those it uses and the
     * rest do nothing.
     */
    public interface MyMessageView{
        default public void myMessageSuccess(List<MyMessageBean> myMessageBeans){}
        default public void readAllMessageSuccess(){}
        default public void messageListSuccess(List<TypeMessageListBean.RecordsDTO> records){}
        default public void readMessageTypeSuccess(){}
        default public void deleteMessageTypeSuccess(String type){}
        default public void myMessageError(){}
        default public void clickData(ColickDataBean colickDataBean){}
    }
}
