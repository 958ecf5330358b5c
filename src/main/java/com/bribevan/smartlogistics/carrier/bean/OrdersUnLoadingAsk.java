package com.bribevan.smartlogistics.carrier.bean;

public class OrdersUnLoadingAsk {

}
