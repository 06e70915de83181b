// The find (posts) jobs, run from the start against the server stand-in.
package com.ixvera.BoRenBookSound.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.photoskim.PictureSkimActivity;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.find.DynamicDetActivity;
import com.ixvera.BoRenBookSound.ui.find.FansActivity;
import com.ixvera.BoRenBookSound.ui.find.FollwsActivity;
import com.ixvera.BoRenBookSound.ui.find.OthersHomepageActivity;
import com.ixvera.BoRenBookSound.ui.find.ReleaseDynamicActivity;
import com.ixvera.BoRenBookSound.ui.find.ReleaseDynamicSuccessActivity;
import com.ixvera.BoRenBookSound.ui.find.ReplyAllActivity;
import com.ixvera.BoRenBookSound.ui.find.ReportActivity;
import com.ixvera.BoRenBookSound.ui.find.adapter.FindListAdapter;
import com.ixvera.BoRenBookSound.ui.find.fragment.DynamicFragment;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyDynamicActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Each test signs users in and out through the shared helpers, drives the find screens with taps,
 * and waits with waitFor for every asynchronous answer before asserting. Steps within a test build
 * on what earlier steps left behind: posts released, follows made, and screens still open
 * underneath. Sign-in data shows 小明 as user 9002 and 小红 as user 9003.
 */
public class FindJobsTest extends FindTestBase {

    /**
     * Covers the square's paging, its hot and new orders, class-only posts, and the following page
     * going from empty to filled.
     */
    @Test
    public void feed() {
        signIn(XIAOHONG);
        // 21 posts are more than the square's first page of 20 rows, which includes the pinned
        // row, so the load-more pull has a second page to fetch.
        for (int i = 1; i <= 21; i++) {
            release("帖子" + i, "0");
        }
        // isClassSee "1" makes the post class-only: later checks find it missing from the square
        // but shown in the class circle.
        release("班级悄悄话", "1");
        // The posts are 小红's, so 小明 sees a follow button on their rows, while the pinned row is
        // his own and shows the more button instead.
        signIn(XIAOMING);
        MainActivity main = openFind();
        DynamicFragment square = page(main, "1");
        waitFor(() -> contents(square).size() == 20);
        // The pinned post first (小明's own: more button), then the newest, with a follow button.
        View pinned = row(list(square), 0);
        assertTrue(pinned.findViewById(R.id.tv_top).isShown());
        assertTrue(pinned.findViewById(R.id.iv_more).isShown());
        assertEquals("帖子21", contents(square).get(1));
        assertText("+ 关注", row(list(square), 1).findViewById(R.id.tv_follow));
        // This pull, with false, grows the list from 20 to 22 rows: the pinned row plus all 21
        // public posts. The later pull with true brings in a post made after loading.
        pull(square.getView().findViewById(R.id.sml), false);
        waitFor(() -> contents(square).size() == 22);
        // Newest first, so 帖子1, the oldest post, sits last at index 21, and the class-only post is
        // not among the rows.
        assertEquals("帖子1", contents(square).get(21));
        assertFalse(contents(square).contains("班级悄悄话"));

        // A like on 帖子5 makes it the hottest.
        row(list(square), 17).findViewById(R.id.ll_like).performClick();
        // The count is read back from the same row, so the wait only ends once the like has
        // reached the feed's adapter.
        waitFor(() -> "1".equals(text(row(list(square), 17).findViewById(R.id.tv_like))));
        square.getView().findViewById(R.id.tvHot).performClick();
        // In hot order the one liked post moves directly under the pinned row. Tapping tvNew
        // brings back newest-first order.
        waitFor(() -> "帖子5".equals(contents(square).get(1)));
        square.getView().findViewById(R.id.tvNew).performClick();
        waitFor(() -> "帖子21".equals(contents(square).get(1)));

        DynamicFragment circle = page(main, "2");
        // The class circle page is reached by tapping its header. It shows the class-only post
        // that the square hides.
        tap(main.findViewById(R.id.ll_class_circle));
        waitFor(() -> contents(circle).contains("班级悄悄话"));

        DynamicFragment following = page(main, "0");
        tap(main.findViewById(R.id.ll_pay_attention_to));
        // 小明 follows nobody yet, so the following page shows its no-data view.
        assertTrue(following.getView().findViewById(R.id.tv_nodata).isShown());
        // Following 小红 from row 1 fills the following page with a first page of 20 of her posts.
        row(list(square), 1).findViewById(R.id.tv_follow).performClick();
        waitFor(() -> contents(following).size() == 20);
        assertFalse(following.getView().findViewById(R.id.tv_nodata).isShown());
        // Row 2 was never tapped, yet it also shows 已关注, because every row by the followed author
        // changes.
        assertText("已关注", row(list(square), 2).findViewById(R.id.tv_follow));

        signIn(XIAOHONG);
        // A post made after the square has loaded appears only after a refreshing pull. It then
        // lands just under the pinned row.
        release("刚发的", "0");
        signIn(XIAOMING);
        pull(square.getView().findViewById(R.id.sml), true);
        waitFor(() -> "刚发的".equals(contents(square).get(1)));
    }

