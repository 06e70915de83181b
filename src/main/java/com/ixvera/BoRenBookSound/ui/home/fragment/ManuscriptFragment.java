/*
 * Shows the text of the chapter being played and drives playback through the PlayerManager
 * singleton. Collection and note actions apply to the chapter entry at mPos. initViewsAndEvents
 * first renders the album bean's own article and title, then creates the presenter, then calls
 * initPlayer. initPlayer attaches player observers that keep mPos, the title, the article, the
 * play icon and the seek bar in step with the player. The shared fields mPos, isCollection and
 * finshFlag are written by those observers, by the presenter's collection callback and by EventBus
 * events in refreshPos. The click handlers read them to pick the entry to act on.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.player.PlayerManager;
import com.ixvera.BoRenBookSound.player.bean.TestAlbum;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.ToastUtil;
import com.kunminx.player.bean.dto.ChangeMusic;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManuscriptFragment extends BaseFragment implements BookStudyPresenter.BookStudyView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_content)
    WebView web_content;
    @BindView(R.id.tv_current_progress)
    TextView tv_current_progress;
    @BindView(R.id.tv_playback_progress_total)
    TextView tv_playback_progress_total;
    @BindView(R.id.progress_bar)
    AppCompatSeekBar progress_bar;
    @BindView(R.id.ic_previous_song)
    ImageView ic_previous_song;
    @BindView(R.id.iv_musice_puse)
    ImageView iv_musice_puse;
    @BindView(R.id.iv_next_song)
    ImageView iv_next_song;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.ly_write_notes)
    LinearLayout ly_write_notes;
    /**
     * Given through the constructor. Its getBooksChapterDetailVOList entries, indexed by mPos,
     * hold each chapter's article, collection flag and note fields. collection and refreshPos
     * write back into those entries.
     */
    TestAlbum chapterBean;

    /**
     * Starts at 0. It is updated from the player's album index on every change event and from
     * event code 768; every click handler reads the entry at this index.
     */
    private int mPos;
    /**
     * Set by event 784. When it is "1", seeking is allowed whatever the chapter status.
     */
    private String finshFlag;
    private String isBuy;
    private String isTest;
    /**
     * "1" means collected; any other value, including the initial "", counts as not collected.
     */
    private String isCollection = "";
    /**
     * Kept in a field because it is registered with observeForever, which is not tied to a
     * lifecycle, so it must be removed by hand.
     */
    Observer<ChangeMusic> observerPlayChange;


    BookStudyPresenter bookStudyPresenter;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_manuscript;
    }

    public ManuscriptFragment(TestAlbum chapterBean, String isBuy) {
        this.chapterBean = chapterBean;
        this.isBuy = isBuy;
    }


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // This first render uses the album bean itself; later renders come from list entries on
        // change events.
        web_config(web_content, chapterBean.getArticle());
        tv_title.setText(chapterBean.getChapterName());
        // The presenter must exist before a ly_collection tap, which calls it directly.
        bookStudyPresenter = new BookStudyPresenter(getActivity(), this);
        initPlayer(chapterBean);
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    @OnClick({R.id.ic_previous_song, R.id.iv_musice_puse, R.id.iv_next_song, R.id.ly_collection, R.id.ly_write_notes, R.id.tv_lookNote})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_lookNote:
                Goto.goAllMessagesActivity(getActivity(), chapterBean.getBooksChapterDetailVOList().get(mPos).getId() + "", isTest, isBuy, chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteMessage() + ""
                        , chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteMessage(), chapterBean.getBooksChapterDetailVOList().get(mPos).getNotePictures(), chapterBean.getBooksChapterDetailVOList().get(mPos).getIsAllSee(), chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteId());

                break;
            case R.id.ic_previous_song:
                PlayerManager.getInstance().playPrevious();
                break;
            case R.id.iv_musice_puse:


                PlayerManager.getInstance().togglePlay();

                break;
            case R.id.iv_next_song:
                PlayerManager.getInstance().playNext();
                break;
            case R.id.ly_collection:
                // isBuy must not be null, because equals is called on it. "0" blocks both
                // collecting and note writing.
                if (isBuy.equals("0")) {
                    toast("书籍暂未购买 ，不可收藏");
                    return;
                }
                // The star and label are not changed here; collection() updates them when the
                // presenter reports back.
                bookStudyPresenter.chapterCollection(chapterBean.getBooksChapterDetailVOList().get(mPos).getId());
                break;
            case R.id.ly_write_notes:
                if (isBuy.equals("0")) {
                    toast("暂未购买不可写笔记");
                    return;
                }
                // If the chapter already has a noteId, the existing note opens with its message,
                // pictures and visibility; otherwise the editor opens for the chapter id.
                if (!Utils.isEmpty(chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteId())) {
                    Goto.goNoteDetActivity(getContext(), chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteMessage(), chapterBean.getBooksChapterDetailVOList().get(mPos).getNotePictures(), chapterBean.getBooksChapterDetailVOList().get(mPos).getIsAllSee(), chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteId());
                } else {
                    Goto.goWriteNotesActivity(getActivity(), chapterBean.getBooksChapterDetailVOList().get(mPos).getId() + "");
                }

                break;
        }
    }

    public void initPlayer(TestAlbum chapterBean) {
        // Calling initPlayer again first removes the previous forever-observer, so only one stays
        // registered.
        if (observerPlayChange != null) {
            PlayerManager.getInstance().getChangeMusicEvent().removeObserver(observerPlayChange);
        }
        // The lambda uses the chapterBean parameter, not the field, so it keeps the bean passed to
        // this call.
        observerPlayChange = playingMusic -> {
            if (Utils.isEmpty(getActivity() + "")) {
                return;
            }
            // The player's album index is used directly as the list index, so the list order must
            // match the player's album order.
            mPos = PlayerManager.getInstance().getAlbumIndex();
            isCollection = chapterBean.getBooksChapterDetailVOList().get(mPos).getIsCollection();
            if ("1".equals(isCollection)) {
                img_collection.setBackgroundResource(R.mipmap.img_yellow_star);
                tv_collection.setText("已收藏");
            } else {
                img_collection.setBackgroundResource(R.mipmap.img_white_star);
                tv_collection.setText("收藏");
            }
            tv_title.setText(chapterBean.getBooksChapterDetailVOList().get(PlayerManager.getInstance().getAlbumIndex()).getChapterName());
            web_config(web_content, chapterBean.getBooksChapterDetailVOList().get(PlayerManager.getInstance().getAlbumIndex()).getArticle());
        };
        PlayerManager.getInstance().getChangeMusicEvent().observeForever(observerPlayChange);
        // Observers bound to getViewLifecycleOwner stop when the view is destroyed and need no
        // manual removal. true shows ic_player and false shows img_green_pause.
        PlayerManager.getInstance().getPauseEvent().observe(getViewLifecycleOwner(), isPlaying -> {
            if (Utils.isEmpty(getActivity() + "")) {
                return;
            }
            if (isPlaying) {
                iv_musice_puse.setBackgroundResource(R.mipmap.ic_player);
            } else {
                iv_musice_puse.setBackgroundResource(R.mipmap.img_green_pause);
            }
        });

        PlayerManager.getInstance().getPlayingMusicEvent().observe(getViewLifecycleOwner(), playingMusic -> {
            if (Utils.isEmpty(getActivity() + "")) {
                return;
            }
            iv_musice_puse.setBackgroundResource(R.mipmap.img_green_pause);
            // Max and progress come from the same getDuration/getPlayerPosition units, so the
            // thumb position is their ratio.
            progress_bar.setMax(playingMusic.getDuration());
            progress_bar.setProgress(playingMusic.getPlayerPosition());

            tv_playback_progress_total.setText(DateUtil.getMinAndSec(playingMusic.getDuration()) + "");
            tv_current_progress.setText(DateUtil.getMinAndSec(playingMusic.getPlayerPosition()) + "");
            // Seeking stays off unless the current chapter's status is 1 or finshFlag is "1"; for
            // example, status 0 with finshFlag still null leaves the bar disabled.
            if (chapterBean.getBooksChapterDetailVOList().get(mPos).getChapterStatus() == 1 || "1".equals(finshFlag)) {
                progress_bar.setEnabled(true);
            } else {
                progress_bar.setEnabled(false);
            }

        });
        progress_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the setProgress calls in the playing observer also fire
                // this callback with fromUser false and must not seek back.
                if (fromUser) {
                    PlayerManager.getInstance().setSeek(progress);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void web_config(WebView web_content, String noteDotContent) {
        web_content.setBackgroundColor(Color.TRANSPARENT);//设置透明
        // The HTML comes from Utils.setHtml and loads with a null base URL, and the transparent
        // background lets the layout show behind the text.
        web_content.loadDataWithBaseURL(null, Utils.setHtml(noteDotContent), "text/html", "utf-8", null);
    }

    @Override
    public void collection() {
        if ("1".equals(isCollection)) {
            isCollection = "0";
            img_collection.setBackgroundResource(R.mipmap.img_white_star);
            tv_collection.setText("收藏");
            ToastUtil.show(getContext(), "已取消收藏");
        } else {
            isCollection = "1";
            img_collection.setBackgroundResource(R.mipmap.img_yellow_star);
            tv_collection.setText("已收藏");
            ToastUtil.show(getContext(), "收藏成功");
        }
        chapterBean.getBooksChapterDetailVOList().get(mPos).setIsCollection(isCollection);
        EventBus.getDefault().post(new GeneralMessageEvent<>(1104, isCollection));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the forever-observer when the fragment is destroyed; the lifecycle-bound
        // observers end on their own.
        if (!Utils.isEmpty(PlayerManager.getInstance().toString())) {
            PlayerManager.getInstance().getChangeMusicEvent().removeObserver(observerPlayChange);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPos(GeneralMessageEvent codeEvent) {
        if (codeEvent.getCode() == 768) {
            // The content must parse as an integer; otherwise Integer.valueOf throws
            // NumberFormatException.
            mPos = Integer.valueOf(codeEvent.getContent() + "");
        }
        if (codeEvent.getCode() == 784) {
            finshFlag = codeEvent.getContent() + "";
        }
        if (codeEvent.getCode() == 1120) {
            // Content "0" marks the chapter as not collected and anything else as collected. Only
            // the field and the UI change; the list entry is left as it was.
            if (codeEvent.getContent().toString().equals("0")) {
                isCollection = "0";
                img_collection.setBackgroundResource(R.mipmap.img_white_star);
                tv_collection.setText("收藏");
            } else {
                isCollection = "1";
                img_collection.setBackgroundResource(R.mipmap.img_yellow_star);
                tv_collection.setText("已收藏");
            }
        }
        if (codeEvent.getCode() == 912) {
            String cont = codeEvent.getContent() + "";
            if (!Utils.isEmpty(cont)) {
                // The content must contain "start&" before "start*". For example,
                // "histart&42start*a.jpg" gives message "hi", NoteId "42" and Pictures "a.jpg",
                // since each marker is 6 characters long.
                String content = cont.substring(0, cont.indexOf("start&"));
                String NoteId = cont.substring(cont.indexOf("start&") + 6, cont.indexOf("start*"));
                String Pictures = cont.substring(cont.indexOf("start*") + 6);
                chapterBean.getBooksChapterDetailVOList().get(mPos).setNoteMessage(content);
                chapterBean.getBooksChapterDetailVOList().get(mPos).setNoteId(NoteId);
                chapterBean.getBooksChapterDetailVOList().get(mPos).setNotePictures(Pictures);
                chapterBean.getBooksChapterDetailVOList().get(mPos).setIsShowTag(1);
            }
        }
        if (codeEvent.getCode() == 1136) {
            // Clearing noteId makes the next ly_write_notes tap open the editor instead of the
            // existing note.
            chapterBean.getBooksChapterDetailVOList().get(mPos).setNoteId("");
        }

    }
}
