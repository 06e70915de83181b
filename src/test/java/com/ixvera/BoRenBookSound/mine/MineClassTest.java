// Jobs of the class and the points: my class, clock-in reminders, a member's records, levels, points, certificates.
package com.ixvera.BoRenBookSound.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.photoskim.PictureSkimActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.*;
import com.ixvera.BoRenBookSound.ui.mine.fragment.PunchFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

/** The class as its manager sees it, and a classmate's points and certificates. */
public class MineClassTest extends MineTestBase {

    /** Taps a point of a view laid out at 700 x 700, where the calendar's cells are 100 px. */
    private static void touch(View v, float x, float y) {
        // The view is measured and laid out at exactly 700 x 700 before the touch, so the
        // coordinates fall inside its bounds.
        v.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 700, 700);
        // DOWN and UP share one down time and are 50 ms apart, which makes them a tap at a single
        // point.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Picks days first..last of the shown month on the date filter and confirms. */
    private static void filter(ExamRecordActivity records, boolean lastMonth, int first, int last) {
        // The title bar's right button opens the date-filter popup, whose calendar and confirm
        // button are used below.
        tap(records.findViewById(R.id.base_title_right));
        View pop = popup().getContentView();
        // The local Calendar goes back a month whenever the popup does. That way the weekday of
        // the 1st is taken from the month actually shown.
        Calendar month = Calendar.getInstance();
        if (lastMonth) {
            tap(pop.findViewById(R.id.iv_month_pre));
            month.add(Calendar.MONTH, -1);
        }
        month.set(Calendar.DAY_OF_MONTH, 1);
        // The column of the 1st is counted from Sunday as 0. For example, a month starting on a
        // Wednesday gives 3.
        int column = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        CalendarView calendar = pop.findViewById(R.id.calendarView);
        for (int day : new int[]{first, last}) {
            // Cells are numbered in rows of seven, and the first 100 px row is skipped. Worked
            // example: column 3 and day 5 give cell 7, which is touched at (50, 250).
            int cell = column + day - 1;
            touch(calendar, cell % 7 * 100 + 50, (cell / 7 + 1) * 100 + 50);
        }
        // The first and last days are touched in turn, and tv_sure then applies the range.
        tap(pop.findViewById(R.id.tv_sure));
    }

