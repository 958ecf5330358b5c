package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request object for binding the user to a promoter (POST user/promotions). No caller fills it, so
 * nothing is declared here.
 */
public class UserPromotionsAsk {
}
