// One item of /evaluationErrorSubject/myErrorDetails: a question the user got wrong.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A question (HTML), its answers and the id of the one the user picked. */
public class MyMisTakeDetBean {

    private String subject;
    private String myAnswerId;
    private List<AnswerVOListDTO> answerVOList;

    public String getSubject() {
        return subject;
    }

    public String getMyAnswerId() {
        return myAnswerId;
    }

    public List<AnswerVOListDTO> getAnswerVOList() {
        return answerVOList;
    }

    /** An answer (HTML), whether it is right (1) and whether it is the user's wrong pick. */
    public static class AnswerVOListDTO {

        private String id;
        private String answer;
        private int isRight;
        private boolean doFalse;

        public String getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }

        public int getIsRight() {
            return isRight;
        }

        public boolean isDoFalse() {
            return doFalse;
        }

        public void setDoFalse(boolean doFalse) {
            this.doFalse = doFalse;
        }
    }
}
