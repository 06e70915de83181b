/*
 * Carries one book's detail: name, introduction, content, picture, prices, sales, purchase and
 * evaluation flags, progress counts and the list of its chapters. Both the bean and its static
 * nested chapter DTO implement Serializable, so a whole detail object can go through Java
 * serialization as long as the List implementation placed in it is serializable too. The class
 * only stores what setters give it; no field is parsed, checked or derived from another.
 */
package com.ixvera.BoRenBookSound.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's structure. Adding,
 * removing or retyping a field changes it and makes earlier serialized forms unreadable.
 */
public class CommonBooksDetBean implements Serializable {

    /**
     * clockInNumber, finishPercent and totalChapterNumber are Strings here, while HomeTopsBean's
     * EvaluationTimeListDTO holds the two counts as ints, so moving values between them needs
     * explicit parsing or formatting.
     */
    private String clockInNumber;
    private String finishPercent;
    /**
     * isExam and isEvaluate are Strings but isBuy is an int, so each flag must be compared in its
     * own type. A String flag is null, not false, until set.
     */
    private String isExam;
    private String totalChapterNumber;
    private String isEvaluate;
    private String bookName;
    private String briefIntroduction;
    private String content;
    /**
     * The three evaluation ints read 0 when never set, which cannot be told apart here from an
     * explicit 0.
     */
    private int evaluateType;
    private int evaluateTypeClassify;
    private int evaluateTypeClassifyStars;
    private String id;
    private int isBuy;
    private String picture;
    /**
     * Both prices are kept as text, so any comparison or sum needs parsing first; this class does
     * no conversion.
     */
    private String originalPrice;
    private String price;
    private int sales;
    private String title;
    /**
     * Null until set. Entries are this file's nested DTO, which has isCollection but no audioPath,
     * unlike ChapterBean's DTO with the same simple name.
     */
    private List<BooksChapterDetailVOListDTO> booksChapterDetailVOList;

    public String getClockInNumber() {
        return clockInNumber;
    }

    public void setClockInNumber(String clockInNumber) {
        this.clockInNumber = clockInNumber;
    }

    public String getFinishPercent() {
        return finishPercent;
    }

    public void setFinishPercent(String finishPercent) {
        this.finishPercent = finishPercent;
    }

    public String getIsExam() {
        return isExam;
    }

    public void setIsExam(String isExam) {
        this.isExam = isExam;
    }

    public String getTotalChapterNumber() {
        return totalChapterNumber;
    }

    public void setTotalChapterNumber(String totalChapterNumber) {
        this.totalChapterNumber = totalChapterNumber;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public List<BooksChapterDetailVOListDTO> getBooksChapterDetailVOList() {
        return booksChapterDetailVOList;
    }

    public void setBooksChapterDetailVOList(List<BooksChapterDetailVOListDTO> booksChapterDetailVOList) {
        this.booksChapterDetailVOList = booksChapterDetailVOList;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getEvaluateType() {
        return evaluateType;
    }

    public void setEvaluateType(int evaluateType) {
        this.evaluateType = evaluateType;
    }

    public int getEvaluateTypeClassify() {
        return evaluateTypeClassify;
    }

    public void setEvaluateTypeClassify(int evaluateTypeClassify) {
        this.evaluateTypeClassify = evaluateTypeClassify;
    }

    public int getEvaluateTypeClassifyStars() {
        return evaluateTypeClassifyStars;
    }

    public void setEvaluateTypeClassifyStars(int evaluateTypeClassifyStars) {
        this.evaluateTypeClassifyStars = evaluateTypeClassifyStars;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static and Serializable, so entries can be created and serialized without an enclosing bean.
     * Its int fields read 0 when never set.
     */
    public static class BooksChapterDetailVOListDTO implements Serializable {

        private int chapterStatus;
        private int isShowTag;
        private int isUnlock;
        private String audioLength;
        private String chapterName;
        private String id;
        private int sort;
        private int studyNumber;
        /**
         * Kept as a String, so a check must compare its text, and null stands for never set.
         */
        private String isCollection;//是否收藏章节

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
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
}
