package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for changing the wallet payment password (PUT wallet/password). Both passwords are
 * the six-digit codes as typed; nothing here checks them.
 */
public class ModAccountPasswordAsk {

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
        return "ModAccountPasswordAsk{" +
                "oldPassword='" + oldPassword + '\'' +
                ", newPassword='" + newPassword + '\'' +
                '}';
    }
}
