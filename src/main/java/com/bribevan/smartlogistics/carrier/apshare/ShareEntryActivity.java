/*
 * Declares ShareEntryActivity as an empty class with no members.
 */
package com.bribevan.smartlogistics.carrier.apshare;

public class ShareEntryActivity {}
