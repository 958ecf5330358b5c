/*
 * Empty request type with no fields and nothing beyond Object.
 */
package com.bribevan.smartlogistics.carrier.bean;

public class CnorOrdersUnloadingAsk {
}
