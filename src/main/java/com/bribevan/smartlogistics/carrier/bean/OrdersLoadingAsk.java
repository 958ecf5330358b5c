/*
 * Empty request type with no fields or methods to carry data.
 */
package com.bribevan.smartlogistics.carrier.bean;

public class OrdersLoadingAsk {

}
