/*
 * Gathers seven home-page sections into one object: three single objects (waitOpenClass,
 * preClassVO, adColumn) and four lists of static DTOs. Each section is reached through its own
 * getter, and the bean does no filtering, sorting or conversion of what it holds. The static
 * nested DTOs can be built on their own, while AdColumn, WaitOpenClass and UserTerms are inner
 * classes holding a hidden reference to their enclosing instance. Serializing one of those
 * therefore also writes the enclosing object.
 */
package com.ixvera.BoRenBookSound.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home page payload. The class, its static DTOs and the non-static inner classes AdColumn,
 * WaitOpenClass and its UserTerms all implement Serializable. All list fields are
 * null until set.
 */
public class HomeTopsBean implements Serializable {
    /**
     * A single object rather than a list, so callers must null-check it before reading its term
     * fields or userTerms.
     */
    private WaitOpenClass waitOpenClass;
    /**
     * The setter stores the list reference it is given and the getter returns that same reference,
     * so later changes made through either are seen by this bean.
     */
    private List<ActivityConfigListDTO> activityConfigList;
    /**
     * Banner entries stay in the order given. An empty list and null are both possible and are not
     * told apart here.
     */
    private List<BannerListDTO> bannerList;
    private List<EvaluationTimeListDTO> evaluationTimeList;
    /**
     * Single object and null until set, so its int counts cannot be read before a null check.
     */
    private PreClassVODTO preClassVO;
    private List<ReadingBooksListDTO> readingBooksList;

    /**
     * Single inner-class object, so building one requires an existing HomeTopsBean, as in tops.new
     * AdColumn().
     */
    private AdColumn adColumn;

    public WaitOpenClass getWaitOpenClass() {
        return waitOpenClass;
    }

    public void setWaitOpenClass(WaitOpenClass waitOpenClass) {
        this.waitOpenClass = waitOpenClass;
    }

    public List<ActivityConfigListDTO> getActivityConfigList() {
        return activityConfigList;
    }

    public void setActivityConfigList(List<ActivityConfigListDTO> activityConfigList) {
        this.activityConfigList = activityConfigList;
    }

