// Rules the mine jobs rest on: paging, read and delete, refusals, who may see and change what.
package com.ixvera.BoRenBookSound.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.find.presenter.FindPresenter;
import com.ixvera.BoRenBookSound.ui.mine.activity.*;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** The edges of the mine jobs: long lists, refusals and the limits of each kind of account. */
public class MineRulesTest extends MineTestBase {

    @Test
    public void messagesPageByTwentyAndCanBeReadAllOrDeletedByKind() {
        // 小红 likes 小明's post first, so 小明 gets one like message on top of what the server seeds.
        // The like finishes asynchronously, so the counter lets the test wait for the callback
        // before it changes account.
        signIn(XIAOHONG);
        AtomicInteger done = new AtomicInteger();
        new FindPresenter(RuntimeEnvironment.getApplication(), new FindPresenter.FindView() {
            @Override
            public void likeSuccess() {
                done.incrementAndGet();
            }
        }).likeOrCollection("10000", "1");
        waitFor(() -> done.get() == 1);
        // 21 more system messages (purchase notices) in the server's store: with the welcome, 22.
        signIn(XIAOMING);
        // The server's store is reached by reflection, so messages are added without going through
        // the app; each call passes the user id "9002", the int 1, a title and a body.
        Object store = ReflectionHelpers.getField(server, "store");
        // i runs from 0 to 20, giving 21 notices for 《书0》 to 《书20》. With the welcome that makes 22
        // system messages, one more than a page of 20, so a second page is needed.
        for (int i = 0; i < 21; i++) {
            ReflectionHelpers.callInstanceMethod(store, "message", ClassParameter.from(String.class, "9002"),
                    ClassParameter.from(int.class, 1), ClassParameter.from(String.class, "购买成功"),
                    ClassParameter.from(String.class, "您已成功购买《书" + i + "》。"));
        }
        View tab = openMine();
        // The badge adds up unread counts over all kinds: 22 system, 1 platform announcement and 1
        // like give 24. The wait is needed because the counts arrive from the server after the tab
        // opens.
        waitFor(() -> texts(tab.findViewById(R.id.tvCounts)).contains("24"));

        tap(tab.findViewById(R.id.iv_message));
        MyMessageActivity messages = next(MyMessageActivity.class);
        // The system count on the message screen matches the 22 worked out above.
        waitFor(() -> texts(messages.findViewById(R.id.tv_system_counts)).contains("22"));
        // Deleting the like kind from its swipe row hides that row. The title's right button then
        // clears the other unread counts, and the tab's badge follows.
        tap(messages.findViewById(R.id.tvDeletePrize));
        waitFor(() -> !messages.findViewById(R.id.swipeRevealLayoutPrize).isShown());
        tap(messages.findViewById(R.id.base_title_right));
        waitFor(() -> !messages.findViewById(R.id.tv_system_counts).isShown());
        waitFor(() -> !tab.findViewById(R.id.tvCounts).isShown());
        // The deleted kind stays away on a new visit.
        MyMessageActivity again = launch(MyMessageActivity.class);
        // Waiting for the system content first makes sure the list has loaded; checking the like
        // row straight away could pass before any data arrived.
        waitFor(() -> !texts(again.findViewById(R.id.tv_system_content)).isEmpty());
        assertFalse(again.findViewById(R.id.swipeRevealLayoutPrize).isShown());

        SystemInformationActivity system = launch(SystemInformationActivity.class);
        RecyclerView list = system.findViewById(R.id.rv_content);
        // The first load stops at 20 of the 22 system messages.
        waitFor(() -> count(list) == 20);
        // Pulling with false asks for the next page, which holds the last 2.
        pull(system.findViewById(R.id.sml), false);
        waitFor(() -> count(list) == 22);
        // Row 21 is the last; the welcome is the oldest message, so it ends the list.
        assertTrue(texts(row(list, 21)).contains("欢迎加入"));
        // The short page was the last: another pull loads nothing.
        pull(system.findViewById(R.id.sml), false);
        // A wait cannot prove that nothing arrives, so the test idles for a second and then checks
        // the count is still 22.
        idleFor(Duration.ofSeconds(1));
        assertEquals(22, count(list));
    }

    @Test
    public void profileNeedsANameFirstAndAVerifiedAccountCannotChangeItsOwnData() {
        // A freshly registered account has no real name yet, which is the case the first-save
        // notice is about.
        signUp("13900000031", "abc12345");
        MyProfileActivity profile = launch(MyProfileActivity.class);
        waitFor(() -> !texts(profile.findViewById(R.id.tv_nickName)).isEmpty());
        // An empty nickname is refused by the editor.
        tap(profile.findViewById(R.id.ly_nickName));
        SetRealNameActivity edit = next(SetRealNameActivity.class);
        ((EditText) edit.findViewById(R.id.etName)).setText("");
        tap(edit.findViewById(R.id.tvSave));
        assertTrue(ShadowToast.showedToast("请输入昵称"));
        assertFalse(edit.isFinishing());
        // A first save without the real name is refused with a notice.
        tap(profile.findViewById(R.id.tvSave));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("首次修改资料需完善“姓名”,请完善后提交。"));
        assertFalse(profile.isFinishing());

