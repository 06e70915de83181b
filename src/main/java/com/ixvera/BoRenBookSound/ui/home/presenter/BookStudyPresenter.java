/*
 * Issues the network calls behind a chapter study screen: chapter detail, chapter messages and
 * notes, likes, check-in, sharing, collection, reading records, and the golden-sentence content
 * and backgrounds. Each public method follows the same order. It replaces the inherited
 * requestInfo field with a fresh one from BaseRequestInfo for one endpoint, adds its parameters,
 * and then hands a listener to get, post or postFrom. On success, many listeners parse the
 * response into a bean and pass it to the BookStudyView given at construction. Most failures show
 * the server message as a toast.
 */
package com.ixvera.BoRenBookSound.ui.home.presenter;

import android.content.Context;

import com.ixvera.BoRenBookSound.common.BaseRequestInfo;
import com.ixvera.BoRenBookSound.player.bean.TestAlbum;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.home.bean.AllMessagesListBean;
import com.ixvera.BoRenBookSound.ui.home.bean.ChapterBean;
import com.ixvera.BoRenBookSound.ui.home.bean.ColockBean;
import com.ixvera.BoRenBookSound.ui.home.bean.GlodenContentBean;
import com.ixvera.BoRenBookSound.ui.home.bean.GlodenPicBean;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnRequestListener;
import com.example.framwork.utils.GeneralEvent;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookStudyPresenter extends BasePresenter {
    /**
     * Receives every success callback. It is set once in the constructor and never null-checked,
     * so the view passed in must not be null.
     */
    BookStudyView bookStudyView;

    public BookStudyPresenter(Context context, BookStudyView bookStudyView) {
        super(context);
        this.bookStudyView = bookStudyView;
    }

    /**
     * Loads one chapter by id. The body is parsed as TestAlbum, and that object is what chapterDet
     * receives.
     */
    public void ChapterDet(String chapterId) {
        // requestInfo is shared by every method, so it must be rebuilt here before any put. A put
        // placed above this line would go into the previous request's map.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/booksChapter/queryById", true);
        requestInfo.put("chapterId", chapterId);
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                TestAlbum chapterBean = result.parseObject(TestAlbum.class);
                bookStudyView.chapterDet(chapterBean);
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
     * Posts a message on a chapter. The leaveMessageSuccess callback carries no data, so the new
     * entry only appears in a list fetched through allMessage.
     */
    public void leaveMessage(String chapterId, String content) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/noteMessage/leaveMessage", true);
        requestInfo.put("content", content);
        requestInfo.put("chapterId", chapterId);
        this.postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                ChapterBean chapterBean = result.parseObject(ChapterBean.class);
                bookStudyView.leaveMessageSuccess();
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
     * Fetches one page of chapter messages with a fixed page size of 20. pageNo is sent exactly as
     * the caller passes it, and only the records list of the parsed page reaches the view.
     */
    public void allMessage(String pageNo, String chapterId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/noteMessage/notesList", true);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", "20");
        requestInfo.put("chapterId", chapterId);
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                AllMessagesListBean chapterBean = result.parseObject(AllMessagesListBean.class);
                bookStudyView.messageListSuccess(chapterBean.getRecords());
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
     * Sends only the message id and ignores the response body. messageLikeSuccess carries no
     * state, so the view has to track whether a message is liked.
     */
    public void allMessageLike(String noteMessageId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/noteMessage/messageSupportOrCancel", true);
        requestInfo.put("noteMessageId", noteMessageId);
        this.postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                bookStudyView.messageLikeSuccess();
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
     * Posts a note with its text, pictures and visibility flag, all as strings. On success, the
     * raw data string of the response goes to writeMessageSuccess, whose parameter is named id.
     */
    public void writeNote(String chapterId, String noteMessageContent, String notePictures, String isAllSee) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/noteMessage/writeNote", true);
        requestInfo.put("chapterId", chapterId);
        requestInfo.put("noteMessageContent", noteMessageContent);
        requestInfo.put("notePictures", notePictures);
        requestInfo.put("isAllSee", isAllSee);
        this.postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                bookStudyView.writeMessageSuccess(result.getData());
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
     * Checks in on a chapter and passes the parsed ColockBean to colockSuccdess.
     */
    public void colock(String chapterId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userChapter/clockIn", true);
        requestInfo.put("chapterId", chapterId);
        this.postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                ColockBean chapterBean = result.parseObject(ColockBean.class);
                bookStudyView.colockSuccdess(chapterBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
                // Unlike the other calls here, a failure is broadcast as a GeneralEvent with code
                // 2448 on the default EventBus instead of a toast, so whatever subscribes to that
                // code handles it.
                EventBus.getDefault().post(new GeneralEvent<>(2448));
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Reads the configuration group named shareUrl and hands the parsed ShareInfoBean to the view.
     */
    public void getShareContent() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/config/config/queryAboutUs", true);
        requestInfo.put("configGroup", "shareUrl");
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                ShareInfoBean chapterBean = result.parseObject(ShareInfoBean.class);
                bookStudyView.shareInfoSuccess(chapterBean);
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
     * Posts only the chapter id. The collection callback carries no result, and a failure reaches
     * neither the view nor a toast.
     */
    public void chapterCollection(String chapterId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userCollectionBooks/addOrCancel", true);
        requestInfo.put("chapterId", chapterId);
        this.postFrom(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                bookStudyView.collection();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Deletes a note by id using a GET request. noteDeleteSuccesa fires with no data.
     */
    public void noteDelete(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/noteMessage/delete", true);
        requestInfo.put("id", id);
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                bookStudyView.noteDeleteSuccesa();
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Sends the chapter id with get. Neither outcome reaches the view.
     */
    public void changeReadingById(String chapterId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/booksChapter/changeReadingById", true);
        requestInfo.put("chapterId", chapterId);
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {

            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Sends userId, chapterId and punchTime using post with false as the first argument, whereas
     * the other calls in this class pass true. No callback reaches the view.
     */
    public void addRecord(String userId, String chapterId, String punchTime) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/userChapter/todayReadyTimeRecord", true);
        requestInfo.put("userId", userId);
        requestInfo.put("chapterId", chapterId);
        requestInfo.put("punchTime", punchTime);
        this.post(false, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {

            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Parses a GlodenContentBean for the chapter id and passes it on.
     */
    public void getGlodenContent(String chapterId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/books/queryByBookId", true);
        requestInfo.put("chapterId", chapterId);
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                GlodenContentBean glodenContentBean = result.parseObject(GlodenContentBean.class);
                bookStudyView.glodenInfoSuccess(glodenContentBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {
                // Failures here use ToastUtil.show with the context rather than
                // ToastUtils.showShort.
                ToastUtil.show(context, msg);
            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Takes no parameters, so the request carries only what BaseRequestInfo adds itself. The body
     * is parsed as a list with parseList.
     */
    public void getGlodenPic() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/backgroundimage/backgroundImage/queryList", true);
        this.get(true, new OnRequestListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean result) {
                List<GlodenPicBean> glodenPicBeans = result.parseList(GlodenPicBean.class);
                bookStudyView.glodenPicSuccess(glodenPicBeans);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean result, Exception e, String msg) {

            }

            @Override
            public void requestFinish() {

            }
        });
    }

    /**
     * Every method has an empty default body, so a screen overrides only the callbacks it needs.
     * Results for the others are dropped.
     */
    public interface BookStudyView {
        default void chapterDet(TestAlbum chapterBean) {
        }

        default void leaveMessageSuccess() {
        }

        default void messageListSuccess(List<AllMessagesListBean.RecordsDTO> records) {
        }

        default void messageLikeSuccess() {
        }

        default void writeMessageSuccess(String id) {
        }

        default void colockSuccdess(ColockBean colockBean) {
        }

        default void shareInfoSuccess(ShareInfoBean shareInfo) {
        }

        default void collection() {
        }

        default void noteDeleteSuccesa() {
        }

        default void glodenInfoSuccess(GlodenContentBean bean) {
        }

        default void glodenPicSuccess(List<GlodenPicBean> beans) {
        }
    }
}
