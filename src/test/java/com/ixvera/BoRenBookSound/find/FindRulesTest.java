// The rules the find jobs rest on: lists kept in step by events, paging, visibility, refusals.
package com.ixvera.BoRenBookSound.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.find.DynamicDetActivity;
import com.ixvera.BoRenBookSound.ui.find.OthersHomepageActivity;
import com.ixvera.BoRenBookSound.ui.find.ReleaseDynamicActivity;
import com.ixvera.BoRenBookSound.ui.find.fragment.DynamicFragment;

import org.junit.Test;

import java.time.Duration;

/** Feed sync between screens, paging of comments, who sees a post, refused input. */
public class FindRulesTest extends FindTestBase {

    /** A like and a comment made on a detail screen reach the row it was opened from, and no other. */
    @Test
    public void detailChangesReachTheRowsTheyCameFrom() {
        // 小明's pinned post plus 甲 and 乙 give the square three rows when 小红 views it.
        signIn(XIAOMING);
        release("甲", "0");
        release("乙", "0");
        signIn(XIAOHONG);
        MainActivity main = openFind();
        DynamicFragment square = page(main, "1");
        RecyclerView feed = list(square);
        waitFor(() -> contents(square).size() == 3);
        // The avatar of row 0 opens 小明's homepage, which lists the same three posts.
        tap(row(feed, 0).findViewById(R.id.riv_header));
        OthersHomepageActivity home = next(OthersHomepageActivity.class);
        RecyclerView posts = home.findViewById(R.id.rv_content);
        waitFor(() -> posts.getAdapter().getItemCount() == 3);
        // A like on homepage row 0 comes first, so the test can later show that a detail change
        // leaves other rows alone.
        tap(row(posts, 0).findViewById(R.id.ll_like));
        waitFor(() -> "1".equals(text(row(posts, 0).findViewById(R.id.tv_like))));
        // Homepage row 2 is the same post as the square's row 0, as the wait on the detail's
        // content confirms.
        row(posts, 2).performClick();
        DynamicDetActivity det = next(DynamicDetActivity.class);
        waitFor(() -> text(det.findViewById(R.id.tv_content)).equals(contents(square).get(0)));
        // The detail's like reaches homepage row 2, the row the detail was opened from, and the
        // square's row 0 shows 1 too. Homepage row 0 keeps its own earlier like of 1.
        tap(det.findViewById(R.id.ly_like));
        waitFor(() -> "1".equals(text(row(posts, 2).findViewById(R.id.tv_like))));
        assertText("1", row(posts, 0).findViewById(R.id.tv_like));
        assertText("1", row(feed, 0).findViewById(R.id.tv_like));
        // The comment raises the count only on homepage row 2. Row 0 keeps the 评论 word.
        write(det.findViewById(R.id.tv_addComment), "好");
        waitFor(() -> "1".equals(text(row(posts, 2).findViewById(R.id.tv_comment))));
        assertText("评论", row(posts, 0).findViewById(R.id.tv_comment));
    }

    /** Comments come 20 a page; a short page ends loading more. */
    @Test
    public void commentsPage() {
        signIn(XIAOHONG);
        // 21 comments exceed one page of 20. The first page is newest first, and loading more adds
        // only 评论1.
        for (int i = 1; i <= 21; i++) {
            comment("10000", "评论" + i, "");
        }
        FragmentActivity host = launch(FragmentActivity.class);
        Goto.goDynamicDetActivity(host, "10000");
        DynamicDetActivity det = next(DynamicDetActivity.class);
        RecyclerView comments = det.findViewById(R.id.rv_comment);
        waitFor(() -> comments.getAdapter().getItemCount() == 20);
        assertText("21", det.findViewById(R.id.tv_commentCounts));
        assertText("评论21", row(comments, 0).findViewById(R.id.tv_content));
        pull(det.findViewById(R.id.sml), false);
        waitFor(() -> comments.getAdapter().getItemCount() == 21);
        assertText("评论1", row(comments, 20).findViewById(R.id.tv_content));
        // After the short second page, another pull adds nothing. The count is checked again after
        // 500 ms of idle.
        pull(det.findViewById(R.id.sml), false);
        idleFor(Duration.ofMillis(500));
        assertEquals(21, comments.getAdapter().getItemCount());
    }

    /** A post for the class is in classmates' class circle only, not on the square nor for others. */
    @Test
    public void classOnlyPost() {
        signIn(XIAOMING);
        FragmentActivity host = launch(FragmentActivity.class);
        Goto.goReleaseDynamicActivity(host);
        ReleaseDynamicActivity release = next(ReleaseDynamicActivity.class);
        ((EditText) release.findViewById(R.id.et_content)).setText("只给同学看");
        // ll_class in the visibility dialog sets the 仅班级可见 label.
        tap(release.findViewById(R.id.ll_choseSee));
        dialogView(R.id.ll_class).performClick();
        assertText("仅班级可见", release.findViewById(R.id.tv_whoCanSee));
        tap(release.findViewById(R.id.right_title));
        waitFor(release::isFinishing);

        // 小红 finds the post in the class circle but not on the square.
        signIn(XIAOHONG);
        MainActivity main = openFind();
        waitFor(() -> contents(page(main, "2")).contains("只给同学看"));
        assertFalse(contents(page(main, "1")).contains("只给同学看"));
        // A new user sees only one row on the square, and the no-data view in the class circle.
        signUp("13900000341", "abc123");
        MainActivity other = openFind();
        waitFor(() -> contents(page(other, "1")).size() == 1);
        waitFor(() -> page(other, "2").getView().findViewById(R.id.tv_nodata).isShown());
    }

    /** An empty comment is refused in the box, which stays open; nothing is sent. */
    @Test
    public void emptyCommentRefused() {
        signIn(XIAOHONG);
        FragmentActivity host = launch(FragmentActivity.class);
        Goto.goDynamicDetActivity(host, "10000");
        DynamicDetActivity det = next(DynamicDetActivity.class);
        waitFor(() -> det.findViewById(R.id.tv_nodata).isShown());
        // Sending empty text is refused with a toast, and the box's send button stays shown.
        write(det.findViewById(R.id.tv_addComment), "");
        assertEquals("请输入要评论的内容", toast());
        assertTrue(dialogView(R.id.tv_ok).isShown());
        // Idling for 500 ms lets any answer arrive before checking that the comment list is still
        // empty.
        idleFor(Duration.ofMillis(500));
        assertEquals(0, ((RecyclerView) det.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
    }
}
