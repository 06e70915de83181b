// Jobs of the mine area's services: bookshelf, daily check-in, invitations, feedback, customer service.
package com.ixvera.BoRenBookSound.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.BookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.SystemBookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.*;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** What a signed-in classmate does from the mine tab's other entries. */
public class MineServicesTest extends MineTestBase {

    @Test
    public void bookshelfListsMyBooksAndSemestersAndOpensThem() {
        signIn(XIAOMING);
        // Buying book 101 puts it on 小明's shelf with nothing read yet, hence "已完成0%".
        buy("101", false);
        View tab = openMine();
        tap(tab.findViewById(R.id.tv_my_bookshelf));
        MyBookshelfActivity shelf = next(MyBookshelfActivity.class);
        View book = row(shelf.findViewById(R.id.rv_content), 0);
        assertTrue(texts(book).contains("西游记（少儿版）"));
        assertTrue(texts(book).contains("已完成0%"));
        tap(book);
        // A bought book opens its details with its id and type "2".
        Intent details = started(BookDetailsActivity.class);
        assertEquals("101", details.getStringExtra("id"));
        assertEquals("2", details.getStringExtra("type"));

        // The semester tab is the shelf's second fragment, so its rows are looked up in that
        // fragment's view and not in the activity's layout.
        tap(shelf.findViewById(R.id.tv_system));
        View page = shelf.getSupportFragmentManager().getFragments().get(1).getView();
        View term = row(page.findViewById(R.id.rv_content), 0);
        assertTrue(texts(term).contains("第一学期"));
        tap(term);
        // The first semester opens the textbook details with termId "1".
        assertEquals("1", started(SystemBookDetailsActivity.class).getStringExtra("termId"));
    }

    @Test
    public void dailyCheckInMarksTodayOnceOnTheMonth() {
        signIn(XIAOMING);
        View tab = openMine();
        tap(tab.findViewById(R.id.ll_daily_check_in));
        DailyCheckInActivity checkIn = next(DailyCheckInActivity.class);
        View button = checkIn.findViewById(R.id.ll_sign_in_now);
        GridView month = checkIn.findViewById(R.id.gv_calendar);
        // The grid gets its adapter only when the month data has loaded.
        waitFor(() -> month.getAdapter() != null);
        assertTrue(button.isEnabled());
        // Before the check-in, today's date is white (0xFFFFFFFF) and the button can be tapped.
        assertEquals(0xFFFFFFFF, todayColor(month));

        tap(button);
        // After one check-in the button is disabled, so today can be marked only once.
        waitFor(() -> !button.isEnabled());
        assertText("已签到", checkIn.findViewById(R.id.tv_sign));
        assertText("1", checkIn.findViewById(R.id.tv_signDay));
        assertEquals(0xFF00BF7F, todayColor(month));
        // The mine tab's points grow by the 5 of a check-in after a pull.
        pull(tab.findViewById(R.id.sml), true);
        // 小明 starts with 120 points; the check-in adds 5, and after a refresh pull the tab shows
        // 125.
        waitFor(() -> texts(tab.findViewById(R.id.tvTotalPoints)).contains("125"));
    }

