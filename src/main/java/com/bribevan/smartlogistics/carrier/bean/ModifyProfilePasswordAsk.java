package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for changing the login password (PUT user/profile/password). The screen checks
 * length and difference before filling it.
 */
public class ModifyProfilePasswordAsk {

    private String oldPassword;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    public String toString() {
        return "ModifyProfilePasswordAsk{" +
                "oldPassword='" + oldPassword + '\'' +
                ", newPassword='" + newPassword + '\'' +
                '}';
    }
}
