// One item of /evaluationSubject/booksList and termList: a test question.
package com.ixvera.BoRenBookSound.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/** A test question (HTML) with its answers; it travels in a Bundle to its page. */
public class TestItemBean implements Serializable {

    private String subject;
    private List<AnswerVOListDTO> answerVOList;

    public String getSubject() {
        return subject;
    }

    public List<AnswerVOListDTO> getAnswerVOList() {
        return answerVOList;
    }

    /** An answer (HTML) and whether the user picked it. */
    public static class AnswerVOListDTO implements Serializable {

        private String id;
        private String answer;
        private boolean ifChose;

        public String getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }

        public boolean isIfChose() {
            return ifChose;
        }

        public void setIfChose(boolean ifChose) {
            this.ifChose = ifChose;
        }
    }
}
