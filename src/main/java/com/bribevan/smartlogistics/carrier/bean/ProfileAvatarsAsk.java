package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for choosing one of the system avatars (PUT user/profile/carrier/avatar). path is
 * the avatar's path as listed by GET user/sys-avatars.
 */
public class ProfileAvatarsAsk {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "ProfileAvatarsAsk{" +
                "path='" + path + '\'' +
                '}';
    }
}
