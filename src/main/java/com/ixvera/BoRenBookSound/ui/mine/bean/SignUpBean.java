// Sign-in days of the check-in calendar.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.util.List;

/** The days signed in, as the check-in calendar reads them. */
public class SignUpBean {

    private SignDTO sign;

    public SignDTO getSign() {
        return sign;
    }

    /** The list of sign-ins. */
    public static class SignDTO {

        private List<SignListDTO> signList;

        public List<SignListDTO> getSignList() {
            return signList;
        }
    }

    /** A sign-in; createTime holds its day of the month. */
    public static class SignListDTO {

        private String createTime;

        public String getCreateTime() {
            return createTime;
        }
    }
}