    /** The colour of today's date on the month grid: white until checked in, green after. */
    private static int todayColor(GridView month) {
        // Today is compared as day-of-month text, e.g. "7", against the number on each cell.
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < month.getAdapter().getCount(); i++) {
            // Calling getView with no view to reuse builds a fresh cell, with the colour the
            // adapter gives that position.
            TextView date = month.getAdapter().getView(i, null, month).findViewById(R.id.tv_date);
            // Hidden cells are skipped, so a hidden cell that carries the same number cannot
            // match.
            if (date.getVisibility() == View.VISIBLE && date.getText().toString().equals(today)) {
                return date.getCurrentTextColor();
            }
        }
        // If no visible cell shows today, the test fails here and no default colour gets compared.
        throw new AssertionError("today not on the month grid");
    }

    @Test
    public void inviteCodeIsSharedByRegisteringAndThePosterSavesToTheGallery() {
        signIn(XIAOMING);
        View tab = openMine();
        tap(tab.findViewById(R.id.my_task));
        InviteFriendsActivity invite = next(InviteFriendsActivity.class);
        waitFor(() -> !texts(invite.findViewById(R.id.tv_invitation_code)).isEmpty());
        // The code shown on the invite screen is the one the friend types in below.
        String code = texts(invite.findViewById(R.id.tv_invitation_code)).get(0);

        // The poster goes into the gallery's Pictures folder, no storage permission needed.
        ByteArrayOutputStream picture = gallery(invite);
        tap(invite.findViewById(R.id.iv_save_album));
        // The first insert statement on the content resolver is the poster's row.
        ShadowContentResolver.InsertStatement saved = shadowOf(invite.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        assertEquals("Pictures", saved.getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        // Only the second byte of the written data is checked.
        assertEquals((byte) 0xD8, picture.toByteArray()[1]); // a JPEG begins FF D8
        assertTrue(ShadowToast.showedToast("图片已保存"));

        // A friend registers with the code.
        RegisterActivity register = launch(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.et_phone)).setText("13900000021");
        tap(register.findViewById(R.id.tv_get_code));
        // The code request is asynchronous, so the test waits until the code box has been filled.
        waitFor(() -> !texts(register.findViewById(R.id.et_code)).isEmpty());
        ((EditText) register.findViewById(R.id.et_pwd)).setText("abc12345");
        ((EditText) register.findViewById(R.id.et_invitation_code)).setText(code);
        ((CheckBox) register.findViewById(R.id.user)).setChecked(true);
        tap(register.findViewById(R.id.tv_register));
        // The register screen closing marks a successful registration.
        waitFor(register::isFinishing);

        // Signing in as 小明 again means the invitation list is read for his account.
        signIn(XIAOMING);
        tap(invite.findViewById(R.id.right_title));
        MyInvitationActivity invited = next(MyInvitationActivity.class);
        // One friend registered with his code, and the screen shows 20 points for it.
        waitFor(() -> texts(invited.findViewById(R.id.tv_peopleCounts)).contains("1"));
        assertText("20", invited.findViewById(R.id.tv_scores));
        // The friend's row shows a name built from the last four digits, 0021 of 13900000021, and
        // the phone number with its middle four digits masked.
        assertTrue(texts(row(invited.findViewById(R.id.rv_content), 0)).contains("用户0021   139****0021"));
    }

    @Test
    public void feedbackWithTypeTextImageAndContactShowsInTheRecordsUnanswered() throws Exception {
        signIn(XIAOMING);
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.rv_feedback);
        // Row 3 of the feedback types is the one shown later as "APP体验问题".
        tap(row(types, 3));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("播放时偶尔卡住");
        ((EditText) feedback.findViewById(R.id.et_contract)).setText("xiaoming@example.com");
        // One picture from the album, uploaded at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(row(feedback.findViewById(R.id.rv_images), 0).findViewById(R.id.fiv));
        Intent pick = forResult(feedback, PictureConfig.CHOOSE_REQUEST);
        File picture = File.createTempFile("shot", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // Two rows are the one uploaded picture plus the add slot.
        waitFor(() -> count(feedback.findViewById(R.id.rv_images)) == 2);
        tap(feedback.findViewById(R.id.tv_submit));
        waitFor(feedback::isFinishing);
        assertTrue(ShadowToast.showedToast("反馈成功"));

        FeedbackRecordActivity records = launch(FeedbackRecordActivity.class);
        View record = row(records.findViewById(R.id.rv_content), 0);
        List<String> shown = texts(record);
        assertTrue(shown.contains("反馈类型:APP体验问题"));
        assertTrue(shown.contains("播放时偶尔卡住"));
        assertTrue(shown.contains("联系方式：xiaoming@example.com"));
        // A new record has no reply yet, so its reply list is hidden.
        assertFalse(record.findViewById(R.id.rv_reply).isShown());
        // The record's picture grid holds the one picture that was sent.
        assertEquals(1, count(record.findViewById(R.id.nv_view)));
    }

    @Test
    public void customerServiceAnswersTheQuestionAndATapFindsNoWeChat() {
        signIn(XIAOMING);
        View tab = openMine();
        tap(tab.findViewById(R.id.contact_customer_service));
        ConnectServiceActivity service = next(ConnectServiceActivity.class);
        RecyclerView chat = service.findViewById(R.id.rvContent);
        EditText question = service.findViewById(R.id.edContent);
        question.setText("怎么充值金币");
        question.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Three rows: the first row, 小明's question at 1 and the answer at 2.
        waitFor(() -> count(chat) == 3);
        assertTrue(texts(row(chat, 1)).contains("怎么充值金币"));
        assertTrue(texts(row(chat, 2)).get(0).startsWith("金币可在“我的-我的钱包”中充值"));
        // The input box is emptied once the question is sent.
        assertText("", question);

        // Tapping the answer starts no other app or screen, and the chat stays open.
        tap(row(chat, 2));
        assertNull(started());
        assertFalse(service.isFinishing());
    }
}
