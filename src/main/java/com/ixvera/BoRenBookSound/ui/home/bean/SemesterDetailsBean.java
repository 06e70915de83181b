// Answer of /schoolTerm/queryById: a semester with its books and chapters.
package com.ixvera.BoRenBookSound.ui.home.bean;

import java.util.List;

/**
 * A semester: what it costs, whether the user bought it and its class opened, its test state and
 * its books.
 */
public class SemesterDetailsBean {

    private String termName;
    private String title;
    private String insidePicture;
    private String briefIntroduction;
    private String price;
    private String originalPrice;
    private int signUpNumbers;
    private int days;
    private String startTime;
    private int isBuy;
    private int openClassStatus;
    /** "1" once every chapter is clocked in. */
    private String isFinishStudyTerm;
    /** Semester test: 1 or 2 not taken yet, 3 taken, other locked. */
    private int isExam;
    private int examWeek;
    private List<TermBooksListDTO> termBooksList;

    public String getTermName() {
        return termName;
    }

    public String getTitle() {
        return title;
    }

    public String getInsidePicture() {
        return insidePicture;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getSignUpNumbers() {
        return signUpNumbers;
    }

    public int getDays() {
        return days;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getOpenClassStatus() {
        return openClassStatus;
    }

    public String getIsFinishStudyTerm() {
        return isFinishStudyTerm;
    }

    public int getIsExam() {
        return isExam;
    }

    public int getExamWeek() {
        return examWeek;
    }

    public List<TermBooksListDTO> getTermBooksList() {
        return termBooksList;
    }

    /** A book of the semester with its chapters and review test state. */
    public static class TermBooksListDTO {

        private String id;
        private String bookName;
        private int isUnlock;
        /** "0" review, "1"/"2" test not taken yet, other: taken (wrong answers shown). */
        private String isExam;
        /** Such as "100%". */
        private String finishPercent;
        private List<TermBooksChapterListDTO> termBooksChapterList;

        public String getId() {
            return id;
        }

        public String getBookName() {
            return bookName;
        }

        public int getIsUnlock() {
            return isUnlock;
        }

        public String getIsExam() {
            return isExam;
        }

        public String getFinishPercent() {
            return finishPercent;
        }

        public List<TermBooksChapterListDTO> getTermBooksChapterList() {
            return termBooksChapterList;
        }

        /** A chapter of a semester book. */
        public static class TermBooksChapterListDTO {

            private String id;
            private String chapterName;
            private int isUnlock;
            /** "1" shows the note tag. */
            private String isShowTag;
            /** Seconds, as text. */
            private String audioLength;
            private int studyNumber;
            /** "0" not clocked in. */
            private String chapterStatus;

            public String getId() {
                return id;
            }

            public String getChapterName() {
                return chapterName;
            }

            public int getIsUnlock() {
                return isUnlock;
            }

            public String getIsShowTag() {
                return isShowTag;
            }

            public String getAudioLength() {
                return audioLength;
            }

            public int getStudyNumber() {
                return studyNumber;
            }

            public String getChapterStatus() {
                return chapterStatus;
            }
        }
    }
}