    /** The list of the reminder screen's page of this type ("0" not clocked in, "1" clocked in). */
    private static RecyclerView punchList(PunchCardReminderActivity punch, String type) {
        // Pages are told apart by PunchFragment's public type field. findFirst().get() throws if
        // no page of that type exists.
        return punch.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PunchFragment && type.equals(((PunchFragment) f).type)).findFirst()
                .get().getView().findViewById(R.id.rv_content);
    }

    private static String webText(View pop) {
        // The popup's WebView is read through Robolectric's shadow, which keeps the last data
        // passed to loadDataWithBaseURL.
        return shadowOf((WebView) pop.findViewById(R.id.mWeb)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void managerSeesMembersSwitchesClassRemindsAndReadsAMembersRecords() {
        // As 小明, the test clocks in book 11's chapters and sits its test. It then switches to
        // TEACHER, who runs everything after that.
        signIn(XIAOMING);
        clockIn("1101", "1102", "1103");
        sitTest("1", "11", "119101,119202");
        signIn(TEACHER);
        buy("2", true);
        View tab = openMine();

        tap(tab.findViewById(R.id.tv_my_class));
        MyClassActivity myClass = next(MyClassActivity.class);
        RecyclerView members = myClass.findViewById(R.id.rv_content);
        // The first class lists three members. Row 1 shows the 100分 from the test just sat.
        waitFor(() -> count(members) == 3);
        assertText("第一学期一班", myClass.findViewById(R.id.tv_className));
        assertTrue(texts(row(members, 1)).contains("100分"));

        // The reminder screen: 小明 has clocked in today, 小红 hasn't and is reminded.
        tap(myClass.findViewById(R.id.tv_clock));
        PunchCardReminderActivity punch = next(PunchCardReminderActivity.class);
        // The labels count against the two members: one clocked in, one not.
        waitFor(() -> texts(punch.findViewById(R.id.tv_undo)).contains("未打卡（1/2)"));
        assertText("已打卡（1/2)", punch.findViewById(R.id.tv_do));
        assertTrue(texts(row(punchList(punch, "0"), 0)).contains("小红"));
        // Rebuilt as on a rotation, each page still lists its own members.
        PunchCardReminderActivity again = rebuilt(punch);
        // After the rebuild, each page is found again by type, and the not-clocked-in page still
        // lists 小红 alone.
        waitFor(() -> count(punchList(again, "0")) == 1);
        assertTrue(texts(row(punchList(again, "0"), 0)).contains("小红"));
        // tv_remind is tapped on the original screen, not the rebuilt one, and success shows as
        // the toast 发送提醒成功.
        tap(punch.findViewById(R.id.tv_remind));
        waitFor(() -> ShadowToast.showedToast("发送提醒成功"));
        tap(punch.findViewById(R.id.ly_do));
        View xiaoming = row(punchList(punch, "1"), 0);
        assertTrue(texts(xiaoming).contains("小明"));
        // Tapping a clocked-in member starts that member's records, for user 9002.
        tap(xiaoming);
        assertEquals("9002", started(ExamRecordActivity.class).getStringExtra("userId"));
        // A member's row opens the member's records: points and exams, filtered by date.
        tap(row(members, 1));
        ExamRecordActivity records = next(ExamRecordActivity.class);
        assertEquals("9002", records.getIntent().getStringExtra("userId"));
        RecyclerView points = records.findViewById(R.id.rv_content);
        // The exam list is in the records screen's second fragment, at index 1, and the point list
        // is in the activity's own layout.
        RecyclerView exams = records.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.rv_content);
        // User 9002 has two point rows and one exam, the second point row being +120积分.
        waitFor(() -> count(points) == 2 && count(exams) == 1);
        assertTrue(texts(row(points, 1)).contains("+120积分"));
        ExamRecordActivity recordsAgain = rebuilt(records);
        RecyclerView pointsAgain = recordsAgain.findViewById(R.id.rv_content);
        waitFor(() -> count(pointsAgain) == 2);
        assertTrue(texts(row(pointsAgain, 1)).contains("+120积分"));
        // Days 1 and 2 of last month hold nothing. Filtering on today alone brings back both point
        // rows and the exam.
        filter(records, true, 1, 2);
        waitFor(() -> count(points) == 0 && count(exams) == 0);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        filter(records, false, today, today);
        waitFor(() -> count(points) == 2 && count(exams) == 1);
        // ly_record shows the exam list, whose row reads the book, the test and the 100分 score.
        tap(records.findViewById(R.id.ly_record));
        assertTrue(texts(row(exams, 0)).contains("《小王子》周日考试得分  100分"));

        // Switching to the second class shows its one member.
        tap(myClass.findViewById(R.id.ll_class));
        View wheelPop = popup().getContentView();
        // A slow drag upwards moves the wheel on to the next class.
        View wheel = wheelPop.findViewById(R.id.wv_view);
        // The drag runs from y 600 to y 300 over 2 s. The idle second afterwards lets the wheel
        // settle before tv_ok is tapped.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 300, 0));
        idleFor(Duration.ofSeconds(1));
        tap(wheelPop.findViewById(R.id.tv_ok));
        waitFor(() -> count(members) == 1);
        assertText("第二学期一班", myClass.findViewById(R.id.tv_className));
        // The search runs on the editor's search action, not on typing. 小红 matches no one in the
        // second class, while 王 matches its one member.
        EditText search = myClass.findViewById(R.id.et_content);
        search.setText("小红");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(members) == 0);
        search.setText("王");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(members) == 1);

        // The class level: grades of the class, and the upgrade rule.
        tap(tab.findViewById(R.id.ly_bottom));
        // ly_bottom on the mine tab opens the class level screen, whose first row reads 书童.
        ClassLevelActivity level = next(ClassLevelActivity.class);
        assertTrue(texts(row(level.findViewById(R.id.rvContent), 0)).contains("书童"));
        // rl_right opens a popup whose WebView text carries the upgrade rule.
        tap(level.findViewById(R.id.rl_right));
        waitFor(() -> popup() != null && popup().isShowing());
        assertTrue(webText(popup().getContentView()).contains("点亮对应等级"));
    }

    @Test
    public void pointsTheirRecordAndCertificatesShowWithTheirRules() {
        signIn(XIAOMING);
        clockIn("1101", "1102", "1103", "1201", "1202", "1203");
        // 10 points for the chapter of today, then semester 1's test, all right: 6 points and its certificate, 50 more.
        sitTest("2", "1", "190101,190202,190301");
        View tab = openMine();
        // The total is 10 + 6 + 50 + 120 = 186, where the 120 is the oldest record in the list
        // below.
        assertText("186", tab.findViewById(R.id.tvTotalPoints));

        tap(tab.findViewById(R.id.ll_my_scores));
        MyScoresActivity scores = next(MyScoresActivity.class);
        waitFor(() -> texts(scores.findViewById(R.id.tv_allScore)).contains("186"));
        RecyclerView recent = scores.findViewById(R.id.rv_content);
        // The recent list holds four rows, newest first, with the 50-point certificate at the top.
        waitFor(() -> count(recent) == 4);
        assertTrue(texts(row(recent, 0)).contains("荣获学期毕业证书"));
        assertTrue(texts(row(recent, 0)).contains("+50积分"));
        tap(scores.findViewById(R.id.tv_scores_description));
        waitFor(() -> popup() != null && webText(popup().getContentView()).contains("都可获得积分"));

        tap(scores.findViewById(R.id.ll_record_all));
        AllPointsRecordActivity all = next(AllPointsRecordActivity.class);
        RecyclerView records = all.findViewById(R.id.rv_content);
        waitFor(() -> count(records) == 4);
        // The oldest record, row 3, is the +120积分 entry that completes the 186.
        assertTrue(texts(row(records, 3)).contains("+120积分"));

        // Certificates open from the scores screen. The one certificate reads 第一学期毕业证书, and
        // tapping it starts the picture viewer.
        tap(scores.findViewById(R.id.tv_my_certificate));
        MyCertificateActivity certificates = next(MyCertificateActivity.class);
        waitFor(() -> texts(certificates.findViewById(R.id.tv_counts)).contains("已获得1项个人荣誉"));
        View certificate = row(certificates.findViewById(R.id.rv_content), 0);
        assertTrue(texts(certificate).contains("第一学期毕业证书"));
        tap(certificate);
        started(PictureSkimActivity.class);
        // iv_rule opens a popup whose WebView text carries the certificate rule.
        tap(certificates.findViewById(R.id.iv_rule));
        waitFor(() -> webText(popup().getContentView()).contains("学期测评及格"));
    }
}
