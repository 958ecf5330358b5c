/*
 * Recharge-confirm request type; it has no fields, so it holds nothing.
 */
package com.bribevan.smartlogistics.carrier.bean;

public class WalletRechargeConfirmAsk {
}
