// Chapter bean of the study screens, written for the missing class; also the player's album.
package com.ixvera.BoRenBookSound.player.bean;

import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;

import java.util.List;

/**
 * A chapter's detail from /booksChapter/queryById, with its book's chapter list. It is also the
 * album the player plays: the chapters are its tracks, in list order. Serializable (through the
 * player's base beans), since SoundFragment saves it with SPUtils.saveObject.
 */
public class TestAlbum extends BaseAlbumItem<TestAlbum.BooksChapterDetailVOListDTO, BaseArtistItem> {

    private String id;
    private String bookId;
    private String chapterName;
    /**
     * The chapter's text (HTML), shown by ManuscriptFragment.
     */
    private String article;
    private String booksPicture;
    /**
     * A count kept as text; SoundFragment parses it to add one.
     */
    private String leaveMessageNumber;
    /**
     * Null until set; SoundFragment replaces it with the chapters that may be played.
     */
    private List<BooksChapterDetailVOListDTO> booksChapterDetailVOList;

    /**
     * The player's track list is the chapter list.
     */
    @Override
    public List<BooksChapterDetailVOListDTO> getMusics() {
        return booksChapterDetailVOList;
    }

    public String getId() {
        return id;
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getArticle() {
        return article;
    }

    public String getBooksPicture() {
        return booksPicture;
    }

    public String getLeaveMessageNumber() {
        return leaveMessageNumber;
    }

    public void setLeaveMessageNumber(String leaveMessageNumber) {
        this.leaveMessageNumber = leaveMessageNumber;
    }

    public List<BooksChapterDetailVOListDTO> getBooksChapterDetailVOList() {
        return booksChapterDetailVOList;
    }

    public void setBooksChapterDetailVOList(List<BooksChapterDetailVOListDTO> booksChapterDetailVOList) {
        this.booksChapterDetailVOList = booksChapterDetailVOList;
    }

    /**
     * One chapter of the book, and a track of the player: its id names the track (saved play
     * positions are kept under it) and audioPath is the URL played.
     */
    public static class BooksChapterDetailVOListDTO extends BaseMusicItem<BaseArtistItem> {
        private String id;
        private String chapterName;
        private String article;
        /**
         * "1" for a make-up chapter, whose check-in earns no points.
         */
        private String type;
        /**
         * "1" when the user has collected the chapter.
         */
        private String isCollection;
        private String isAllSee;
        private String noteId;
        private String noteMessage;
        private String notePictures;
        /**
         * 0 locked, 1 unlocked.
         */
        private int isUnlock;
        /**
         * 0 not checked in, 1 checked in.
         */
        private int chapterStatus;
        /**
         * 1 shows the note tag on the chapter row.
         */
        private int isShowTag;
        private int studyNumber;
        private String audioLength;
        /**
         * Full URL of the chapter's audio.
         */
        private String audioPath;

        @Override
        public String getMusicId() {
            return id;
        }

        @Override
        public String getUrl() {
            return audioPath;
        }

        public String getId() {
            return id;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getArticle() {
            return article;
        }

        public String getType() {
            return type;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public String getIsAllSee() {
            return isAllSee;
        }

        public String getNoteId() {
            return noteId;
        }

        public void setNoteId(String noteId) {
            this.noteId = noteId;
        }

        public String getNoteMessage() {
            return noteMessage;
        }

        public void setNoteMessage(String noteMessage) {
            this.noteMessage = noteMessage;
        }

        public String getNotePictures() {
            return notePictures;
        }

        public void setNotePictures(String notePictures) {
            this.notePictures = notePictures;
        }

        public int getIsUnlock() {
            return isUnlock;
        }

        public int getChapterStatus() {
            return chapterStatus;
        }

        public void setChapterStatus(int chapterStatus) {
            this.chapterStatus = chapterStatus;
        }

        public int getIsShowTag() {
            return isShowTag;
        }

        public void setIsShowTag(int isShowTag) {
            this.isShowTag = isShowTag;
        }

        public int getStudyNumber() {
            return studyNumber;
        }

        public String getAudioLength() {
            return audioLength;
        }
    }
}
