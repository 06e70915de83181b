/*
 * Holds the about-us details: a text, a hotline, a service email, a logo and a version string,
 * each a plain String with a getter and setter.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

import com.google.gson.annotations.SerializedName;

public class AboutUsBean {

    private String aboutUs;
    private String hotline;

    /**
     * Gson reads this field from the JSON key "ServiceEmail" with a capital S, while every other
     * field is read under its own Java name.
     */
    @SerializedName(value = "ServiceEmail")
    private String serviceEmail;
    private String logo;
    private String version;

    public String getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getServiceEmail() {
        return serviceEmail;
    }

    public void setServiceEmail(String serviceEmail) {
        this.serviceEmail = serviceEmail;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
