package com.bribevan.smartlogistics.carrier.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音, used to sort names A–Z.
 */
public class PinyinUtils {
    /**
     * Readings of characters whose first pinyin4j reading is not the one used in place names
     * (长沙, 重庆, 厦门).
     */
    private static final String PLACE_CHARS = "长重厦";
    private static final String[] PLACE_READINGS = {"chang", "chong", "xia"};

    /**
     * Lower-case pinyin without tones, each Chinese character by its first reading (by its
     * place-name reading for the characters above); other characters are kept as they are. For
     * example "上海" gives "shanghai".
     */
    public static String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder output = new StringBuilder();
        for (char c : inputString.trim().toCharArray()) {
            String[] pinyin = null;
            int place = PLACE_CHARS.indexOf(c);
            if (place >= 0) {
                output.append(PLACE_READINGS[place]);
                continue;
            }
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            output.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return output.toString();
    }
}
