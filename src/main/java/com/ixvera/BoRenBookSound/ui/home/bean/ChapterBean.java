/*
 * Models one chapter of a book as an album item for the player library's BaseAlbumItem, typed with
 * the inner MusicInfo and ArtistInfo classes. Chapter text, picture, note and audio fields sit
 * beside a list of per-chapter detail entries held in the static nested DTO. All state is plain
 * fields set through setters, and nothing is computed or validated, so reference fields stay null
 * and sort stays 0 until a setter runs. The inner MusicInfo and ArtistInfo overrides return fixed
 * empty strings and read none of these fields.
 */
package com.ixvera.BoRenBookSound.ui.home.bean;

import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;

import java.util.List;

public class ChapterBean extends BaseAlbumItem<ChapterBean.MusicInfo, ChapterBean.ArtistInfo> {

    private String article;
    private String booksPicture;
    private String chapterName;
    private String id;
    private String leaveMessageNumber;
    private String noteMessage;
    private String notePictures;
    /**
     * Ordering key kept as given. This class never sorts the detail list by it, and an unset value
     * reads as 0.
     */
    private int sort;
    /**
     * Null until set. Entries are the static nested DTO below, not CommonBooksDetBean's class of
     * the same simple name, which lacks audioPath and has isCollection instead.
     */
    private List<BooksChapterDetailVOListDTO> booksChapterDetailVOList;
    /**
     * Length is kept as the raw string, not a number, so callers must parse it before any
     * arithmetic.
     */
    private String audioLength;
    private String audioPath;

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(String audioLength) {
        this.audioLength = audioLength;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public List<BooksChapterDetailVOListDTO> getBooksChapterDetailVOList() {
        return booksChapterDetailVOList;
    }

    public void setBooksChapterDetailVOList(List<BooksChapterDetailVOListDTO> booksChapterDetailVOList) {
        this.booksChapterDetailVOList = booksChapterDetailVOList;
    }

    public String getBooksPicture() {
        return booksPicture;
    }

    public void setBooksPicture(String booksPicture) {
        this.booksPicture = booksPicture;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeaveMessageNumber() {
        return leaveMessageNumber;
    }

    public void setLeaveMessageNumber(String leaveMessageNumber) {
        this.leaveMessageNumber = leaveMessageNumber;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Static, so it can be built without a ChapterBean. The three int flags default to 0 when
     * unset, and nothing here restricts them to any range.
     */
    public static class BooksChapterDetailVOListDTO {

        private int chapterStatus;
        private int isShowTag;
        private int isUnlock;
        private String audioLength;
        private String audioPath;
        private String chapterName;
        private String id;
        private int sort;
        private int studyNumber;
        public String getAudioPath() {
            return audioPath;
        }

        public void setAudioPath(String audioPath) {
            this.audioPath = audioPath;
        }


        public String getAudioLength() {
            return audioLength;
        }

        public void setAudioLength(String audioLength) {
            this.audioLength = audioLength;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public int getChapterStatus() {
            return chapterStatus;
        }

        public void setChapterStatus(int chapterStatus) {
            this.chapterStatus = chapterStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsShowTag() {
            return isShowTag;
        }

        public void setIsShowTag(int isShowTag) {
            this.isShowTag = isShowTag;
        }

        public int getIsUnlock() {
            return isUnlock;
        }

        public void setIsUnlock(int isUnlock) {
            this.isUnlock = isUnlock;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStudyNumber() {
            return studyNumber;
        }

        public void setStudyNumber(int studyNumber) {
            this.studyNumber = studyNumber;
        }
    }

    /**
     * Non-static inner class: creating one needs an enclosing ChapterBean, as in chapter.new
     * ArtistInfo(). getName returns the empty string in every case.
     */
    public class ArtistInfo extends BaseArtistItem{

        @Override
        public String getName() {
            return "";
        }
    }

    /**
     * Non-static, so each instance is bound to an enclosing ChapterBean. All four overrides return
     * the empty string, independent of the chapter's audioPath, chapterName or booksPicture.
     */
    public class MusicInfo extends BaseMusicItem<ArtistInfo> {

        @Override
        public String getCoverImg() {
            return "";
        }

        @Override
        public String getMusicId() {
            return "";
        }

        @Override
        public String getTitle() {
            return "";
        }

        @Override
        public String getUrl() {
            return "";
        }
    }
}
