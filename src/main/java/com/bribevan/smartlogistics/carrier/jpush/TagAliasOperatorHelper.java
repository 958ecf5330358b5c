package com.bribevan.smartlogistics.carrier.jpush;

import android.content.Context;

import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * 别名与标签操作: passes set (2), delete (3) and get (5) requests for the alias or the tags to
 * JPush, each under its sequence number.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_GET = 5;

    /**
     * Numbers the requests; callers raise it before each one.
     */
    public static int sequence = 1;

    private static TagAliasOperatorHelper mInstance;

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (context == null || tagAliasBean == null) {
            return;
        }
        GXLogUtils.getInstance().d("JPush 操作 " + tagAliasBean.action + " , sequence:" + sequence
                + (tagAliasBean.isAliasAction ? " , alias:" + tagAliasBean.alias : " , tags:" + tagAliasBean.tags));
        switch (tagAliasBean.action) {
            case ACTION_SET:
                if (tagAliasBean.isAliasAction) {
                    JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                } else {
                    JPushInterface.setTags(context, sequence, tagAliasBean.tags);
                }
                break;
            case ACTION_DELETE:
                if (tagAliasBean.isAliasAction) {
                    JPushInterface.deleteAlias(context, sequence);
                } else {
                    JPushInterface.deleteTags(context, sequence, tagAliasBean.tags);
                }
                break;
            case ACTION_GET:
                if (tagAliasBean.isAliasAction) {
                    JPushInterface.getAlias(context, sequence);
                } else {
                    JPushInterface.getAllTags(context, sequence);
                }
                break;
            default:
                break;
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
