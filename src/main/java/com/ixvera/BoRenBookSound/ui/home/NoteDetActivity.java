/*
 * Shows one note that arrives in intent extras: its text, a visibility label and a three-column
 * grid of pictures, each of which opens a full-screen preview. The header's right action asks for
 * confirmation and then asks BookStudyPresenter to delete the note by its id. The presenter's
 * success callback shows a toast, posts an EventBus event and closes the screen. The write-note
 * button only shows a toast here.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.AppApplication;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.ui.home.adapter.NoteDetPicAdapter;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.ToastUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NoteDetActivity extends BaseActivity implements BookStudyPresenter.BookStudyView {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.right_title)
    TextView right_title;

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tvIfAllSee)
    TextView tvIfAllSee;
    @BindView(R.id.rvPic)
    RecyclerView rvPic;
    @BindView(R.id.tvWriteNote)
    TextView tvWriteNote;


    /**
     * These fields are filled by getIntentData: pic holds a comma-separated list of picture names,
     * and noteId names the note to delete.
     */
    private String content = "";
    private String pic = "";
    private String ifAllSee = "";
    String noteId = "";

    private NoteDetPicAdapter noteDetPicAdapter;

    BookStudyPresenter bookStudyPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notedet;
    }

    /**
     * getStringExtra returns null for any extra that was not supplied.
     */
    @Override
    protected void getIntentData(Intent intent) {
        content = intent.getStringExtra("content");
        pic = intent.getStringExtra("pic");
        ifAllSee = intent.getStringExtra("ifAllSee");
        noteId = intent.getStringExtra("noteId");
    }

    @Override
    protected void initViewsAndEvents() {

        bookStudyPresenter = new BookStudyPresenter(this, this);


        center_title.setText("笔记详情");
        right_title.setText("删除");
        right_title.setTextColor(Color.parseColor("#FF5B74"));
        right_title.setVisibility(View.VISIBLE);


        tv_content.setText(content);
        // A value of "1" shows the everyone-visible label and any other non-empty value shows the
        // self-only label; an empty value leaves the label as laid out.
        if (!Utils.isEmpty(ifAllSee)) {
            if (ifAllSee.equals("1")) {
                tvIfAllSee.setText("所有人可见");
            } else {
                tvIfAllSee.setText("仅自己可见");
            }
        }

        if (!Utils.isEmpty("" + pic)) {
            noteDetPicAdapter = new NoteDetPicAdapter();


            //RecyclerView布局管理器
            GridLayoutManager api_manager = new GridLayoutManager(AppApplication.getContext(), 3);
            // The spacing decoration is added only when none is present, so running this setup
            // again does not stack spacing.
            if (rvPic.getItemDecorationCount() == 0) {
                rvPic.addItemDecoration(
                        new GridSpacingItemDecoration(3, 10, false));
            }
            rvPic.setLayoutManager(api_manager);
            rvPic.setAdapter(noteDetPicAdapter);

            ArrayList<String> datalist = new ArrayList<>();

            if (!Utils.isEmpty(pic)) {
                // Example: pic "a.jpg,b.jpg" gives two grid items. The adapter gets the bare
                // names, while the preview list gets each name behind a fixed media base address,
                // matched by position.
                String[] split = pic.split(",");

                for (int i = 0; i < split.length; i++) {
                    datalist.add(split[i]);
                }

                noteDetPicAdapter.addNewData(datalist);

                ArrayList<String> thumb = new ArrayList<>();
                for (int i = 0; i < datalist.size(); i++) {
                    thumb.add("https://media.example/" + datalist.get(i));
                }
                noteDetPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // The tapped position indexes the prefixed list, which lines up with the
                        // grid because both are built from datalist in the same order.
                        Goto.previewImageActivity(NoteDetActivity.this, thumb, position);
                    }
                });
            }
        }


        // The note is deleted only after ok in the confirmation popup; cancel does nothing.
        right_title.setOnClickListener(view -> {
            HistoryDeletePop historyDeletePop = new HistoryDeletePop(NoteDetActivity.this, "确定删除当前笔记？", "2");
            historyDeletePop.dialog();
            historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                @Override
                public void ok() {
                    bookStudyPresenter.noteDelete(noteId);
                }

                @Override
                public void cancel() {

                }
            });
        });

        tvWriteNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a toast; no editor is opened from this screen.
                ToastUtil.show(NoteDetActivity.this, "笔记删除后方可重新写一条笔记");
            }
        });

        rl_back.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * The event is posted before finish, so subscribers are told of the deletion as this screen
     * closes.
     */
    @Override
    public void noteDeleteSuccesa() {
        ToastUtil.show(NoteDetActivity.this, "删除成功");
        EventBus.getDefault().post(new GeneralMessageEvent<>(1136));
        finish();
    }
}
