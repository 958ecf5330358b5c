package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for changing the login mobile number (PUT user/profile/mobile): the old number with
 * the SMS code sent to it, and the new number with its own code.
 */
public class ProfileMobileAsk {

    private String oldMobile;
    private String oldCaptcha;
    private String newMobile;
    private String newCaptcha;

    public String getOldMobile() {
        return oldMobile;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public String getOldCaptcha() {
        return oldCaptcha;
    }

    public void setOldCaptcha(String oldCaptcha) {
        this.oldCaptcha = oldCaptcha;
    }

    public String getNewMobile() {
        return newMobile;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public String getNewCaptcha() {
        return newCaptcha;
    }

    public void setNewCaptcha(String newCaptcha) {
        this.newCaptcha = newCaptcha;
    }

    @Override
    public String toString() {
        return "ProfileMobileAsk{" +
                "oldMobile='" + oldMobile + '\'' +
                ", oldCaptcha='" + oldCaptcha + '\'' +
                ", newMobile='" + newMobile + '\'' +
                ", newCaptcha='" + newCaptcha + '\'' +
                '}';
    }
}
