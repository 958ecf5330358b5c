package com.bribevan.smartlogistics.carrier.bean;

/**
 * [运营消息已读]请求对象 
 * 
 */
public class MessagesReadsAsk {

}
