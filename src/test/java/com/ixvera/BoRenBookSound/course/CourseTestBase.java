// Test support of the course area: the lists of the course tab's pages.
package com.ixvera.BoRenBookSound.course;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.ui.MainActivity;

/** Finds the lists of the course tab's pages. */
abstract class CourseTestBase extends AppTestBase {

    /** The list of a course tab page, once it holds count rows. */
    protected static RecyclerView list(MainActivity main, Class<? extends Fragment> cls, int id, int count) {
        RecyclerView rv = fragment(main, cls).getView().findViewById(id);
        waitFor(() -> count(rv) == count);
        return rv;
    }
}