    /**
     * Covers the publish screen's refusals in the order they are met, then what follows a
     * successful post.
     */
    @Test
    public void publish() {
        // A newly signed-up user has no posts of their own, so the square holds a single row until
        // the new post arrives.
        signUp("13900000311", "abc123");
        MainActivity main = openFind();
        DynamicFragment square = page(main, "1");
        waitFor(() -> contents(square).size() == 1);
        tap(main.findViewById(R.id.iv_release));
        ReleaseDynamicActivity release = next(ReleaseDynamicActivity.class);
        // Empty content is refused first. The missing choice of who can see the post is only
        // reported once text is present.
        tap(release.findViewById(R.id.right_title));
        assertEquals("您还没有填写您的想法", toast());
        ((EditText) release.findViewById(R.id.et_content)).setText("第一次发帖");
        tap(release.findViewById(R.id.right_title));
        assertEquals("请选择谁可查看", toast());
        // The visibility dialog opens from ll_choseSee. Choosing ll_all sets the 所有人可见 label that
        // sending needs.
        tap(release.findViewById(R.id.ll_choseSee));
        dialogView(R.id.ll_all).performClick();
        assertText("所有人可见", release.findViewById(R.id.tv_whoCanSee));
        tap(release.findViewById(R.id.right_title));
        // A successful send opens the success screen and finishes the release screen.
        ReleaseDynamicSuccessActivity done = next(ReleaseDynamicSuccessActivity.class);
        assertTrue(release.isFinishing());
        // The feed reloads on the event: it holds one post until the answer comes.
        waitFor(() -> contents(square).size() > 1 && "第一次发帖".equals(contents(square).get(1)));
        // tv_lookDet leads to My posts, which lists only this user's one new post.
        tap(done.findViewById(R.id.tv_lookDet));
        MyDynamicActivity mine = next(MyDynamicActivity.class);
        RecyclerView posts = mine.findViewById(R.id.rv_content);
        waitFor(() -> posts.getAdapter().getItemCount() == 1);
        assertText("第一次发帖", row(posts, 0).findViewById(R.id.tv_content));
    }

    /**
     * Covers the detail screen of 小明's post 10000, seen by 小红: pictures, like, collect, follow and
     * the more sheet. It checks that each change also reaches the square's row and the following
     * page.
     */
    @Test
    public void postDetail() {
        signIn(XIAOHONG);
        MainActivity main = openFind();
        DynamicFragment square = page(main, "1");
        DynamicFragment following = page(main, "0");
        waitFor(() -> contents(square).size() == 1);
        // The square row shows the post's two pictures.
        RecyclerView feedPics = row(list(square), 0).findViewById(R.id.rvPic);
        assertEquals(2, feedPics.getAdapter().getItemCount());
        // Opening the row passes the post id in the "id" extra.
        row(list(square), 0).performClick();
        DynamicDetActivity det = next(DynamicDetActivity.class);
        assertEquals("10000", det.getIntent().getStringExtra("id"));
        // The name starts empty, so the test waits for the detail to load before comparing it.
        waitFor(() -> text(det.findViewById(R.id.tv_userName)).length() > 0);
        assertText("小明", det.findViewById(R.id.tv_userName));
        assertText(contents(square).get(0), det.findViewById(R.id.tv_content));
        RecyclerView pics = det.findViewById(R.id.rv_img);
        // Tapping the second picture opens the viewer with both picture URLs, at position 2/2.
        row(pics, 1).performClick();
        PictureSkimActivity skim = next(PictureSkimActivity.class);
        assertEquals(2, skim.getIntent().getStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS).size());
        assertTrue(texts(skim).contains("2/2"));

