/*
 * Holds two int counts and a list of per-grade entries. The nested class is the element type of
 * that list, and each entry carries a name, an id, two picture strings and an int flag. Every
 * member is a plain getter or setter with no checks.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

public class ClassLeaveBean {

    private int totalNumber;
    private int peopleNumber;
    /**
     * This field is null until set. The setter stores the caller's list itself rather than a copy,
     * so later changes the caller makes to that list show here too.
     */
    private List<GradeTermVOSDTO> gradeTermVOS;

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<GradeTermVOSDTO> getGradeTermVOS() {
        return gradeTermVOS;
    }

    public void setGradeTermVOS(List<GradeTermVOSDTO> gradeTermVOS) {
        this.gradeTermVOS = gradeTermVOS;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public static class GradeTermVOSDTO {

        private String gradeGreyPicture;
        private String gradeName;
        private String gradePicture;
        private String id;
        /**
         * The flag is an int rather than a boolean, and it defaults to 0 when never set. The class
         * itself gives no meaning to its values.
         */
        private int isOnClock;

        public String getGradeGreyPicture() {
            return gradeGreyPicture;
        }

        public void setGradeGreyPicture(String gradeGreyPicture) {
            this.gradeGreyPicture = gradeGreyPicture;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getGradePicture() {
            return gradePicture;
        }

        public void setGradePicture(String gradePicture) {
            this.gradePicture = gradePicture;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsOnClock() {
            return isOnClock;
        }

        public void setIsOnClock(int isOnClock) {
            this.isOnClock = isOnClock;
        }
    }
}