    public List<BannerListDTO> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListDTO> bannerList) {
        this.bannerList = bannerList;
    }

    public List<EvaluationTimeListDTO> getEvaluationTimeList() {
        return evaluationTimeList;
    }

    public void setEvaluationTimeList(List<EvaluationTimeListDTO> evaluationTimeList) {
        this.evaluationTimeList = evaluationTimeList;
    }

    public PreClassVODTO getPreClassVO() {
        return preClassVO;
    }

    public void setPreClassVO(PreClassVODTO preClassVO) {
        this.preClassVO = preClassVO;
    }

    public List<ReadingBooksListDTO> getReadingBooksList() {
        return readingBooksList;
    }

    public void setReadingBooksList(List<ReadingBooksListDTO> readingBooksList) {
        this.readingBooksList = readingBooksList;
    }

    public AdColumn getAdColumn() {
        return adColumn;
    }

    public void setAdColumn(AdColumn adColumn) {
        this.adColumn = adColumn;
    }

    /**
     * The sort field is stored, not applied. The activity list keeps whatever order it was given,
     * so any ordering by sort must be done by the caller. sort and type read 0 if never set.
     */
    public static class ActivityConfigListDTO implements Serializable{

        private String activityName;
        private String id;
        private String picture;
        private int sort;
        private int type;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Every field, type and bannerType included, is a String, unlike the int type in
     * ActivityConfigListDTO. Branching on it means string equality, and a missing value is null
     * rather than 0.
     */
    public static class BannerListDTO implements Serializable{

        private String bannerText;
        private String schoolTermStatus;
        private String bannerType;
        private String schoolTermId;
        private String url;
        private String type;
        /**
         * booksId and schoolTermId are held as text, the same type as the ids in
         * ReadingBooksListDTO and WaitOpenClass, so they can be compared with equals.
         */
        private String booksId;
        private String imgUrl;

        public String getBannerText() {
            return bannerText;
        }

        public void setBannerText(String bannerText) {
            this.bannerText = bannerText;
        }

        public String getSchoolTermStatus() {
            return schoolTermStatus;
        }

        public void setSchoolTermStatus(String schoolTermStatus) {
            this.schoolTermStatus = schoolTermStatus;
        }

        public String getBannerType() {
            return bannerType;
        }

        public void setBannerType(String bannerType) {
            this.bannerType = bannerType;
        }

        public String getSchoolTermId() {
            return schoolTermId;
        }

        public void setSchoolTermId(String schoolTermId) {
            this.schoolTermId = schoolTermId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBooksId() {
            return booksId;
        }

        public void setBooksId(String booksId) {
            this.booksId = booksId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * Holds the same eight fields with the same types as HomeWeekTestBean, but the two classes
     * share no type, so converting between them means copying field by field.
     */
    public static class EvaluationTimeListDTO implements Serializable{
        /**
         * Public, yet also reached through getIsFinishExam and setIsFinishExam. A direct
         * assignment and the setter change the same field.
         */
        public String isFinishExam;
        private String booksName;
        private String booksPicture;
        private String booksTermId;
        /**
         * clockInNumber and totalChapterNumber are ints here but Strings in CommonBooksDetBean,
         * while finishPercent is a String in both.
         */
        private int clockInNumber;
        private String finishPercent;
        private int totalChapterNumber;
        private int type;

        public String getIsFinishExam() {
            return isFinishExam;
        }

        public void setIsFinishExam(String isFinishExam) {
            this.isFinishExam = isFinishExam;
        }

        public String getBooksName() {
            return booksName;
        }

        public void setBooksName(String booksName) {
            this.booksName = booksName;
        }

        public String getBooksPicture() {
            return booksPicture;
        }

        public void setBooksPicture(String booksPicture) {
            this.booksPicture = booksPicture;
        }

        public String getBooksTermId() {
            return booksTermId;
        }

        public void setBooksTermId(String booksTermId) {
            this.booksTermId = booksTermId;
        }

        public int getClockInNumber() {
            return clockInNumber;
        }

        public void setClockInNumber(int clockInNumber) {
            this.clockInNumber = clockInNumber;
        }

        public String getFinishPercent() {
            return finishPercent;
        }

        public void setFinishPercent(String finishPercent) {
            this.finishPercent = finishPercent;
        }

        public int getTotalChapterNumber() {
            return totalChapterNumber;
        }

        public void setTotalChapterNumber(int totalChapterNumber) {
            this.totalChapterNumber = totalChapterNumber;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Here the purchase flag is a String named isbuy with a lowercase b, whereas
     * CommonBooksDetBean has an int isBuy, so the two cannot be compared directly.
     */
    public static class PreClassVODTO implements Serializable{

        /**
         * readyNumber and totalNumber are ints defaulting to 0. Nothing here keeps readyNumber
         * within totalNumber.
         */
        private String isbuy;
        private int readyNumber;
        /**
         * startMonth and startTimeMonday are text; this class parses no dates.
         */
        private String startMonth;
        private String startTimeMonday;
        private int totalNumber;

        /**
         * Stored separately from startMonth. Neither setter updates the other, so both must be set
         * when both are read.
         */
        private String startMonthStr;

        public String getStartMonthStr() {
            return startMonthStr;
        }

        public void setStartMonthStr(String startMonthStr) {
            this.startMonthStr = startMonthStr;
        }

        public String getIsbuy() {
            return isbuy;
        }

        public void setIsbuy(String isbuy) {
            this.isbuy = isbuy;
        }

        public int getReadyNumber() {
            return readyNumber;
        }

        public void setReadyNumber(int readyNumber) {
            this.readyNumber = readyNumber;
        }

        public String getStartMonth() {
            return startMonth;
        }

        public void setStartMonth(String startMonth) {
            this.startMonth = startMonth;
        }

        public String getStartTimeMonday() {
            return startTimeMonday;
        }

        public void setStartTimeMonday(String startTimeMonday) {
            this.startTimeMonday = startTimeMonday;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }
    }

    /**
     * Mixes Strings and ints for similar counts: totalBooksNumber, finishBooksNumber and
     * chapterSort are text, while clockInNumber, isClockIn and totalChapterNumber are ints
     * defaulting to 0.
     */
    public static class ReadingBooksListDTO implements Serializable{

        private String totalBooksNumber;
        private String finishBooksNumber;
        private String picture;
        private String type;
        /**
         * Boxed Boolean, so it has three states: null, true and false. Unboxing a null, for
         * example in if (getIs_chose()), throws NullPointerException.
         */
        private Boolean is_chose;
        private String booksId;
        private String booksName;
        private String chapterSort;
        private int clockInNumber;
        /**
         * Percentage kept as text. Parse it before using it in arithmetic or comparison, since
         * this class never converts it.
         */
        private String finishPercent;
        /**
         * isClockIn is an int flag defaulting to 0, unlike the Boolean is_chose and the String
         * booksExamStatus, so each must be tested in its own type.
         */
        private int isClockIn;
        private int totalChapterNumber;
        private String booksExamStatus;

        public String getBooksExamStatus() {
            return booksExamStatus;
        }

        public void setBooksExamStatus(String booksExamStatus) {
            this.booksExamStatus = booksExamStatus;
        }

        public String getTotalBooksNumber() {
            return totalBooksNumber;
        }

        public void setTotalBooksNumber(String totalBooksNumber) {
            this.totalBooksNumber = totalBooksNumber;
        }

        public String getFinishBooksNumber() {
            return finishBooksNumber;
        }

        public void setFinishBooksNumber(String finishBooksNumber) {
            this.finishBooksNumber = finishBooksNumber;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Boolean getIs_chose() {
            return is_chose;
        }

        public void setIs_chose(Boolean is_chose) {
            this.is_chose = is_chose;
        }

        public String getBooksId() {
            return booksId;
        }

        public void setBooksId(String booksId) {
            this.booksId = booksId;
        }

        public String getBooksName() {
            return booksName;
        }

        public void setBooksName(String booksName) {
            this.booksName = booksName;
        }

        public String getChapterSort() {
            return chapterSort;
        }

        public void setChapterSort(String chapterSort) {
            this.chapterSort = chapterSort;
        }

        public int getClockInNumber() {
            return clockInNumber;
        }

        public void setClockInNumber(int clockInNumber) {
            this.clockInNumber = clockInNumber;
        }

        public String getFinishPercent() {
            return finishPercent;
        }

        public void setFinishPercent(String finishPercent) {
            this.finishPercent = finishPercent;
        }

        public int getIsClockIn() {
            return isClockIn;
        }

        public void setIsClockIn(int isClockIn) {
            this.isClockIn = isClockIn;
        }

        public int getTotalChapterNumber() {
            return totalChapterNumber;
        }

        public void setTotalChapterNumber(int totalChapterNumber) {
            this.totalChapterNumber = totalChapterNumber;
        }

    }

    /**
     * Non-static and Serializable, like the DTOs above; an instance needs an enclosing
     * HomeTopsBean.
     */
    public class AdColumn implements Serializable{

        /**
         * Both fields are plain Strings with no format checking, and they stay null until set.
         */
        private String advertUrl;
        private String advertPath;

        public String getAdvertPath() {
            return advertPath;
        }

        public void setAdvertPath(String advertPath) {
            this.advertPath = advertPath;
        }

        /**
         * advertUrl and advertPath are independent; setting one leaves the other as it was.
         */
        public String getAdvertUrl() {
            return advertUrl;
        }

        public void setAdvertUrl(String advertUrl) {
            this.advertUrl = advertUrl;
        }
    }



    /**
     * Non-static and Serializable. An instance needs an enclosing HomeTopsBean, and each
     * UserTerms needs an enclosing WaitOpenClass in turn.
     */
    public class WaitOpenClass implements Serializable{
        /**
         * Holds its own termId, separate from the termId in each UserTerms entry. Nothing here
         * keeps them in step.
         */
        private String booksName;
        private String termId;
        private String termPicture;
        private String termName;
        private String startTimeMonday;
        /**
         * Public and also exposed through getUserTerms and setUserTerms. Both reach the same list,
         * which is null until set.
         */
        public List<UserTerms> userTerms;

        public String getTermId() {
            return termId;
        }

        public void setTermId(String termId) {
            this.termId = termId;
        }

        public List<UserTerms> getUserTerms() {
            return userTerms;
        }

        public void setUserTerms(List<UserTerms> userTerms) {
            this.userTerms = userTerms;
        }

        public String getBooksName() {
            return booksName;
        }

        public void setBooksName(String booksName) {
            this.booksName = booksName;
        }

        public String getTermPicture() {
            return termPicture;
        }

        public void setTermPicture(String termPicture) {
            this.termPicture = termPicture;
        }

        public String getTermName() {
            return termName;
        }

        public void setTermName(String termName) {
            this.termName = termName;
        }

        public String getStartTimeMonday() {
            return startTimeMonday;
        }

        public void setStartTimeMonday(String startTimeMonday) {
            this.startTimeMonday = startTimeMonday;
        }

        /**
         * Its termId field shadows WaitOpenClass's termId inside this class, and the outer value
         * is reachable as WaitOpenClass.this.termId. Serializing an entry also writes the
         * enclosing WaitOpenClass and, through it, the HomeTopsBean.
         */
        public class UserTerms implements Serializable{
            private String termId;

            public String getTermId() {
                return termId;
            }

            public void setTermId(String termId) {
                this.termId = termId;
            }
        }
    }
}
