package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for changing the gender (PUT user/profile/gender): 1 male, 2 female, as the screen
 * sets it.
 */
public class ProfileGenderAsk {

    private int gender;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public String toString() {
        return "ProfileGenderAsk{" +
                "gender=" + gender +
                '}';
    }
}
