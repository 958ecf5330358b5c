package com.bribevan.smartlogistics.carrier.jpush;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * JPush 别名与标签的校验
 */
public class ExampleUtil {
    /**
     * Letters, digits, Chinese characters, '_' and the signs JPush allows: !@#$&*+=.|
     */
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && TAG_ALIAS.matcher(s).matches();
    }
}
