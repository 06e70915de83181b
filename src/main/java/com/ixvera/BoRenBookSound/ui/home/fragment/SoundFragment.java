/*
 * Plays the chapters of one book's audio album and mirrors the player's state onto the controls.
 * It filters the album's chapters by trial or unlock state, hands them to the shared
 * PlayerManager, then listens to its LiveData events. On each chapter change it resets per-chapter
 * state and asks BookStudyPresenter for chapter details; on each progress update it moves the seek
 * bar, saves resume positions and applies the trial cutoff and the "finish after N episodes" exit.
 * Three CountDownTimers run beside playback (a seconds counter, a five-second progress report and
 * a timed exit), and EventBus messages from other screens update notes, collection state, message
 * counts, the exit timer and check-in.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.player.PlayerManager;
import com.ixvera.BoRenBookSound.player.bean.TestAlbum;
import com.ixvera.BoRenBookSound.pop.CheckInSuccessfullyPop;
import com.ixvera.BoRenBookSound.pop.EditTextPop;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.pop.PlatformRecommendationPop;
import com.ixvera.BoRenBookSound.pop.PosterPop;
import com.ixvera.BoRenBookSound.ui.home.bean.ColockBean;
import com.ixvera.BoRenBookSound.ui.home.bean.GlodenContentBean;
import com.ixvera.BoRenBookSound.ui.home.bean.GlodenPicBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.GeneralEvent;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.ToastUtil;
import com.kunminx.player.PlayingInfoManager;
import com.kunminx.player.bean.dto.ChangeMusic;
import com.kunminx.player.bean.dto.PlayingMusic;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 音频
 */