        // The like toggles. The first tap shows 已赞 and puts 1 on the feed row. The second shows 点赞
        // on both, so an unliked feed row shows the word rather than 0.
        tap(det.findViewById(R.id.ly_like));
        waitFor(() -> "已赞".equals(text(det.findViewById(R.id.tv_prize))));
        assertText("1", row(list(square), 0).findViewById(R.id.tv_like));
        tap(det.findViewById(R.id.ly_like));
        waitFor(() -> "点赞".equals(text(det.findViewById(R.id.tv_prize))));
        assertText("点赞", row(list(square), 0).findViewById(R.id.tv_like));
        // The collect count is read from the feed adapter's data rather than from a view of the
        // row.
        tap(det.findViewById(R.id.ly_collection));
        waitFor(() -> "已收藏".equals(text(det.findViewById(R.id.tv_collection))));
        assertEquals(1, ((FindListAdapter) list(square).getAdapter()).getData().get(0).getCollectionNumber());

        assertText("+ 关注", det.findViewById(R.id.tv_follow));
        // Following from the detail changes the feed row's button and brings the post into the
        // following page.
        tap(det.findViewById(R.id.tv_follow));
        waitFor(() -> "已关注".equals(text(det.findViewById(R.id.tv_follow))));
        assertText("已关注", row(list(square), 0).findViewById(R.id.tv_follow));
        waitFor(() -> contents(following).size() == 1);

