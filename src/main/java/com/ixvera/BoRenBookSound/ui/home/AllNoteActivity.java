/*
 * Shows a paged, pull-to-refresh list of all notes for one chapter and lets the user like or
 * unlike each note. The activity asks BookStudyPresenter for a page, and the presenter reports
 * back through the BookStudyView callbacks, which fill the adapter and move the shared page
 * counter forward. The add-note button either opens the note writer or shows the user's existing
 * note, depending on whether noteId is set. EventBus events for code 912 and code 1136 reload page
 * 1 and update or clear the stored note fields.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.EditTextPop;
import com.ixvera.BoRenBookSound.ui.home.bean.AllMessagesListBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.AllMessagesAdapter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllNoteActivity extends BaseActivity implements BookStudyPresenter.BookStudyView {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.img_addNote)
    ImageView img_addNote;

    /**
     * Holds the next page number to request. Every successful load increments it, and refresh, a
     * new note or a chapter switch resets it to 1.
     */
    private int page = 1;

    BookStudyPresenter bookStudyPresenter;
    AllMessagesAdapter allMessagesAdapter;
    private String chapterId = "";
    private String isTest = "";
    private String isBuy = "";

    private String ifNote = "";
    private String noteMessage = "";
    private String notePictures = "";
    private String isAllSee = "";
    /**
     * While this is empty the add-note button opens the writer. Once it is set, the button opens
     * the note detail instead.
     */
    private String noteId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_all_messages;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Reads from getIntent() rather than the intent parameter. Code 1136 later reads the same
        // extras again.
        chapterId = getIntent().getStringExtra("chapterId");
        isTest = getIntent().getStringExtra("isTest");
        isBuy = getIntent().getStringExtra("isBuy");

        ifNote = getIntent().getStringExtra("ifNote");
        noteMessage = getIntent().getStringExtra("noteMessage");
        notePictures = getIntent().getStringExtra("notePictures");
        isAllSee = getIntent().getStringExtra("isAllSee");
        noteId = getIntent().getStringExtra("noteId");

    }

    @Override
    protected void initViewsAndEvents() {
        center_title.setText("全部笔记");
        bookStudyPresenter = new BookStudyPresenter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        allMessagesAdapter = new AllMessagesAdapter();
        rv_data.setAdapter(allMessagesAdapter);
        page = 1;
        // Loads the first page straight away. Refresh repeats this after resetting page, and
        // load-more sends the page left by the last success.
        bookStudyPresenter.allMessage(page + "", chapterId);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                bookStudyPresenter.allMessage(page + "", chapterId);
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                bookStudyPresenter.allMessage(page + "", chapterId);
            }
        });

        allMessagesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped row so that messageLikeSuccess knows which item to update
                // once the presenter answers.
                doPosition = position;
                if (view.getId() == R.id.ly) {//点赞
                    bookStudyPresenter.allMessageLike(allMessagesAdapter.getData().get(position).getId() + "");
                }
            }
        });
    }

    /**
     * Shared between the click listener and messageLikeSuccess. It always points at the row that
     * was tapped most recently.
     */
    private int doPosition;

    @OnClick({R.id.rl_back, R.id.img_addNote})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.img_addNote:
                // noteId is empty when no note exists yet, or after event 1136 has cleared it.
                if (Utils.isEmpty(noteId)) {//创建笔记
                    Goto.goWriteNotesActivity(this, chapterId);
                } else {//详情
                    Goto.goNoteDetActivity(this, noteMessage, notePictures, isAllSee, noteId);
                }
                break;
        }
    }

    private void showEditPop() {//创建笔记
        EditTextPop editTextPop = new EditTextPop(this);
        editTextPop.dialog();
        editTextPop.setOnAlertListener(new EditTextPop.AlertListener() {
            @Override
            public void ok(String cont) {
                // Blank input only shows a toast. No request is sent.
                if (Utils.isEmpty("" + cont)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                bookStudyPresenter.leaveMessage(chapterId, cont);
            }
        });
    }


    @Override
    public void messageListSuccess(List<AllMessagesListBean.RecordsDTO> data) {
        // Both indicators are stopped whichever way the load was started, so neither spinner is
        // left running.
        sml.finishLoadMore();
        sml.finishRefresh();

        // The page is still 1 only on an initial load or a refresh, so the old rows are dropped
        // before the new ones are appended.
        if (page == 1) {
            allMessagesAdapter.getData().clear();
            allMessagesAdapter.notifyDataSetChanged();
        }
        if (page == 1 && data.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }
        // A page of fewer than 20 rows is taken as the last page. For example, 20 rows give page 2
        // with load-more on, then 7 rows are appended, load-more is turned off and page becomes 3.
        if (data.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        allMessagesAdapter.addData(data);
        page++;
    }

    @Override
    public void messageLikeSuccess() {
        // Toggles the cached like state locally instead of reloading. For example, isLike 0 with
        // likeNumber "5" becomes 1 with "6", and the reverse turns "6" back into "5".
        if (allMessagesAdapter.getData().get(doPosition).getIsLike() == 0) {
            allMessagesAdapter.getData().get(doPosition).setIsLike(1);
            allMessagesAdapter.getData().get(doPosition).setLikeNumber("" + (Integer.valueOf(allMessagesAdapter.getData().get(doPosition).getLikeNumber()) + 1));
            allMessagesAdapter.notifyItemChanged(doPosition);
            ToastUtils.showShort("点赞成功");
        } else {
            allMessagesAdapter.getData().get(doPosition).setIsLike(0);
            allMessagesAdapter.getData().get(doPosition).setLikeNumber("" + (Integer.valueOf(allMessagesAdapter.getData().get(doPosition).getLikeNumber()) - 1));
            allMessagesAdapter.notifyItemChanged(doPosition);
            ToastUtils.showShort("取消点赞");
        }
    }

    @Override
    public void leaveMessageSuccess() {
        // Runs the interface's default handling first, then reloads from page 1 so the new message
        // shows at the top.
        BookStudyPresenter.BookStudyView.super.leaveMessageSuccess();
        page = 1;
        bookStudyPresenter.allMessage(page + "", chapterId);
        // Tells other subscribers that a message was posted. This activity does not handle code
        // 304 itself.
        EventBus.getDefault().post(new GeneralMessageEvent<String>(304));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countDownFinsh(GeneralMessageEvent generalMessageEvent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (generalMessageEvent.getCode() == 912) {//添加笔记成功
                    page = 1;
                    bookStudyPresenter.allMessage(page + "", chapterId);
                    String idVal = generalMessageEvent.getContent() + "";
                    if (!Utils.isEmpty(idVal)) {
                        // The content is split on two markers. For example,
                        // "notestart&42start*a.jpg" gives message "note", id "42" and pictures
                        // "a.jpg". The offset 6 is the length of each marker.
                        String message = idVal.substring(0, idVal.indexOf("start&"));
                        String id = idVal.substring(idVal.indexOf("start&") + 6, idVal.indexOf("start*"));
                        String pictures = idVal.substring(idVal.indexOf("start*") + 6);

                        noteMessage = message;
                        noteId = id;
                        notePictures = pictures;
                    }
                }
                if (generalMessageEvent.getCode() == 1136) {//切换笔记刷新
                    // Re-reads the chapter from the activity's current intent and clears every
                    // note field, so the add button goes back to creating a note.
                    chapterId = getIntent().getStringExtra("chapterId");
                    isTest = getIntent().getStringExtra("isTest");
                    isBuy = getIntent().getStringExtra("isBuy");

                    ifNote = "";
                    noteMessage = "";
                    notePictures = "";
                    isAllSee = "";
                    noteId = "";

                    page = 1;
                    bookStudyPresenter.allMessage(page + "", chapterId);
                }
            }
        });
    }
}
