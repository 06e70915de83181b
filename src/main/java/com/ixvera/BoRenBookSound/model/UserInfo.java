// The signed-in user, as the login and register answers carry it.
package com.ixvera.BoRenBookSound.model;

import java.io.Serializable;

/**
 * The signed-in user. AccountManger keeps it across starts; token identifies the user to the
 * server. isManager is 1 for a class manager, who may see others' scores; an account of type 1
 * cannot edit its profile's real name and school.
 */
public class UserInfo implements Serializable {
    private String id;
    private String token;
    private int type;
    private int isManager;
    private String mobile;
    private String email;
    private String avatar;
    private String nickname;
    private String username;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
