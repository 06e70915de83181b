// Answer of /sms/aliSend and of the third-party sign-in check.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import com.ixvera.BoRenBookSound.model.UserInfo;

/** The account the phone or third-party id belongs to, when there is one. */
public class ThreeLoginStatusBean {

    private UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }
}
