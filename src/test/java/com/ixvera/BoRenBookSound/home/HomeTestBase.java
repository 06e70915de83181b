// Test support of the home area: opening screens through Goto, chapter audio, more books in the catalogue.
package com.ixvera.BoRenBookSound.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ExpandableListView;

import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import server.ApiServer;

/** Opens screens from the main screen, as a person would, and feeds the player and the catalogue. */
abstract class HomeTestBase extends AppTestBase {

    /** Lets go start a screen from the main screen, starts it and checks the view viewId shows. */
    static <T extends Activity> T open(Class<T> cls, Consumer<Activity> go, int viewId) {
        go.accept(launch(MainActivity.class));
        T screen = next(cls);
        assertShown(screen, viewId);
        return screen;
    }

    /** Lets the player play chapters' audio files, of the given length. */
    void audio(int ms, String... chapterIds) {
        for (String id : chapterIds) {
            String url = "http://localhost:" + server.port() + "/files/" + id + ".mp3";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
    }

    /** Taps child c of group g of an expandable list (a book's chapter in a semester). */
    static void clickChild(ExpandableListView list, int g, int c) {
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog on screen (HistoryDeletePop, NoOpenPop). */
    static String dialogText() {
        return text(dialogView(R.id.tv_content));
    }

    /**
     * Adds n free common books, name1 to nameN with one chapter each (ids 80001.. and 8000101..),
     * to the server's catalogue: input for the paged lists, which the small catalogue can't fill.
     */
    @SuppressWarnings("unchecked")
    void addBooks(String name, int n) {
        Object store = ReflectionHelpers.getField(server, "store");
        Map<String, Object> books = ReflectionHelpers.getField(store, "books");
        Map<String, Object> chapters = ReflectionHelpers.getField(store, "chapters");
        Class<?> bookClass = ReflectionHelpers.loadClass(ApiServer.class.getClassLoader(),
                "server.Store$Book");
        for (int i = 1; i <= n; i++) {
            String id = String.valueOf(80000 + i);
            Object book = new Gson().fromJson(String.format("{id:'%s', type:'2', bookName:'%s%d', title:'',"
                    + " picture:'', price:'0', originalPrice:'0', questions:[], chapters:[{id:'%s01',"
                    + " chapterName:'第一章', audio:'%s01.mp3', audioLength:60}]}", id, name, i, id, id), bookClass);
            Object chapter = ((List<?>) ReflectionHelpers.getField(book, "chapters")).get(0);
            ReflectionHelpers.setField(chapter, "book", book);
            books.put(id, book);
            chapters.put(id + "01", chapter);
        }
    }
}
