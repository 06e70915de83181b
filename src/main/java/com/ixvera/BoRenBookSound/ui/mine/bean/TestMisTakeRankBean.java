// Answer of /evaluationErrorSubject/errorSubjectRanking: one page of the most missed questions.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** A page of questions ranked by how many got them wrong. */
public class TestMisTakeRankBean {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /** A question (HTML), how many got it wrong and its answers. */
    public static class RecordsDTO {

        private String subject;
        private int errorNum;
        private List<AnswerVOListDTO> answerVOList;

        public String getSubject() {
            return subject;
        }

        public int getErrorNum() {
            return errorNum;
        }

        public List<AnswerVOListDTO> getAnswerVOList() {
            return answerVOList;
        }

        /** An answer (HTML) and whether it is right (1). */
        public static class AnswerVOListDTO {

            private String answer;
            private int isRight;

            public String getAnswer() {
                return answer;
            }

            public int getIsRight() {
                return isRight;
            }
        }
    }
}