        // 小明's account (type 1) has its name, school and region set by the school.
        signIn(XIAOMING);
        // The wait on the real name makes sure the server's profile has loaded before the taps are
        // judged.
        MyProfileActivity verified = launch(MyProfileActivity.class);
        waitFor(() -> texts(verified.findViewById(R.id.tvRealName)).contains("李明"));
        // Calling started() before the taps means the null check after them concerns only the name
        // and school rows.
        started();
        tap(verified.findViewById(R.id.ly_name));
        tap(verified.findViewById(R.id.ly_school));
        assertNull(started());
        tap(verified.findViewById(R.id.lyZone));
        // The region row must not open a showing dialog owned by this profile; a dialog left over
        // from elsewhere does not fail the check.
        assertFalse(dialog() != null && dialog().isShowing() && dialog().getOwnerActivity() == verified);
        // With a name on the server, a save goes through at once.
        tap(verified.findViewById(R.id.tvSave));
        // Unlike the first save of a new account, no confirmation is needed here; the screen
        // closes and the success toast shows.
        waitFor(verified::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功"));
    }

    @Test
    public void aPupilOpensOnlyOwnRecordsAndAnAccountWithoutClassSeesNone() {
        signIn(XIAOMING);
        MyClassActivity myClass = launch(MyClassActivity.class);
        RecyclerView members = myClass.findViewById(R.id.rv_content);
        // 小明's class has three members, and the clock-in view is hidden for a pupil.
        waitFor(() -> count(members) == 3);
        assertFalse(myClass.findViewById(R.id.tv_clock).isShown());
        // Row 2 is another pupil: a toast refuses it and nothing is started.
        tap(row(members, 2));
        assertTrue(ShadowToast.showedToast("暂不可查看他人考试记录"));
        assertNull(started());
        // Row 1 is 小明's own entry, and it opens his exam records with userId "9002".
        tap(row(members, 1));
        assertEquals("9002", started(ExamRecordActivity.class).getStringExtra("userId"));

        // A new account has no class, so the tab hides the class bar and the progress strip. The
        // class screen shows its no-data view in place of the class.
        signUp("13900000032", "abc12345");
        View tab = openMine();
        assertFalse(tab.findViewById(R.id.ly_bottom).isShown());
        assertFalse(tab.findViewById(R.id.rvProgress).isShown());
        MyClassActivity none = launch(MyClassActivity.class);
        waitFor(() -> none.findViewById(R.id.tv_nodata).isShown());
        assertFalse(none.findViewById(R.id.ll_class).isShown());
    }

    @Test
    public void feedbackRefusesMissingFieldsAndLeavesOutADeletedPicture() throws Exception {
        signIn(XIAOMING);
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        View submit = feedback.findViewById(R.id.tv_submit);
        // Each submit is refused by the first missing field, in this order: type, content,
        // contact, then the form of the contact.
        tap(submit);
        assertTrue(ShadowToast.showedToast("请选择反馈类型"));
        tap(row(feedback.findViewById(R.id.rv_feedback), 0));
        tap(submit);
        assertTrue(ShadowToast.showedToast("请输入反馈的内容"));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("图片加载慢");
        tap(submit);
        assertTrue(ShadowToast.showedToast("请输入您的邮箱"));
        ((EditText) feedback.findViewById(R.id.et_contract)).setText("xiaoming");
        tap(submit);
        // "xiaoming" has no @ or domain, so it passes the empty check and fails the address check.
        assertTrue(ShadowToast.showedToast("请输入正确的邮箱地址"));
        ((EditText) feedback.findViewById(R.id.et_contract)).setText("xiaoming@example.com");

        // Two pictures uploaded, the second deleted again: only the first is sent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView images = feedback.findViewById(R.id.rv_images);
        // Row 0 of the picture list is the add slot, which starts the picture chooser once the
        // permissions are granted.
        tap(row(images, 0).findViewById(R.id.fiv));
        // forResult catches the intent started for CHOOSE_REQUEST, so receiveResult can hand back
        // a pick as if it came from the chooser.
        Intent pick = forResult(feedback, PictureConfig.CHOOSE_REQUEST);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each picture is a three-byte temp file; only a real file at the path matters, not
            // its content.
            File picture = File.createTempFile("shot", ".png");
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            picked.add(media);
        }
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Three rows are the two pictures plus the add slot.
        waitFor(() -> count(images) == 3);
        // Row 1 is the second picture; its delete button takes it off the list before the submit.
        tap(row(images, 1).findViewById(R.id.iv_del));
        tap(submit);
        waitFor(feedback::isFinishing);

        FeedbackRecordActivity records = launch(FeedbackRecordActivity.class);
        // The record's picture grid holds 1 entry, so the deleted picture was not sent.
        assertEquals(1, count(row(records.findViewById(R.id.rv_content), 0).findViewById(R.id.nv_view)));
    }

    @Test
    public void customerServiceRefusesAnEmptyQuestionAndOwnsUpToUnknownOnes() {
        signIn(XIAOMING);
        ConnectServiceActivity service = launch(ConnectServiceActivity.class);
        RecyclerView chat = service.findViewById(R.id.rvContent);
        EditText question = service.findViewById(R.id.edContent);
        // Sending with an empty box must add nothing. After half a second the chat still has only
        // its first row.
        question.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idleFor(Duration.ofMillis(500));
        assertEquals(1, count(chat));
        question.setText("今天天气怎么样");
        question.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Three rows: the first row, the question and the reply. A question the service does not
        // know gets the fallback answer.
        waitFor(() -> count(chat) == 3);
        assertTrue(texts(row(chat, 2)).get(0).startsWith("小童暂时无法回答您的问题"));
    }
}
