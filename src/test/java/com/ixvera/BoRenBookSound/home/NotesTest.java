// A chapter's notes: the list with likes, writing a note with a picture, its details and deleting it,
// the published page; the picture viewer from a note and from a review; the banner page.
package com.ixvera.BoRenBookSound.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.photoskim.PictureSkimActivity;
import com.ixvera.BoRenBookSound.ui.home.AllNoteActivity;
import com.ixvera.BoRenBookSound.ui.home.NoteDetActivity;
import com.ixvera.BoRenBookSound.ui.home.PublicNoteSuccessActivity;
import com.ixvera.BoRenBookSound.ui.home.WriteNotesActivity;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class NotesTest extends HomeTestBase {

    /** Writes a note through the study presenter, as the signed-in user. */
    private static void writeNote(String chapterId, String text) {
        // The presenter reports the new note through a callback, so its id is caught in an
        // AtomicReference and polled until it is set.
        AtomicReference<String> id = new AtomicReference<>();
        new BookStudyPresenter(RuntimeEnvironment.getApplication(), new BookStudyPresenter.BookStudyView() {
            @Override
            public void writeMessageSuccess(String noteId) {
                id.set(noteId);
            }
        }).writeNote(chapterId, text, "", "1");
        waitFor(() -> id.get() != null);
    }

    /** Picks a picture in the picker the write screen opened, as the picker answers. */
    private static void pickPicture(Activity screen) throws IOException {
        // The write screen started the picker for a result, and the test answers that same request
        // with a one-picture selection.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        File picture = new File(screen.getCacheDir(), "note.jpg");
        // A small file is written to the cache so the picked path points at a real file.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/jpeg");
        Intent data = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void notesOfAChapterWithLikesWritingDetailsAndDeleting() throws IOException {
        // The note is written by another user, so XIAOMING sees it in the list and can like it.
        signIn("13800000003");
        writeNote("1101", "小红的笔记");
        signIn(XIAOMING);
        AllNoteActivity notes = open(AllNoteActivity.class, a -> Goto.goAllMessagesActivity(a, "1101", "0", "1", "",
                "", "", "", ""), R.id.rv_data);
        RecyclerView rows = notes.findViewById(R.id.rv_data);
        waitFor(() -> count(rows) == 1);
        // The like area of row 0 is tapped; the list then shows the count 1.
        tap(row(rows, 0).findViewById(R.id.ly));
        waitFor(() -> "点赞成功".equals(toast()));
        assertTrue(texts(notes).containsAll(Arrays.asList("小红的笔记", "1")));

        tap(notes.findViewById(R.id.img_addNote));
        WriteNotesActivity write = next(WriteNotesActivity.class);
        tap(write.findViewById(R.id.tv_ok));
        assertEquals("请输入笔记内容", toast());
        // Camera and storage permissions are granted before the image tile is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView images = write.findViewById(R.id.rv_images);
        tap(row(images, 0).findViewById(R.id.fiv));
        pickPicture(write);
        // After the pick, the image list goes from one row to two.
        waitFor(() -> count(images) == 2);
        ((EditText) write.findViewById(R.id.tv_content)).setText("蟒蛇吞了大象");
        tap(write.findViewById(R.id.lySelf));
        tap(write.findViewById(R.id.tv_ok));
        PublicNoteSuccessActivity published = next(PublicNoteSuccessActivity.class);
        // Publishing closes the write screen and opens the success page; its details button closes
        // that page too, and the list reloads to two notes.
        assertTrue(write.isFinishing());
        tap(published.findViewById(R.id.tv_lookDet));
        assertTrue(published.isFinishing());
        waitFor(() -> count(rows) == 2 && texts(notes).contains("蟒蛇吞了大象"));

        // Now that this user has a note, the same add button opens its details instead of the
        // write screen; once the note is deleted, it opens the write screen again.
        tap(notes.findViewById(R.id.img_addNote));
        NoteDetActivity note = next(NoteDetActivity.class);
        assertTrue(texts(note).contains("蟒蛇吞了大象"));
        // The picture was uploaded: the note holds the server's address of it.
        assertTrue(note.getIntent().getStringExtra("pic").startsWith("http://localhost:" + server.port() + "/files/"));
        RecyclerView pictures = note.findViewById(R.id.rvPic);
        assertEquals(1, count(pictures));
        tapRow(pictures, 0);
        assertTrue(texts(next(PictureSkimActivity.class)).contains("1/1"));
        tap(note.findViewById(R.id.right_title));
        confirm();
        waitFor(note::isFinishing);
        waitFor(() -> count(rows) == 1);
        tap(notes.findViewById(R.id.img_addNote));
        next(WriteNotesActivity.class);
    }
}
