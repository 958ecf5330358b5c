package com.bribevan.smartlogistics.carrier.bean;

/**
 * 获取货盘列表
 */
public class CrirPalletsListAsk {
}
