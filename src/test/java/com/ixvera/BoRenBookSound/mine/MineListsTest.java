// Jobs of the mine area's lists: history, class history, notes, collection, posts, mistakes.
package com.ixvera.BoRenBookSound.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.find.DynamicDetActivity;
import com.ixvera.BoRenBookSound.ui.home.BookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.BookStudyActivity;
import com.ixvera.BoRenBookSound.ui.home.bean.CommonBooksDetBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookDetailsPresenter;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.ixvera.BoRenBookSound.ui.mine.activity.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/** The lists a signed-in classmate keeps: what was read, written, collected, posted and missed. */
public class MineListsTest extends MineTestBase {
    /**
     * This counter is shared by every callback below. await() waits for an exact count and then
     * resets it, so each call is awaited before the next one starts.
     */
    private final AtomicInteger done = new AtomicInteger();

    /** The study presenter, as the study screens use it, counting the answers. */
    private BookStudyPresenter study() {
        // Only writeMessageSuccess and collection add to the counter. Any other answer of the view
        // goes uncounted.
        return new BookStudyPresenter(RuntimeEnvironment.getApplication(), new BookStudyPresenter.BookStudyView() {
            @Override
            public void writeMessageSuccess(String id) {
                done.incrementAndGet();
            }

            @Override
            public void collection() {
                done.incrementAndGet();
            }
        });
    }

    private void await(int answers) {
        waitFor(() -> done.get() == answers);
        // Resetting to 0 gives the next await a clean count. Without it, a later await(1) would
        // already see earlier answers.
        done.set(0);
    }

    @Test
    public void historyClassesNotesCollectionAndPostsListAndOpenTheirItems() {
        signIn(XIAOMING);
        // Opening the details of books 11 and 101 puts them in the browsing history, newest first.
        BookDetailsPresenter details = new BookDetailsPresenter(RuntimeEnvironment.getApplication(),
                new BookDetailsPresenter.BookDetailsView() {
                    @Override
                    public void systemBooksDetSuccess(CommonBooksDetBean bean) {
                        done.incrementAndGet();
                    }

                    @Override
                    public void commonBooksDetSuccess(CommonBooksDetBean bean) {
                        done.incrementAndGet();
                    }
                });
        // Each details call is awaited before the next, so the two books are seen in a fixed order
        // for the history's newest-first list.
        details.systemBooksDet("11");
        await(1);
        details.commonBooksDet("101");
        await(1);
        // A note on chapter 1101 feeds the notes list. The two chapters collected after it feed
        // the collection list.
        study().writeNote("1101", "蟒蛇吞了大象", "", "1");
        await(1);
        study().chapterCollection("1101");
        await(1);
        study().chapterCollection("1202");
        await(1);
        View tab = openMine();

        tap(tab.findViewById(R.id.browsing_history));
        BrowsingHistoryActivity history = next(BrowsingHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_content);
        // Row 0 is the newest item, and the list holds both books opened above.
        assertTrue(texts(row(rows, 0)).contains("西游记（少儿版）"));
        assertEquals(2, count(rows));
        // A book seen meanwhile shows after a pull.
        details.commonBooksDet("102");
        // Book 102 is opened after the history screen has loaded. It shows only once the list is
        // pulled, and it comes first.
        await(1);
        pull(history.findViewById(R.id.sml), true);
        waitFor(() -> count(rows) == 3);
        assertTrue(texts(row(rows, 0)).contains("安徒生童话"));
        // Row 2, the oldest, is book 11, and tapping it starts the details screen with id "11".
        tap(row(rows, 2));
        assertEquals("11", started(BookDetailsActivity.class).getStringExtra("id"));
        // The title's right button clears the history after confirm(), leaving the no-data view.
        tap(history.findViewById(R.id.base_title_right));
        confirm();
        waitFor(() -> count(rows) == 0);
        assertTrue(history.findViewById(R.id.tv_nodata).isShown());

        tap(tab.findViewById(R.id.class_history));
        ClassHistoryActivity classes = next(ClassHistoryActivity.class);
        assertTrue(texts(row(classes.findViewById(R.id.rv_content), 0)).contains("第一学期一班"));

        tap(tab.findViewById(R.id.tv_notes));
        MyNotesActivity notes = next(MyNotesActivity.class);
        View noted = row(notes.findViewById(R.id.rv_content), 0);
        assertTrue(texts(noted).contains("小王子"));
        // The note opens its book's details, book 11.
        tap(noted);
        assertEquals("11", started(BookDetailsActivity.class).getStringExtra("id"));

        // Un-collecting the newest chapter leaves the other, which opens its study screen.
        tap(tab.findViewById(R.id.my_collection));
        MyCollectionActivity collection = next(MyCollectionActivity.class);
        RecyclerView collected = collection.findViewById(R.id.rv_content);
        waitFor(() -> count(collected) == 2);
        // rlStar on row 0, the newest collected chapter 1202, un-collects it and leaves 1101.
        tap(row(collected, 0).findViewById(R.id.rlStar));
        waitFor(() -> count(collected) == 1);
        tap(row(collected, 0));
        assertEquals("1101", started(BookStudyActivity.class).getStringExtra("chapterId"));

        // My posts: the seeded one opens its details, then is deleted.
        tap(tab.findViewById(R.id.my_my_activity));
        MyDynamicActivity posts = next(MyDynamicActivity.class);
        RecyclerView mine = posts.findViewById(R.id.rv_content);
        // The seeded post is tapped first to start its details screen. Then its options are used
        // to delete it.
        tap(row(mine, 0));
        started(DynamicDetActivity.class);
        tap(row(mine, 0).findViewById(R.id.iv_more));
        RecyclerView options = popup().getContentView().findViewById(R.id.rv_content);
        // The first option, once confirmed, deletes the post and empties the list.
        tap(row(options, 0));
        confirm();
        waitFor(() -> count(mine) == 0);
    }

    @Test
    public void mistakesListPerBookWithTheAnswersAndTheLeaderboard() {
        signIn(XIAOMING);
        clockIn("1101", "1102", "1103");
        // Book 11's test: the first question wrong (一顶帽子), the second wrong too (一朵花).
        sitTest("1", "11", "119102,119201");
        // The two wrong answers make book 11 show 2道错题 on the mistakes list.
        View tab = openMine();

        tap(tab.findViewById(R.id.tv_wrong_question));
        MyMistakeActivity mistakes = next(MyMistakeActivity.class);
        View book = row(mistakes.findViewById(R.id.rv_content), 0);
        assertTrue(texts(book).contains("小王子"));
        assertTrue(texts(book).contains("2道错题"));
        tap(book);
        ListOfWrongQuestionsActivity wrong = next(ListOfWrongQuestionsActivity.class);
        RecyclerView questions = wrong.findViewById(R.id.rv_content);
        waitFor(() -> count(questions) == 2);
        // Each wrong question shows its standard answer: A for the first and B for the second.
        assertTrue(texts(row(questions, 0)).contains("标准答案：A"));
        assertTrue(texts(row(questions, 1)).contains("标准答案：B"));

        tap(wrong.findViewById(R.id.base_title_right));
        WrongLeaderboardActivity rank = next(WrongLeaderboardActivity.class);
        // The leaderboard's first row reads 1人答错.
        assertTrue(texts(row(rank.findViewById(R.id.rv_content), 0)).contains("1人答错"));
    }
}
