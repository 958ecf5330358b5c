/*
 * Builds styled text for Android TextViews by coloring matched or appended text and optionally
 * making it clickable. The static getColorString overloads compile each search string as a regular
 * expression. They put a ForegroundColorSpan on every match and add a ClickableSpan when a
 * listener is supplied. The void overloads set the result on a TextView with LinkMovementMethod.
 * On an exception they fall back either to the plain content or to a fixed agreement/privacy text.
 * The instance methods form a chained builder: append calls accumulate spans into one shared
 * SpannableStringBuilder, and finish returns it.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.app.Activity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.ui.activity.AgreementActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.PrivacyActivity;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextUtils {
    /**
     * Holds the chain's result. It stays null until the first append, so finish returns null if
     * append was never called.
     */
    private SpannableStringBuilder builder = null;

    /**
     * Passes a null listener, so matches are only colored and not made clickable.
     */
    public static CharSequence getColorString(String content, String matcherString, final int color) {
        return getColorString(content,matcherString,color,null);
    }

    /**
     * 查找特定字符串 高亮
     *
     * @param content
     * @param matcherStr 匹配计算式
     * @param color
     * @return
     */
    public static CharSequence getColorString(String content, String matcherStr, final int color, View.OnClickListener listener) {
        CharSequence charSequence = content;
        SpannableString sp = new SpannableString(content);
            // matcherStr is a regex, not a literal, so characters such as "." or "(" keep their
            // regex meaning. An invalid pattern throws PatternSyntaxException.
            Pattern pattern = Pattern.compile(matcherStr);// 正则表达式,匹配器
            Matcher matcher = pattern.matcher(sp);
            while (matcher.find()) {// 查找符合正则表达式的字段
                // The names are swapped: "end" holds the match start and "start" the match end.
                // For content "Pay 30 now" with regex "\\d+", the match is 4..6, so the span
                // covers "30".
                int end = matcher.start();
                int start = matcher.end();
                sp.setSpan(new ForegroundColorSpan(color), end, start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//改变字体颜色

                if (listener != null) {


                    // updateDrawState keeps the chosen color and removes the default link
                    // underline. This overload does not set LinkMovementMethod, so the caller's
                    // TextView needs it for clicks to register.
                    sp.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            listener.onClick(widget);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {

                            ds.setColor(color);
                            ds.setUnderlineText(false);
                        }
                    }, end, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }

        charSequence = sp;
        return charSequence;
    }

    /**
     * 查找特定字符串 高亮
     *
     * @param content
     * @param mStringList 查找字符串列表
     * @param mColorMap   对应查找字符串列表及其对应颜色
     * @return
     */
    public static CharSequence getColorString(String content, final List<String> mStringList, final Map<String, Integer> mColorMap) {
         return getColorString(content,mStringList,mColorMap,null);
    }

    public static void getColorString(String content, final List<String> mStringList, final Map<String, Integer> mColorMap,
                                             final Map<String, View.OnClickListener> listenerMap, Activity mActivity,TextView text) {
        // Each early return leaves the TextView's current text untouched.
        if (text == null) {
            return;
        }
        if (mStringList == null || mStringList.size() == 0 ) {//没有要变色的字符，则原样返回
            return;
        }

        if (listenerMap == null || listenerMap.size() == 0) {//没有事件监听,则原样返回
            return;
        }
        try {
            // A null result, which happens when content is empty, also leaves the TextView
            // unchanged.
            CharSequence charSequence = getColorString(content, mStringList, mColorMap, listenerMap);
            if (charSequence != null) {
                text.setText(charSequence);
                text.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }catch (Exception e){
            e.printStackTrace();
            // Any failure, such as a bad regex or a pattern with no color entry, replaces the text
            // with the fixed agreement/privacy text. This needs a non-null mActivity.
            setProtocolPrivacy(mActivity,text);
        }

    }

    /**
     * 查找特定字符串 高亮
     *
     * @param content
     * @param mStringList 查找字符串列表
     * @param mColorMap   对应查找字符串列表及其对应颜色
     */
    public static void getColorString(String content, final List<String> mStringList, final Map<String, Integer> mColorMap, final Map<String, View.OnClickListener> listenerMap, TextView text) {
        if (StringUtils.isEmpty(content)) {
            return;
        }
        if (text == null) {
            return;
        }
        if (mStringList == null || mStringList.size() == 0 ) {//没有要变色的字符，则原样返回
            return;
        }

        if (listenerMap == null || listenerMap.size() == 0) {//没有事件监听,则原样返回
            return;
        }
        try {
            CharSequence charSequence = getColorString(content, mStringList, mColorMap, listenerMap);
            if (charSequence != null) {
                text.setText(charSequence);
                text.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }catch (Exception e){
            e.printStackTrace();
            // On failure the unstyled content is shown, so the text is still visible.
            text.setText(content);
        }

    }
    /**
     * 查找特定字符串 高亮
     *
     * @param content
     * @param mStringList 查找字符串列表
     * @param mColorMap   对应查找字符串列表及其对应颜色
     * @return
     */
    public static CharSequence getColorString(String content, final List<String> mStringList, final Map<String, Integer> mColorMap,final Map<String, View.OnClickListener> listenerMap) {
        if (StringUtils.isEmpty(content)) {
            return null;
        }
        if (mStringList == null || mStringList.size() == 0 ) {//没有要变色的字符，则返回 null
            return null;
        }

        if (listenerMap == null || listenerMap.size() == 0) {//没有事件监听,则返回 null
            return null;
        }
        CharSequence charSequence = content;
        final SpannableString sp = new SpannableString(content);
        // Patterns are applied in list order to the same SpannableString. Overlapping matches from
        // different patterns each get their own spans.
        for (int i = 0; i < mStringList.size(); i++) {
            final String regex = mStringList.get(i);
            Pattern pattern = Pattern.compile(regex);// 正则表达式,匹配器
            Matcher matcher = pattern.matcher(sp);
            while (matcher.find()) {// 查找符合正则表达式的字段
                final int end = matcher.start();
                int start = matcher.end();
                // The color is looked up by the exact regex string and unboxed to int. A pattern
                // with no entry in mColorMap throws NullPointerException, which the
                // TextView-writing overloads catch.
                sp.setSpan(new ForegroundColorSpan(mColorMap.get(regex)), end, start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//改变字体颜色

                if (listenerMap != null) {
                    // Only patterns that have a listener become clickable. The others are just
                    // colored.
                    final View.OnClickListener listener = listenerMap.get(regex);
                    if( listener != null) {
                        sp.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                listener.onClick(widget);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {

                                // The color is looked up again each time the span is drawn.
                                ds.setColor(mColorMap.get(regex));
                                ds.setUnderlineText(false);
                            }
                        }, end, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        charSequence = sp;
        return charSequence;
    }

    public RichTextUtils append(String str) {
        // -1 is the sentinel for "no styling". Because a color int equal to -1 is opaque white
        // (0xFFFFFFFF), white passed here is also treated as plain text.
        return append(str, -1, null);
    }

    public RichTextUtils append(String str, int textColer) {
        return append(str, textColer, null);
    }

    public RichTextUtils append(final String str, final int textColer, final View.OnClickListener listener) {
        // TextUtils.isEmpty is true for null or zero length, so a new builder is created on the
        // first call and also when the existing one is still empty.
        if (TextUtils.isEmpty(builder)) {
            builder = new SpannableStringBuilder();
        }
        if (TextUtils.isEmpty(str)) {
            GXLogUtils.getInstance().d("传入的str为 null！请检查！");
            // Nothing is appended, and the chain goes on.
            return this;
        }
        // With the -1 sentinel the listener is ignored and the text is appended without spans.
        if (textColer == -1) {
            builder.append(str);
            return this;
        }
        SpannableString span = new SpannableString(str);
        // Both spans cover the whole appended string. They are set on the piece before it is
        // appended, and the builder's append carries them over.
        span.setSpan(new ForegroundColorSpan(textColer), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (listener != null) {
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(textColer);
                    ds.setUnderlineText(false);
                }
            }, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        builder.append(span);
        return this;
    }

    /**
     * Returns the live builder, so later append calls on this instance keep changing the object
     * already handed out.
     */
    public SpannableStringBuilder finish() {
        return builder;
    }
    /**
     * 服务协议与隐私政策的可点击文案
     */
    private static void setProtocolPrivacy(Activity mActivity,TextView text) {
        // The resource text must contain 《, 、 and 》. If one is missing, indexOf returns -1 and
        // setSpan rejects the range.
        SpannableStringBuilder builder = new SpannableStringBuilder(mActivity.getString(R.string.welcom_text_71));
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击服务协议事件
                AppUtils.jumpActivity(mActivity, AgreementActivity.class);
            }
        };


        ClickableSpan span3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击隐私政策事件
                AppUtils.jumpActivity(mActivity, PrivacyActivity.class);
            }
        };


        // The first link runs from the first 《 through the first 、 inclusive. The second runs from
        // that same 、 through the last 》. For example, with 《 at 2, 、 at 8 and the last 》 at 14,
        // the ranges are [2,9) and [8,15), so the 、 lies in both.
        int firstStart = builder.toString().indexOf("《");
        int firstEnd = builder.toString().indexOf("、");
        builder.setSpan(span, firstStart, firstEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int lastStart = firstEnd;
        int lastEnd = builder.toString().lastIndexOf("》");
        builder.setSpan(span3, lastStart, lastEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes touches to the ClickableSpans. Without it, neither
        // link responds.
        text.setText(builder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
