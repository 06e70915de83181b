/*
 * Runs the profile screen's server calls: loading and editing the user profile, the unread message
 * count, a named config value, chapter clock-in, chapter details and the about-us content. Each
 * public method replaces the inherited requestInfo field with a fresh request for one endpoint and
 * puts its parameters on it. It then starts a get or postFrom request and hands the parsed result
 * to one MineView callback. Every method overwrites the same inherited field, so its parameters
 * are put on the new object between creating it and starting the request.
 */
package com.ixvera.BoRenBookSound.ui.mine.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.player.bean.TestAlbum;
import com.ixvera.BoRenBookSound.ui.home.bean.ColockBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.AboutUsBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.ChangeUserinfoParms;
import com.ixvera.BoRenBookSound.ui.mine.bean.MineInfoBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.GeneralEvent;
import com.example.framwork.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class MinePresenter extends BasePresenter {
    /**
     * Receives every result. It is set once in the constructor, and no callback checks it for null
     * first.
     */
    MineView mineView;
    public MinePresenter(Context context, MineView mineView) {
        super(context);
        this.mineView = mineView;
    }

    /**
     * Every callback has an empty default body, so a view overrides only the results it uses and
     * the rest are dropped silently. onError is not called anywhere in this class.
     */
    public interface MineView{
        default void getUserInfoSuccess(MineInfoBean data){};
        default void changeSuccess (){};

        default void onError (){};
        default void onAppSuccess(String data){};
        default void colockSuccdess(ColockBean data){};//打卡成功
        default void chapterDet(TestAlbum data){};
        default void aboutUsSuccess(AboutUsBean data){};
        default void noReadCountsSuccess(String data) {};
    }
    /**
     * Sends /user/queryUser with no extra parameters, parses the data into MineInfoBean and passes
     * it to getUserInfoSuccess. On failure the server message is toasted and no callback runs.
     */
    public void getUerInfo() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/queryUser", true);
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                MineInfoBean data = info.parseObject(MineInfoBean.class);
                mineView.getUserInfoSuccess(data);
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

    /**
     * Copies eight fields of parms into the request under the server's names, for example
     * getCounty as county and getBureauOfEducation as bureauOfEducation, then posts them as a
     * form. On success the view gets only changeSuccess and no data, so to see the stored values
     * it can call getUerInfo again.
     */
    public void changeUerInfo(ChangeUserinfoParms parms) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/user/modifyUser", true);
        requestInfo.put("nickname", parms.getNickname());
        requestInfo.put("sex", parms.getSex());
        requestInfo.put("birthday", parms.getBirthday());
        requestInfo.put("username", parms.getUsername());
        requestInfo.put("school", parms.getSchool());
        requestInfo.put("county", parms.getCounty());
        requestInfo.put("bureauOfEducation", parms.getBureauOfEducation());
        requestInfo.put("avatar", parms.getAvatar());
        postFrom(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                mineView.changeSuccess();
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

    public void noReadCounts() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/message/unreadCount", true);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                // A null data field skips noReadCountsSuccess instead of passing it null. The
                // count is handed on as a string.
                if (info.getData()!=null) {
                    mineView.noReadCountsSuccess(info.getData());
                }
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

    /**
     * Looks up one configuration value, sending the caller's value argument as configName. The raw
     * data string goes to onAppSuccess unparsed, and the call uses the get overload that takes a
     * text instead of a boolean.
     */
    public void getVersion(String value){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryValueByConfigName", false);
        requestInfo.put("configName", value);
        get("检测中...", new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                mineView.onAppSuccess(info.getData());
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

    /**
     * Posts a clock-in for one chapter as a form and parses the reply into ColockBean.
     */
    public void colock(String chapterId){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userChapter/clockIn", true);
        requestInfo.put("chapterId",chapterId );
        postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                ColockBean data = info.parseObject(ColockBean.class);
                mineView.colockSuccdess(data);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean info, Exception e, String msg) {
                // Unlike the other methods, a failed clock-in shows no toast. It posts a
                // GeneralEvent with code 2448 on the default EventBus, so the subscriber for that
                // code reacts instead of this view.
                EventBus.getDefault().post(new GeneralEvent<>(2448));
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Fetches one chapter by chapterId and parses it into TestAlbum for chapterDet.
     */
    public void ChapterDet(String chapterId){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/booksChapter/queryById", true);
        requestInfo.put("chapterId", chapterId);
        get(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                TestAlbum data = info.parseObject(TestAlbum.class);
                mineView.chapterDet(data);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean info, Exception e, String msg) {
                // Failures here use ToastUtils.showShort, which takes no context, instead of
                // ToastUtil.show.
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    public void aboutUs(){
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryAboutUs", true);
        // The fixed group name aboutUs is sent as configGroup, and the reply is parsed into
        // AboutUsBean.
        requestInfo.put("configGroup","aboutUs" );
        get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean info) {
                AboutUsBean data = info.parseObject(AboutUsBean.class);
                mineView.aboutUsSuccess(data);
            }

            @Override
            public void requestFailed(int status, BaseResponseBean info, Exception e, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }
}