public class SoundFragment extends BaseFragment implements BookStudyPresenter.BookStudyView {
    @BindView(R.id.img_pic)
    ImageView img_pic;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_table_of_contents)
    TextView tv_table_of_contents;
    @BindView(R.id.tv_playback_progress_total)
    TextView tv_playback_progress_total;
    @BindView(R.id.tv_current_progress)
    TextView tv_current_progress;
    @BindView(R.id.tv_write_message)
    TextView tv_write_message;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.progress_bar)
    AppCompatSeekBar progress_bar;
    @BindView(R.id.iv_musice_puse)
    ImageView iv_musice_puse;
    @BindView(R.id.iv_next_song)
    ImageView iv_next_song;
    @BindView(R.id.tv_list_loop)
    TextView tv_list_loop;
    @BindView(R.id.ic_previous_song)
    ImageView ic_previous_song;
    @BindView(R.id.ly_write_notes)
    LinearLayout ly_write_notes;
    @BindView(R.id.tv_time_out)
    TextView tv_time_out;
    @BindView(R.id.lyType)
    LinearLayout lyType;
    @BindView(R.id.imgJia)
    ImageView imgJia;
    @BindView(R.id.imgJian)
    ImageView imgJian;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.imgType)
    ImageView imgType;
    /**
     * Trial length in seconds, parsed with Integer.valueOf by the progress observer; it must hold
     * digits whenever isTest is "1".
     */
    public String finshTime = "";//提供给父布局
    private String isTest;
    /**
     * Set to "0" on every chapter change and to "1" after a successful check-in; posted as event
     * 784 on every progress update.
     */
    private String finshFlag = "0";//提供给父布局
    private String isBuy = "";
    /**
     * Counted in TimeCount2 ticks, one per second, and reset to 0 on each chapter change; not a
     * millisecond value.
     */
    private long times = 0;//声音播放时长
    /**
     * Minutes chosen for the timed exit, parsed from event 608 and passed back as a string when
     * the time-out screen is opened.
     */
    private Long timeLength = 0l;
    private String testTime = "";
    private String ifOtherMusicList = "";
    private String from;
    private String isFirstIn = "1";
    /**
     * Its chapter list is replaced in initPlayer by the filtered list, so mPos and every get(mPos)
     * below index into the filtered list, not the server's full list.
     */
    TestAlbum chapterBean;
    /**
     * Index of the current chapter in the filtered list; taken from PlayerManager.getAlbumIndex on
     * each chapter change and from the table-of-contents choice.
     */
    public int mPos;
    private TimeCount2 timeCount2;
    private String isCollection = "";
    /**
     * playCounts counts chapters started since the exit mode was set, starting at 1; endCounts is
     * how many to finish before closing, 0 meaning off. Example: "all_2" gives endCounts 2 and
     * playCounts 1; one chapter change makes playCounts 2, so the end of that second chapter
     * closes the screen.
     */
    private int playCounts = 1;
    private int endCounts = 0;
    /**
     * Id from the last chapter-detail response, so changeReadingById is sent only once per
     * distinct id.
     */
    private String currentId = "";
    private String bookType = "";
    BookStudyPresenter bookStudyPresenter;
    private TimeCount timeCount;
    private TimeCountAddRecord addRecordTime;
    CheckInSuccessfullyPop checkInSuccessfullyPop = null;
    private boolean result = false;
    /**
     * Both in milliseconds, copied from the latest progress update; used by the ±15 s buttons and
     * by the five-second record report.
     */
    private int playPosition;//进度
    private int totalPosition;//进度


    /**
     * isTest "1" means trial listening; isBuy "0" blocks notes, collecting and messages in
     * onclick.
     */
    public SoundFragment(TestAlbum chapterBean, int mPos, String finshTime, String isTest, String isBuy, String testTime, String ifOtherMusicList, String from) {
        this.chapterBean = chapterBean;
        this.mPos = mPos;
        this.finshTime = finshTime;
        this.isTest = isTest;
        this.isBuy = isBuy;
        this.testTime = testTime;
        this.ifOtherMusicList = ifOtherMusicList;
        this.from = from;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_sound;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Saves testTime and the album to SPUtils before playback starts.
     */
    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        SPUtils.getInstance().put(getContext(), "testTime", testTime);
        SPUtils.getInstance().saveObject(getContext(), "chapterBean", chapterBean);
        // 20 s total with 1 s ticks, so times climbs by about one per second for the first 20
        // seconds of the chapter.
        timeCount2 = new TimeCount2(20000, 1000);
        if (!Utils.isEmpty("" + chapterBean)) {
            timeCount2.start();
        }
        // Created before initPlayer because the chapter-change observer attached there calls
        // bookStudyPresenter as soon as it receives a value.
        bookStudyPresenter = new BookStudyPresenter(getActivity(), this);
        ImageLoaderUtils.display(getActivity(), img_pic, chapterBean.getBooksPicture());
        tv_title.setText(chapterBean.getChapterName());
        initPlayer();
        // Starts the self-restarting five-second progress report.
        addRecordTime = new TimeCountAddRecord(5000, 1000);
        addRecordTime.start();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    /**
     * Every purchase check below compares isBuy with "0", so an empty isBuy is treated as bought.
     */
    @OnClick({R.id.ly_write_notes, R.id.iv_musice_puse, R.id.iv_next_song, R.id.lyType, R.id.ic_previous_song, R.id.tv_write_message
            , R.id.tv_time_out, R.id.tv_table_of_contents, R.id.tv_lookNote, R.id.ly_collection, R.id.imgJian, R.id.imgJia})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.imgJian:
                // Jump back 15 s, clamped at the start. Example: at 10000 ms, 10000 - 15000 <= 0
                // gives seek 0; at 40000 ms it seeks to 25000.
                if (playPosition - 15000 <= 0) {
                    progress_bar.setProgress(0);
                    PlayerManager.getInstance().setSeek(0);
                } else {
                    progress_bar.setProgress(playPosition - 15000);
                    PlayerManager.getInstance().setSeek(playPosition - 15000);
                }
                break;
            case R.id.imgJia:
                // Jump forward 15 s, clamped to 2 s before the end. Example: total 600000 and
                // position 590000 gives 605000 >= 600000, so it seeks to 598000.
                if (playPosition + 15000 >= totalPosition) {
                    progress_bar.setProgress(totalPosition - 2000);
                    PlayerManager.getInstance().setSeek(totalPosition - 2000);
                } else {
                    progress_bar.setProgress(playPosition + 15000);
                    PlayerManager.getInstance().setSeek(playPosition + 15000);
                }
                break;
            case R.id.ly_write_notes://写笔记弹框
                if (isBuy.equals("0")) {
                    toast("暂未购买不可写笔记");
                    return;
                }
                // An empty note id opens the note editor for this chapter; otherwise the saved
                // note is shown with its text, pictures, visibility and id.
                if (Utils.isEmpty(chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteId())) {
                    Goto.goWriteNotesActivity(getActivity(), chapterBean.getBooksChapterDetailVOList().get(mPos).getId() + "");
                } else {
                    Goto.goNoteDetActivity(getContext(), chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteMessage(), chapterBean.getBooksChapterDetailVOList().get(mPos).getNotePictures(), chapterBean.getBooksChapterDetailVOList().get(mPos).getIsAllSee(), chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteId());
                }
                break;
            case R.id.iv_musice_puse:
                // The play button icon is not changed here; the pause observer in initPlayer
                // updates it when the player reports the new state.
                PlayerManager.getInstance().togglePlay();
                break;
            case R.id.iv_next_song:
                PlayerManager.getInstance().playNext();
                break;
            case R.id.lyType:
                // The mode icon and label are updated by the play-mode observer, not here.
                PlayerManager.getInstance().changeMode();
                break;
            case R.id.ic_previous_song:
                PlayerManager.getInstance().playPrevious();
                break;
            case R.id.ly_collection://收藏
                if (isBuy.equals("0")) {
                    toast("书籍暂未购买 ，不可收藏");
                    return;
                }
                // The result arrives in collection(), which flips the local star state.
                bookStudyPresenter.chapterCollection(chapterBean.getBooksChapterDetailVOList().get(mPos).getId());
                break;
            case R.id.tv_write_message://留言
                if (isBuy.equals("0")) {
                    toast("暂未购买不可留言");
                    return;
                }
                EditTextPop pop = new EditTextPop(getActivity());
                pop.dialog();
                pop.setOnAlertListener(new EditTextPop.AlertListener() {
                    @Override
                    public void ok(String agio) {
                        // Empty input only shows a toast; the dialog's callback sends the message
                        // through leaveMessage with the current chapter id.
                        if (Utils.isEmpty("" + agio)) {
                            toast("请输入内容");
                            return;
                        }
                        bookStudyPresenter.leaveMessage(chapterBean.getBooksChapterDetailVOList().get(mPos).getId() + "", agio);
                    }
                });
                break;
            case R.id.tv_time_out://定时退出
                // Opens the time-out chooser; its choice comes back as event 608.
                Goto.goTimeOutActivity(getContext(), timeLength + "");
                break;
            case R.id.tv_table_of_contents://目录
                PlatformRecommendationPop platformRecommendationPop = new PlatformRecommendationPop(getActivity(), chapterBean.getBooksChapterDetailVOList());
                platformRecommendationPop.dialog();
                platformRecommendationPop.itemClick(new PlatformRecommendationPop.ChosetListener() {
                    @Override
                    public void ok(int position, String title) {
                        // A locked entry may only be played if it is position 0, and then as a
                        // trial; any unlocked entry switches out of trial mode. Positions index
                        // the filtered list stored in chapterBean.
                        if (chapterBean.getBooksChapterDetailVOList().get(position).getIsUnlock() == 0) {//未解锁
                            if (position == 0) {
                                isTest = "1";
                                mPos = position;
                                PlayerManager.getInstance().playAudio(position);
                            } else {
                                toast("书籍暂未解锁");
                            }
                        } else {
                            isTest = "0";
                            mPos = position;
                            PlayerManager.getInstance().playAudio(position);
                        }
                    }
                });
                break;
            case R.id.tv_lookNote://全部笔记
                // Passes the current chapter's note text twice, once concatenated with "" and once
                // as returned.
                Goto.goAllMessagesActivity(getActivity(), chapterBean.getBooksChapterDetailVOList().get(mPos).getId() + "", isTest, isBuy, chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteMessage() + "", chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteMessage(), chapterBean.getBooksChapterDetailVOList().get(mPos).getNotePictures(), chapterBean.getBooksChapterDetailVOList().get(mPos).getIsAllSee(), chapterBean.getBooksChapterDetailVOList().get(mPos).getNoteId());
                break;
        }
    }

    /**
     * Builds the play list: in trial mode only the first chapter, otherwise only chapters whose
     * isUnlock is 1. Example: unlock flags 1,1,0,1,0 with mPos 4 give a list of three and mPos is
     * clamped to 2. If the list is empty nothing is loaded and no observers or seek listener are
     * attached.
     */
    public void initPlayer() {
        //设置播放数据
        List<TestAlbum.BooksChapterDetailVOListDTO> list = new ArrayList<>();
        for (int i = 0; i < chapterBean.getBooksChapterDetailVOList().size(); i++) {
            if ("1".equals(isTest)) {//进入试看
                if (i == 0) {
                    list.add(chapterBean.getBooksChapterDetailVOList().get(0));
                }
            } else {//正常播放
                if (chapterBean.getBooksChapterDetailVOList().get(i).getIsUnlock() == 1) {
                    list.add(chapterBean.getBooksChapterDetailVOList().get(i));
                }
            }
        }
        // From here on every chapter index in this class refers to this filtered list.
        chapterBean.setBooksChapterDetailVOList(list);
        if (list.size() > 0) {
            if (list.size() - 1 < mPos) {
                mPos = list.size() - 1;
            }
            // The album must be loaded with the start index before playAudio is called.
            PlayerManager.getInstance().loadAlbum(chapterBean, mPos);
            PlayerManager.getInstance().playAudio();
            // Resume only outside trial mode; the stored value is the millisecond position saved
            // per musicId by the progress observer.
            if (!Utils.isEmpty("" + SPUtils.getInstance().get(getContext(), list.get(mPos).getMusicId(), ""))
                    && "0".equals(isTest)) {
                PlayerManager.getInstance().setSeek(Integer.valueOf("" + SPUtils.getInstance().get(getContext(), list.get(mPos).getMusicId(), "")));
            }
            // observeForever is not tied to a lifecycle, so this observer and observerPlaying are
            // removed by hand in onDestroyView; the pause and mode observers use the view
            // lifecycle instead.
            PlayerManager.getInstance().getChangeMusicEvent().observeForever(observerPlayChange);
            // A paused player shows the start icon, a playing one the pause icon.
            PlayerManager.getInstance().getPauseEvent().observe(getViewLifecycleOwner(), isPause -> {
                if (!Utils.isEmpty("" + getActivity())) {
                    if (isPause) {
                        iv_musice_puse.setBackgroundResource(R.mipmap.ic_music_start);
                    } else {
                        iv_musice_puse.setBackgroundResource(R.mipmap.img_grey_pause);
                    }
                }
            });
            // Anything other than list or single cycle is shown as random play.
            PlayerManager.getInstance().getPlayModeEvent().observe(getViewLifecycleOwner(), mode -> {
                if (!Utils.isEmpty("" + getActivity())) {
                    if (mode == PlayingInfoManager.RepeatMode.LIST_CYCLE) {
                        imgType.setBackgroundResource(R.mipmap.ic_list_cycle);
                        tv_list_loop.setText("列表循环");
                    } else if (mode == PlayingInfoManager.RepeatMode.SINGLE_CYCLE) {
                        imgType.setBackgroundResource(R.mipmap.img_single_play);
                        tv_list_loop.setText("单曲循环");
                    } else {
                        imgType.setBackgroundResource(R.mipmap.img_radom_play);
                        tv_list_loop.setText("随机播放");
                    }
                }
            });
            PlayerManager.getInstance().getPlayingMusicEvent().observeForever(observerPlaying);
            //设置SeekBar进度值
            progress_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                //滑动监听
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user seek; the progress observer's own setProgress calls
                    // would otherwise feed back into the player.
                    if (fromUser) {
                        PlayerManager.getInstance().setSeek(progress);
                    }
                }

                //开始拖动
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                //停止拖动
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }

    //切换章节时刷新界面
    Observer<ChangeMusic> observerPlayChange = music -> {
        // Runs on each chapter switch: picks up the new index, restarts the seconds counter,
        // counts the episode for the timed exit, refreshes the star, title and counter, and asks
        // for chapter details.
        if (!Utils.isEmpty("" + getActivity())) {
            mPos = PlayerManager.getInstance().getAlbumIndex();
            // Stores the chapter's check-in status under "isClock".
            SPUtils.getInstance().put(getContext(), "isClock", chapterBean.getBooksChapterDetailVOList().get(mPos).getChapterStatus() + "");
            //开启声音播放
            times = 0l;
            // A fresh 20 s counter, so the trial check starts again from times 0 for the new
            // chapter.
            timeCount2 = new TimeCount2(20000, 1000);
            if (!Utils.isEmpty("" + chapterBean)) {
                timeCount2.start();
            }
            // Counted only while an episode-based exit is active, so setting one later starts
            // again from the value 608 resets.
            if (endCounts != 0) {
                playCounts++;
            }
            //是否收藏
            isCollection = chapterBean.getBooksChapterDetailVOList().get(mPos).getIsCollection();
            if ("1".equals(isCollection)) {
                img_collection.setBackgroundResource(R.mipmap.img_yellow_star);
                tv_collection.setText("已收藏");
            } else {
                img_collection.setBackgroundResource(R.mipmap.img_white_star);
                tv_collection.setText("收藏");
            }
            // The response arrives in chapterDet().
            bookStudyPresenter.ChapterDet(chapterBean.getBooksChapterDetailVOList().get(mPos).getId());
            bookType = chapterBean.getBooksChapterDetailVOList().get(mPos).getType();
            finshFlag = "0";
            tv_title.setText(chapterBean.getBooksChapterDetailVOList().get(PlayerManager.getInstance().getAlbumIndex()).getChapterName());
            // One-based position over the list size; index 2 in a list of 5 shows "3/5".
            tv_table_of_contents.setText((PlayerManager.getInstance().getAlbumIndex() + 1) + "/" + chapterBean.getBooksChapterDetailVOList().size());
        }
    };
    //播放进度回调
    Observer<PlayingMusic> observerPlaying = music -> {
        // Runs on each position update from the player; positions and durations are milliseconds
        // parsed from the music object.
        if (!Utils.isEmpty("" + getActivity())) {
            playPosition = Integer.valueOf(music.getPlayerPosition());
            totalPosition = Integer.valueOf(music.getDuration()) ;

            // Posts event 768 with the current index and event 784 with finshFlag on every update.
            EventBus.getDefault().post(new GeneralMessageEvent<>(768, mPos + ""));
            EventBus.getDefault().post(new GeneralMessageEvent<>(784, finshFlag + ""));
            iv_musice_puse.setBackgroundResource(R.mipmap.img_grey_pause);
            // The maximum is set before the progress so the bar scales to the chapter length.
            progress_bar.setMax(totalPosition);
            progress_bar.setProgress(playPosition);
            tv_playback_progress_total.setText(DateUtil.getMinAndSec(Long.valueOf(music.getDuration())) + "");
            tv_current_progress.setText(DateUtil.getMinAndSec(Long.valueOf(music.getPlayerPosition())) + "");
            //试听结束
            if (isTest.equals("1")) {
                //判断试听是否结束
                if (times > 5) {
                    // Trial cutoff: finshTime (the trial length the screen was opened with) is in
                    // seconds and the position is in milliseconds, so finshTime "30" stops
                    // playback at 30000 ms. The check runs only once times is above 5, which is at
                    // least six one-second ticks of TimeCount2 since this chapter started.
                    if(music.getPlayerPosition() >= Integer.valueOf(finshTime) * 1000){
                        if (!Utils.isEmpty("" + PlayerManager.getInstance().toString())) {
                            // Trial over: the player is cleared, event 656 posted, the activity
                            // finished and the saved position for this music reset to "0".
                            PlayerManager.getInstance().clear();
                            EventBus.getDefault().post(new GeneralMessageEvent<>(656));
                            getActivity().finish();
                            SPUtils.getInstance().put(getContext(), music.getMusicId(), "0");
                        }
                    }
                }
            } else {
                // Saves the current millisecond position per musicId so initPlayer can resume
                // there next time.
                SPUtils.getInstance().put(getContext(), music.getMusicId(), music.getPlayerPosition() + "");
                // Seeking is allowed only once the chapter's status is 1, which colockSuccdess
                // sets; before that the bar is disabled and the ±15 s buttons hidden.
                if (chapterBean.getBooksChapterDetailVOList().get(mPos).getChapterStatus() == 1) {
                    progress_bar.setEnabled(true);
                    imgJia.setVisibility(View.VISIBLE);
                    imgJian.setVisibility(View.VISIBLE);
                } else {
                    imgJia.setVisibility(View.GONE);
                    imgJian.setVisibility(View.GONE);
                    progress_bar.setEnabled(false);
                }
                if (endCounts != 0) {
                    //距离结束不足1s
                    if (Long.valueOf(music.getDuration()) - 1000 <Long.valueOf(music.getPlayerPosition())) {
                        // Reached within the last second of a chapter. Example: duration 300000
                        // and position 299200 pass, since 299000 < 299200; the screen closes once
                        // playCounts has reached endCounts.
                        if (playCounts >= endCounts) {
                            PlayerManager.getInstance().togglePlay();
                            PlayerManager.getInstance().clear();
                            getActivity().finish();
                        }
                    }
                }
            }


            //即将播完时重置保存的进度
            if (Long.valueOf(music.getDuration())-2000 < Long.valueOf(music.getPlayerPosition())) {
                // Example: duration 300000 and position 298500 pass, since 298000 < 298500, so the
                // next open seeks to 0.
                SPUtils.getInstance().put(getContext(), music.getMusicId(), "0");
            }
        }
    };

    /**
     * Check-in succeeded: stops the progress report, marks the chapter as checked in and sets
     * finshFlag for the next progress update.
     */
    @Override
    public void colockSuccdess(ColockBean colockBean) {
        if (!Utils.isEmpty("" + addRecordTime)) {
            addRecordTime.cancel();
        }
        chapterBean.getBooksChapterDetailVOList().get(mPos).setChapterStatus(1);
        finshFlag = "1";
        // With points the popup shows the points earned; without them a chapter of type "1" shows
        // the zero-points note and others an empty text.
        if (!Utils.isEmpty(colockBean.getPoints())) {
            checkInSuccessfullyPop = new CheckInSuccessfullyPop(getActivity());
            checkInSuccessfullyPop.setContent("获得"+colockBean.getPoints()+"积分", colockBean.getHoldOnDays(), "1", chapterBean.getBookId());
            checkInSuccessfullyPop.show(Gravity.CENTER);
        } else {
            checkInSuccessfullyPop = new CheckInSuccessfullyPop(getActivity());
            if (bookType.equals("1")) {//补卡不得积分
                checkInSuccessfullyPop.setContent("获得0积分（补卡不得积分）", colockBean.getHoldOnDays(), "0", chapterBean.getBookId());
            }else {
                checkInSuccessfullyPop.setContent("", colockBean.getHoldOnDays(), "0", chapterBean.getBookId());
            }
            checkInSuccessfullyPop.show(Gravity.CENTER);
        }
        if (!Utils.isEmpty("" + checkInSuccessfullyPop)) {
            // Sharing starts a two-step load: getGlodenContent answers in glodenInfoSuccess, which
            // then calls getGlodenPic.
            checkInSuccessfullyPop.setToShare(new CheckInSuccessfullyPop.Share() {
                @Override
                public void toShare(String message) {
                    bookStudyPresenter.getGlodenContent(chapterBean.getBooksChapterDetailVOList().get(mPos).getId());
                }
            });
        }
    }

    /**
     * Holds the text from glodenInfoSuccess until glodenPicSuccess builds the posters, so the
     * content response must come before the picture response.
     */
    GlodenContentBean glodenContentBean;

    @Override
    public void glodenInfoSuccess(GlodenContentBean bean) {
        this.glodenContentBean = bean;
        bookStudyPresenter.getGlodenPic();
    }

    /**
     * Builds one poster per picture, each with the same text and its own background. Example:
     * three pictures give three posters.
     */
    @Override
    public void glodenPicSuccess(List<GlodenPicBean> lis) {
        List<GlodenContentBean> list = new ArrayList<>();
        for (int i = 0; i < lis.size(); i++) {
            GlodenContentBean bean = new GlodenContentBean();
            bean.setTitle(glodenContentBean.getTitle());
            bean.setQuotes(glodenContentBean.getQuotes());
            bean.setAvatar(glodenContentBean.getAvatar());
            bean.setNickName(glodenContentBean.getNickName());
            bean.setNowTime(glodenContentBean.getNowTime());
            bean.setChapterDay(glodenContentBean.getChapterDay());
            bean.setQrCodeURL(glodenContentBean.getQrCodeURL());
            bean.setBookName(glodenContentBean.getBookName());
            bean.setPic_bg(lis.get(i).getPhoto());
            list.add(bean);
        }
        PosterPop pop = new PosterPop(getActivity());
        pop.show(Gravity.CENTER);
        pop.setContent(list);
    }

    @Override
    public void chapterDet(TestAlbum chapterBean) {
        // Event 1072 is posted for every response, even when the id is unchanged.
        EventBus.getDefault().post(new GeneralMessageEvent<>(1072));
        if (!currentId.equals(chapterBean.getId())) {
            currentId = chapterBean.getId();
            bookStudyPresenter.changeReadingById(chapterBean.getBooksChapterDetailVOList().get(mPos).getId());
        }

    }

    @Override
    public void leaveMessageSuccess() {
        // Adds one to the string count, for example "7" becomes "8".
        if (!Utils.isEmpty("" + chapterBean.getLeaveMessageNumber())) {
            chapterBean.setLeaveMessageNumber(Integer.valueOf(chapterBean.getLeaveMessageNumber()) + 1 + "");
        }
        toast("留言成功");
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
        EventBus.getDefault().post(new GeneralMessageEvent<>(1120, isCollection));
    }

    /**
     * Reports the listening position every five seconds by restarting itself in onFinish; the
     * chain stops when colockSuccdess or onDestroyView cancels the running timer.
     */
    class TimeCountAddRecord extends CountDownTimer {
        /**
         * @param millisInFuture    总的时间
         * @param countDownInterval 间隔时间
         */
        public TimeCountAddRecord(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            if (!Utils.isEmpty("" + getContext()) && !Utils.isEmpty("" + playPosition)) {
                // Sends the position in whole seconds; playPosition 83500 is sent as "83".
                bookStudyPresenter.addRecord(AccountManger.getInstance(getContext()).getUserInfo().getId(), chapterBean.getBooksChapterDetailVOList().get(mPos).getId(), playPosition / 1000 + "");
                addRecordTime = new TimeCountAddRecord(5000, 1000);
                addRecordTime.start();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程中触发
        }
    }

    /**
     * Only counts ticks into times; finishing does nothing, so times stops growing about 20
     * seconds after each chapter starts.
     */
    class TimeCount2 extends CountDownTimer {
        /**
         * @param millisInFuture    总的时间
         * @param countDownInterval 间隔时间
         */
        public TimeCount2(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程中触发
            times++;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCounts(GeneralMessageEvent event) {
        if (event.getCode() == 304) {//留言
            // Same increment as leaveMessageSuccess, for messages posted from another screen.
            if (!Utils.isEmpty("" + chapterBean.getLeaveMessageNumber())) {
                chapterBean.setLeaveMessageNumber(Integer.valueOf(chapterBean.getLeaveMessageNumber()) + 1 + "");
            }
        }

        if (event.getCode() == 608) {//设置定时关闭
            // Any previous minute timer is cancelled first so only one runs, and the episode count
            // restarts at 1.
            playCounts = 1;
            if (!Utils.isEmpty("" + timeCount)) {
                timeCount.cancel();
            }
            if (event.getContent().equals("noOpen")) {
                endCounts = 0;
                tv_time_out.setText("定时退出");

            } else if (event.getContent().equals("all")) {
                endCounts = 1;
                tv_time_out.setText("播完当前");

            } else if (event.getContent().equals("all_2")) {
                endCounts = 2;
                tv_time_out.setText("播完2集");
            } else if (event.getContent().equals("all_3")) {
                endCounts = 3;
                tv_time_out.setText("播完3集");

            } else if (event.getContent().equals("all_5")) {
                endCounts = 5;
                tv_time_out.setText("播完5集");

            } else {
                endCounts = 0;

                // Any other content is read as minutes. Example: "30" gives 1000 * 30 * 60 =
                // 1800000 ms, counted down with 1 s ticks.
                timeLength = Long.valueOf("" + event.getContent());
                //一个是总计数时长，这里还用1s 即1000毫秒 一个是间隔时间 单位也是ms
                timeCount = new TimeCount(Long.valueOf(1000 * timeLength * 60), 1000);
                timeCount.start();
            }
        }

        if (event.getCode() == 912) {
            String content = event.getContent() + "";
            if (!Utils.isEmpty(content)) {
                // Content is the note text, then "start&", the note id, "start*" and the picture
                // list. Example: "goodstart&12start*p.png" gives note "good", id "12", pictures
                // "p.png".
                String notes=content.substring(0, content.indexOf("start&"));
                String noteId= content.substring(content.indexOf("start&") + "start&".length(), content.indexOf("start*"));
                String notePic= content.substring(content.indexOf("start*") + "start*".length());
                chapterBean.getBooksChapterDetailVOList().get(mPos).setNoteMessage(notes );
                chapterBean.getBooksChapterDetailVOList().get(mPos).setNoteId(noteId);
                chapterBean.getBooksChapterDetailVOList().get(mPos).setNotePictures(notePic);
                chapterBean.getBooksChapterDetailVOList().get(mPos).setIsShowTag(1);

            }
        }

        // Sets the star from another screen's result: "0" means not collected, any other value
        // collected.
        if (event.getCode() == 1104) {
            if (event.getContent().toString().equals("0")) {
                isCollection = "0";
                img_collection.setBackgroundResource(R.mipmap.img_white_star);
                tv_collection.setText("收藏");
            } else {
                isCollection = "1";
                img_collection.setBackgroundResource(R.mipmap.img_yellow_star);
                tv_collection.setText("已收藏");
            }
        }
        if(event.getCode()==1136){
            // Clearing the note id makes the notes button open the editor again.
            chapterBean.getBooksChapterDetailVOList().get(mPos).setNoteId("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCounts(GeneralEvent event) {
        // Acts only when this fragment's activity is the one on top.
        if (AppManager.getAppManager().currentActivity() == getActivity()) {
            if (event.getCode() == 2176) {//打卡
                // Check-in request for a chapter not yet checked in: rewinds to 0, pauses, and if
                // the chapter is unlocked posts event 640 with the index and calls colock.
                if (chapterBean.getBooksChapterDetailVOList().get(mPos).getChapterStatus() == 0) {
                    PlayerManager.getInstance().setSeek(0);
                    progress_bar.setProgress(0);
                    tv_current_progress.setText(DateUtil.getMinAndSec(Long.valueOf(0)) + "");
                    PlayerManager.getInstance().pauseAudio();

                    if (chapterBean.getBooksChapterDetailVOList().get(mPos).getIsUnlock() == 1) {
                        EventBus.getDefault().post(new GeneralMessageEvent<>(640, mPos));
                        bookStudyPresenter.colock(chapterBean.getBooksChapterDetailVOList().get(mPos).getId() + "");
                    }
                }
            } else if (event.getCode() == 2448) {//打卡提示
                // Offers a retry with the same conditions as the check-in branch above.
                HistoryDeletePop deletePop = new HistoryDeletePop(getContext(), "打卡出现异常，是否重新打卡?", "2");
                deletePop.dialog();
                deletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                        if (chapterBean.getBooksChapterDetailVOList().get(mPos).getChapterStatus() == 0 && chapterBean.getBooksChapterDetailVOList().get(mPos).getIsUnlock() == 1) {
                            EventBus.getDefault().post(new GeneralMessageEvent<>(640, mPos));
                            bookStudyPresenter.colock(chapterBean.getBooksChapterDetailVOList().get(mPos).getId() + "");
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (PlayerManager.getInstance().isInit()) {
            PlayerManager.getInstance().getPlayingMusicEvent().removeObserver(observerPlaying);
            PlayerManager.getInstance().getChangeMusicEvent().removeObserver(observerPlayChange);
        }
        if (!Utils.isEmpty("" + timeCount)) {
            timeCount.cancel();
        }
        if (!Utils.isEmpty("" + addRecordTime)) {
            addRecordTime.cancel();
        }
        // A trial ends with its study screen; a bought book may keep playing.
        if ("1".equals(isTest)) {
            PlayerManager.getInstance().clear();
        }
    }

    /**
     * The minute-based exit started by event 608.
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总的时间
         * @param countDownInterval 间隔时间
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Toggles playback and clears the player before finishing the activity.
            PlayerManager.getInstance().togglePlay();
            PlayerManager.getInstance().clear();
            getActivity().finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程中触发
            if (!Utils.isEmpty("" + tv_time_out)) {
                // Shows the remaining time with a closing note on every one-second tick.
                tv_time_out.setText(DateUtil.getMinAndSec(millisUntilFinished) + "后关闭");
            }

        }
    }
}
