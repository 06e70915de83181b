// Paged lists of the home area: a later page adds its rows to the earlier ones.
package com.ixvera.BoRenBookSound.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.MyReadSearchActivity;
import com.ixvera.BoRenBookSound.ui.home.adapter.MyReadAdapter;
import com.ixvera.BoRenBookSound.ui.home.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;

/**
 * Each test adds 21 books, one more than the 20 rows of a first page, so one pull for more must
 * bring exactly one row.
 */
public class PagingTest extends HomeTestBase {

    @Before
    public void signInXiaoming() {
        signIn(XIAOMING);
    }

    @Test
    public void bookSearchLoadsTheNextPage() {
        addBooks("星空", 21);
        SearchActivity search = open(SearchActivity.class, Goto::goSearchActivity, R.id.et_content);
        HomeTabTest.search(search, "星空");
        RecyclerView rows = search.findViewById(R.id.rv_content);
        waitFor(() -> count(rows) == 20);
        pull(search.findViewById(R.id.sml), false);
        waitFor(() -> count(rows) == 21);
        // A new keyword starts again from its first page.
        HomeTabTest.search(search, "星空2");
        // 星空2 matches 星空2, 星空20 and 星空21, hence three rows.
        waitFor(() -> count(rows) == 3);
    }

    @Test
    public void finishedBooksSearchAddsTheNextPage() {
        addBooks("星空", 21);
        // Each added book is bought and its single chapter, the book id plus 01, clocked in, so
        // all 21 count as finished.
        for (int i = 1; i <= 21; i++) {
            buy(String.valueOf(80000 + i), false);
            clockIn((80000 + i) + "01");
        }
        MyReadSearchActivity search = open(MyReadSearchActivity.class, Goto::goMyReadSearchActivity, R.id.et_content);
        HomeTabTest.search(search, "星空");
        RecyclerView rows = search.findViewById(R.id.rv_content);
        waitFor(() -> count(rows) == 20);
        pull(search.findViewById(R.id.sml), false);
        waitFor(() -> count(rows) == 21);
        // Row 0 is still 星空1 after the second page, so the later page was added to the list and
        // did not replace it.
        assertEquals("星空1", ((MyReadAdapter) rows.getAdapter()).getData().get(0).getBookName());
    }
}
