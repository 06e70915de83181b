// Test support of the course area: taps, list rows, the course tab's pages, buying with coins.
package com.ixvera.BoRenBookSound.course;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.course.CourseFragment;
import com.ixvera.BoRenBookSound.ui.course.bean.BookConfirmBuyInfoBean;
import com.ixvera.BoRenBookSound.ui.course.bean.TermConfirmBuyInfoBean;
import com.ixvera.BoRenBookSound.ui.course.presenter.GoldCoinPayPresenter;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/** Taps as a person does, finds rows and pages of the course screens, buys through the presenter. */
abstract class CourseTestBase extends AppTestBase {

    /** Taps a view, then lets the main looper turn (ButterKnife takes one tap per turn). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at pos of a list, once the list is laid out on a phone-sized screen. */
    protected static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The view of the course tab's page of this class, or null while it isn't made. */
    protected static View page(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (cls.isInstance(p)) {
                        return p.getView();
                    }
                }
            }
        }
        return null;
    }

    /** The list of a course tab page, once it holds count rows. */
    protected static RecyclerView list(MainActivity main, Class<? extends Fragment> cls, int id, int count) {
        waitFor(() -> page(main, cls) != null);
        RecyclerView rv = page(main, cls).findViewById(id);
        waitFor(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Buys a semester (term true) or a book with the signed-in user's coins, as the payment screen does. */
    protected static void buy(String id, boolean term) {
        AtomicBoolean done = new AtomicBoolean();
        GoldCoinPayPresenter p = new GoldCoinPayPresenter(RuntimeEnvironment.getApplication(),
                new GoldCoinPayPresenter.GoldCoinPayView() {
                    @Override
                    public void termConfirmBuyInfoSuccess(TermConfirmBuyInfoBean data) {
                    }

                    @Override
                    public void bookConfirmBuyInfoSuccess(BookConfirmBuyInfoBean data) {
                    }

                    @Override
                    public void buyBookSuccess() {
                        done.set(true);
                    }

                    @Override
                    public void buyTermSuccess() {
                        done.set(true);
                    }

                    @Override
                    public void onError() {
                        fail("purchase refused");
                    }
                });
        if (term) {
            p.buyTerm(id);
        } else {
            p.buyBook(id);
        }
        waitFor(done::get);
    }
}