        // On another user's post the more sheet offers report but not delete.
        tap(det.findViewById(R.id.rl_more));
        waitFor(() -> dialogView(R.id.tv_share_wechat) != null);
        assertTrue(dialogView(R.id.tv_share_report).isShown());
        assertFalse(dialogView(R.id.tv_share_delete).isShown());
        // Sharing to WeChat ends with the 分享失败 toast.
        dialogView(R.id.tv_share_wechat).performClick();
        assertEquals("分享失败", toast());
        // The sheet is opened a second time. Reporting from it passes the post id as discoverId.
        tap(det.findViewById(R.id.rl_more));
        waitFor(() -> dialogView(R.id.tv_share_report) != null);
        dialogView(R.id.tv_share_report).performClick();
        assertEquals("10000", next(ReportActivity.class).getIntent().getStringExtra("discoverId"));
    }

    @Test
    public void comments() {
        signIn(XIAOHONG);
        // The class-only post gives the class circle a row of its own. That row's comment label
        // must stay 评论 when the square's post gets a comment.
        release("班级悄悄话", "1");
        MainActivity main = openFind();
        DynamicFragment circle = page(main, "2");
        tap(main.findViewById(R.id.ll_class_circle));
        waitFor(() -> contents(circle).contains("班级悄悄话"));
        DynamicFragment square = page(main, "1");
        waitFor(() -> contents(square).size() == 1);
        row(list(square), 0).performClick();
        DynamicDetActivity det = next(DynamicDetActivity.class);
        RecyclerView comments = det.findViewById(R.id.rv_comment);
        // Post 10000 has no comments yet, so the detail shows its no-data view before anything is
        // written.
        waitFor(() -> det.findViewById(R.id.tv_nodata).isShown());
        write(det.findViewById(R.id.tv_addComment), "写得真好");
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("评价成功", toast());
        // One comment raises the detail's count and the square row's count to 1. The class
        // circle's other post keeps the 评论 word.
        assertText("1", det.findViewById(R.id.tv_commentCounts));
        assertText("1", row(list(square), 0).findViewById(R.id.tv_comment));
        assertText("评论", row(list(circle), 0).findViewById(R.id.tv_comment));
        View mine = row(comments, 0);
        assertText("写得真好", mine.findViewById(R.id.tv_content));
        // The author sees no reply button on their own comment.
        assertFalse(mine.findViewById(R.id.tv_reply).isShown());
        tap(mine.findViewById(R.id.ly_like));
        waitFor(() -> "1".equals(text(row(comments, 0).findViewById(R.id.tv_starCounts))));

        // 小明 answers 小红's comment; a new user answers 小明's reply and likes it.
        FragmentActivity host = launch(FragmentActivity.class);
        signIn(XIAOMING);
        Goto.goDynamicDetActivity(host, "10000");
        DynamicDetActivity det2 = next(DynamicDetActivity.class);
        RecyclerView comments2 = det2.findViewById(R.id.rv_comment);
        waitFor(() -> comments2.getAdapter().getItemCount() == 1);
        // 小明's answer appears in the comment's nested reply list, addressed to 小红.
        write(row(comments2, 0).findViewById(R.id.tv_reply), "谢谢");
        waitFor(() -> ((RecyclerView) row(comments2, 0).findViewById(R.id.rv_reply)).getAdapter().getItemCount() == 1);
        assertText("回复小红:谢谢", row(row(comments2, 0).findViewById(R.id.rv_reply), 0).findViewById(R.id.tv_content));
        signUp("13900000321", "abc123");
        Goto.goDynamicDetActivity(host, "10000");
        DynamicDetActivity det3 = next(DynamicDetActivity.class);
        RecyclerView comments3 = det3.findViewById(R.id.rv_comment);
        waitFor(() -> comments3.getAdapter().getItemCount() == 1);
        // The new user answers row 0 of the nested list, 小明's reply. That adds a second nested row
        // addressed to 小明.
        write(row(row(comments3, 0).findViewById(R.id.rv_reply), 0).findViewById(R.id.tv_reply), "我也觉得");
        waitFor(() -> ((RecyclerView) row(comments3, 0).findViewById(R.id.rv_reply)).getAdapter().getItemCount() == 2);
        View reply = row(row(comments3, 0).findViewById(R.id.rv_reply), 1);
        assertText("回复小明:我也觉得", reply.findViewById(R.id.tv_content));
        tap(row(row(comments3, 0).findViewById(R.id.rv_reply), 0).findViewById(R.id.ly_like));
        waitFor(() -> "1".equals(text(row(row(comments3, 0).findViewById(R.id.rv_reply), 0).findViewById(R.id.tv_starCounts))));

        // Another's comment is reported; one's own is deleted.
        row(comments3, 0).performLongClick();
        assertText("举报", popup().getContentView().findViewById(R.id.tv_report));
        tap(popup().getContentView().findViewById(R.id.tv_report));
        ReportActivity report = next(ReportActivity.class);
        assertEquals("9003", report.getIntent().getStringExtra("userId"));
        assertEquals("10000", report.getIntent().getStringExtra("discoverId"));
        signIn(XIAOHONG);
        Goto.goDynamicDetActivity(host, "10000");
        DynamicDetActivity det4 = next(DynamicDetActivity.class);
        RecyclerView comments4 = det4.findViewById(R.id.rv_comment);
        waitFor(() -> comments4.getAdapter().getItemCount() == 1);
        // The count of 3 covers the comment and its two replies, though the list holds one
        // top-level row.
        assertText("3", det4.findViewById(R.id.tv_commentCounts));
        // On her own comment 小红 gets 删除. Deleting it leaves the list empty, and the no-data view
        // returns.
        row(comments4, 0).performLongClick();
        assertText("删除", popup().getContentView().findViewById(R.id.tv_report));
        tap(popup().getContentView().findViewById(R.id.tv_report));
        waitFor(() -> comments4.getAdapter().getItemCount() == 0);
        assertTrue(det4.findViewById(R.id.tv_nodata).isShown());
    }

    /**
     * Covers the all-replies screen for a comment with three replies: listing, replying, liking,
     * deleting and reporting.
     */
    @Test
    public void allReplies() {
        signIn(XIAOHONG);
        // A pid of "" makes a top-level comment. newestComment then fetches its id, so that 小明 can
        // answer it three times.
        comment("10000", "写得真好", "");
        String first = newestComment("10000");
        signIn(XIAOMING);
        for (String text : new String[]{"一", "二", "三"}) {
            comment("10000", text, first);
        }
        signIn(XIAOHONG);
        FragmentActivity host = launch(FragmentActivity.class);
        Goto.goDynamicDetActivity(host, "10000");
        DynamicDetActivity det = next(DynamicDetActivity.class);
        RecyclerView comments = det.findViewById(R.id.rv_comment);
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        // With three replies, the nested list's second row shows the control that opens all
        // replies.
        View more = row(row(comments, 0).findViewById(R.id.rv_reply), 1).findViewById(R.id.ly_replyCounts);
        assertTrue(more.isShown());
        tap(more);
        ReplyAllActivity all = next(ReplyAllActivity.class);
        // The all-replies screen receives the comment's id as discoverCommentId.
        assertEquals(first, all.getIntent().getStringExtra("discoverCommentId"));
        RecyclerView replies = all.findViewById(R.id.rv_comment_child);
        waitFor(() -> replies.getAdapter().getItemCount() == 3);
        // The comment above the replies comes with an answer of its own.
        waitFor(() -> !text(all.findViewById(R.id.tv_child_reply)).isEmpty());
        assertText("写得真好", all.findViewById(R.id.tv_child_reply));
        // Replies are listed oldest first, each addressed to the person answered.
        assertText("回复小红:一", row(replies, 0).findViewById(R.id.tv_child_reply));

        ((EditText) all.findViewById(R.id.et_content)).setText("大家好");
        tap(all.findViewById(R.id.tv_ok));
        waitFor(() -> replies.getAdapter().getItemCount() == 4);
        assertEquals("回复成功", toast());
        // The detail underneath updates its reply total to 4 after a reply is sent from this
        // screen.
        waitFor(() -> "4".equals(text(row(row(comments, 0).findViewById(R.id.rv_reply), 1).findViewById(R.id.tv_counts))));
        // Liking the comment at the top and liking a reply each count on their own.
        tap(all.findViewById(R.id.ly_like));
        waitFor(() -> "1".equals(text(all.findViewById(R.id.tv_click))));
        tap(row(replies, 0).findViewById(R.id.ly_like));
        waitFor(() -> "1".equals(text(row(replies, 0).findViewById(R.id.tv_click))));
        // Answering reply 二, in row 1, by 小明, appends a new row at the end, index 4, addressed to
        // 小明.
        write(row(replies, 1).findViewById(R.id.tv_reply), "回你");
        waitFor(() -> replies.getAdapter().getItemCount() == 5);
        assertText("回复小明:回你", row(replies, 4).findViewById(R.id.tv_child_reply));

        // Row 3 is 小红's own 大家好, so the menu offers 删除. Row 0 is 小明's 一, so the same menu item
        // leads to a report on user 9002.
        row(replies, 3).performLongClick();
        assertText("删除", popup().getContentView().findViewById(R.id.tv_report));
        tap(popup().getContentView().findViewById(R.id.tv_report));
        waitFor(() -> replies.getAdapter().getItemCount() == 4);
        assertEquals("删除成功", toast());
        row(replies, 0).performLongClick();
        tap(popup().getContentView().findViewById(R.id.tv_report));
        assertEquals("9002", next(ReportActivity.class).getIntent().getStringExtra("userId"));
    }

    /**
     * Covers deleting one's own post from each place that offers it. Each deletion must also
     * vanish from the other lists still open.
     */
    @Test
    public void deleteOwnPost() {
        signIn(XIAOMING);
        // Four new posts plus 小明's pinned post make the square's 5 rows. The class circle's count
        // of 6 is only checked to be reached.
        for (String text : new String[]{"甲", "乙", "丙", "丁"}) {
            release(text, "0");
        }
        MainActivity main = openFind();
        DynamicFragment square = page(main, "1");
        DynamicFragment circle = page(main, "2");
        waitFor(() -> contents(square).size() == 5 && contents(circle).size() == 6);

        // From the feed: the more button, 删除, 确定.
        tap(row(list(square), 4).findViewById(R.id.iv_more));
        popupItem(0, "删除");
        confirm();
        waitFor(() -> !contents(square).contains("甲"));
        assertEquals("删除成功", toast());
        // A deletion on the square also removes the post from the class circle.
        assertFalse(contents(circle).contains("甲"));

        // From the detail screen: the share sheet's delete.
        row(list(square), 3).performClick();
        DynamicDetActivity det = next(DynamicDetActivity.class);
        waitFor(() -> "乙".equals(text(det.findViewById(R.id.tv_content))));
        tap(det.findViewById(R.id.rl_more));
        waitFor(() -> dialogView(R.id.tv_share_delete) != null);
        // On one's own post the sheet offers delete but not report. Deleting finishes the detail
        // screen.
        assertFalse(dialogView(R.id.tv_share_report).isShown());
        dialogView(R.id.tv_share_delete).performClick();
        waitFor(det::isFinishing);
        assertFalse(contents(square).contains("乙"));
        assertFalse(contents(circle).contains("乙"));

        // From my homepage, reached by my avatar on a row of My posts.
        Goto.goMyDynamicActivity(main);
        MyDynamicActivity mine = next(MyDynamicActivity.class);
        RecyclerView myPosts = mine.findViewById(R.id.rv_content);
        waitFor(() -> myPosts.getAdapter().getItemCount() == 3);
        // One's own avatar opens the homepage screen for oneself. Its follow button is INVISIBLE
        // rather than gone.
        tap(row(myPosts, 1).findViewById(R.id.riv_header));
        OthersHomepageActivity home = next(OthersHomepageActivity.class);
        RecyclerView homePosts = home.findViewById(R.id.rv_content);
        waitFor(() -> homePosts.getAdapter().getItemCount() == 3);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_follow).getVisibility());
        // Row 0 on the homepage is 丁, the newest. Deleting it updates the square, the class circle
        // and My posts, leaving 丙 first there.
        tap(row(homePosts, 0).findViewById(R.id.iv_more));
        popupItem(0, "删除");
        confirm();
        waitFor(() -> homePosts.getAdapter().getItemCount() == 2);
        assertFalse(contents(square).contains("丁"));
        assertFalse(contents(circle).contains("丁"));
        assertText("丙", row(myPosts, 0).findViewById(R.id.tv_content));
        assertEquals(2, myPosts.getAdapter().getItemCount());

        // From the detail screen opened in My posts.
        row(myPosts, 0).performClick();
        DynamicDetActivity det2 = next(DynamicDetActivity.class);
        waitFor(() -> "丙".equals(text(det2.findViewById(R.id.tv_content))));
        tap(det2.findViewById(R.id.rl_more));
        waitFor(() -> dialogView(R.id.tv_share_delete) != null);
        dialogView(R.id.tv_share_delete).performClick();
        waitFor(() -> myPosts.getAdapter().getItemCount() == 1);
        assertFalse(contents(square).contains("丙"));
        waitFor(() -> homePosts.getAdapter().getItemCount() == 1);
    }

    /**
     * Covers another user's homepage: counts, likes, follow and unfollow, and the fans and follows
     * lists.
     */
    @Test
    public void userHomepage() {
        signIn(XIAOMING);
        // In setup, 小明 follows 小红 (9003) and a new user follows 小明 (9002), so his homepage shows 1
        // fan and 1 follow.
        follow("9003");
        signUp("13900000331", "abc123");
        follow("9002");
        signIn(XIAOHONG);
        MainActivity main = openFind();
        DynamicFragment square = page(main, "1");
        waitFor(() -> contents(square).size() == 1);
        tap(row(list(square), 0).findViewById(R.id.riv_header));
        OthersHomepageActivity home = next(OthersHomepageActivity.class);
        RecyclerView posts = home.findViewById(R.id.rv_content);
        waitFor(() -> text(home.findViewById(R.id.tv_name)).length() > 0);
        assertText("小明", home.findViewById(R.id.tv_name));
        assertText("ID9002", home.findViewById(R.id.tv_id));
        assertText("1", home.findViewById(R.id.tv_fan));
        assertText("1", home.findViewById(R.id.tv_pay_attention_to));
        waitFor(() -> posts.getAdapter().getItemCount() == 1);
        // Liking his one post raises both the row's count and the homepage's likes-and-favorites
        // total to 1. The popup then shows 1 post and 1 like.
        tap(row(posts, 0).findViewById(R.id.ll_like));
        waitFor(() -> "1".equals(text(row(posts, 0).findViewById(R.id.tv_like))));
        waitFor(() -> "1".equals(text(home.findViewById(R.id.tv_likes_and_favorites))));
        tap(home.findViewById(R.id.ly_likeAndCollection));
        waitFor(() -> popup() != null && popup().getContentView().findViewById(R.id.tv_dynamicCounts) != null);
        assertText("1", popup().getContentView().findViewById(R.id.tv_dynamicCounts));
        assertText("1", popup().getContentView().findViewById(R.id.tv_likeCounts));

        // Follow, then unfollow after the confirm popup.
        tap(home.findViewById(R.id.tv_follow));
        waitFor(() -> "2".equals(text(home.findViewById(R.id.tv_fan))));
        assertText("已关注", home.findViewById(R.id.tv_follow));
        assertText("已关注", row(list(square), 0).findViewById(R.id.tv_follow));
        tap(home.findViewById(R.id.tv_follow));
        assertText("确定取消当前关注吗？", dialogView(R.id.tv_content));
        confirm();
        waitFor(() -> "1".equals(text(home.findViewById(R.id.tv_fan))));
        assertText("+ 关注", home.findViewById(R.id.tv_follow));

        // Fans: the new user, whom 小红 follows and unfollows; follows: 小红 herself, no button.
        tap(home.findViewById(R.id.ly_fan));
        FansActivity fans = next(FansActivity.class);
        RecyclerView fanList = fans.findViewById(R.id.rv_data);
        waitFor(() -> fanList.getAdapter().getItemCount() == 1);
        tap(row(fanList, 0).findViewById(R.id.tv_star));
        waitFor(() -> "已关注".equals(text(row(fanList, 0).findViewById(R.id.tv_star))));
        tap(row(fanList, 0).findViewById(R.id.tv_star));
        confirm();
        waitFor(() -> " + 关注".equals(text(row(fanList, 0).findViewById(R.id.tv_star))));
        // The homepage row's comment label stays 评论, since nobody commented.
        assertText("评论", row(posts, 0).findViewById(R.id.tv_comment));
        tap(home.findViewById(R.id.ly_attention));
        FollwsActivity follows = next(FollwsActivity.class);
        RecyclerView followList = follows.findViewById(R.id.rv_data);
        waitFor(() -> followList.getAdapter().getItemCount() == 1);
        assertText("小红", row(followList, 0).findViewById(R.id.tv_name));
        // The follow list's only row is 小红, the viewer herself, so no follow button shows.
        assertFalse(row(followList, 0).findViewById(R.id.tv_star).isShown());
    }

    /**
     * Covers reporting a user: refusal without a type, the character counter, choosing a type,
     * picking three pictures and sending.
     */
    @Test
    public void reportUser() throws Exception {
        signIn(XIAOHONG);
        FragmentActivity host = launch(FragmentActivity.class);
        Goto.goOthersHomepageActivity(host, "9002");
        OthersHomepageActivity home = next(OthersHomepageActivity.class);
        waitFor(() -> "小明".equals(text(home.findViewById(R.id.tv_name))));
        tap(home.findViewById(R.id.iv_more));
        waitFor(() -> dialogView(R.id.tv_share_report) != null);
        dialogView(R.id.tv_share_report).performClick();
        ReportActivity report = next(ReportActivity.class);
        assertEquals("9002", report.getIntent().getStringExtra("userId"));
        RecyclerView types = report.findViewById(R.id.rv_feedback);
        waitFor(() -> types.getAdapter().getItemCount() == 4);

        // Sending without a chosen type is refused with a toast, and the screen stays open.
        tap(report.findViewById(R.id.tv_submit));
        assertEquals("请选择举报类型", toast());
        assertFalse(report.isFinishing());
        ((EditText) report.findViewById(R.id.et_content)).setText("广告太多");
        // The counter reads 4/200 for the four characters of 广告太多.
        assertText("4/200", report.findViewById(R.id.tvCounts));
        row(types, 0).performClick();
        // A chosen type shows its text in opaque white.
        assertEquals(0xFFFFFFFF, ((TextView) row(types, 0).findViewById(R.id.tv_content)).getCurrentTextColor());

        // Three pictures picked: uploaded one by one, then shown without the add cell.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView images = report.findViewById(R.id.rv_images);
        row(images, 0).findViewById(R.id.fiv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        // Each temp file starts with PNG signature bytes and differs from the others in its last
        // byte.
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File f = File.createTempFile("pick", ".png");
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setMimeType("image/png");
            picked.add(m);
        }
        // The picked files come back as the picker's result, built with
        // PictureSelector.putIntentResult.
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> images.getAdapter().getItemCount() == 3);
        // Sending with a type and pictures succeeds, finishing the screen with a success toast.
        tap(report.findViewById(R.id.tv_submit));
        waitFor(report::isFinishing);
        assertEquals("提交举报信息成功", toast());
    }
}
