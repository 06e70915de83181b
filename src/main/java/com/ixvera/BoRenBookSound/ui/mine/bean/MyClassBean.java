// One item of /evaluationResult/myClassList: a class and its pupils' results.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A class with its pupils' test results. */
public class MyClassBean {

    private String id;
    private String className;
    private List<UserEvaluationResultVOListDTO> userEvaluationResultVOList;

    public String getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public List<UserEvaluationResultVOListDTO> getUserEvaluationResultVOList() {
        return userEvaluationResultVOList;
    }

    /** A pupil and their score this week ("-" when none). */
    public static class UserEvaluationResultVOListDTO {

        private String userId;
        private String avatar;
        private String nickname;
        private String studentNumber;
        private String weekScore;

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStudentNumber() {
            return studentNumber;
        }

        public String getWeekScore() {
            return weekScore;
        }
    }
}
