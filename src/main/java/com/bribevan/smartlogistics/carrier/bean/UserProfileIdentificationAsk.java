package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request object of the JSON variant of PUT user/profile/identification. No caller builds one; the
 * multipart variant is used instead, so nothing is declared here.
 */
public class UserProfileIdentificationAsk {
}
