/*
 * Helpers for empty checks, login values kept in preferences, a request nonce and MD5 signing,
 * money text, masking, and checks of phone, number, name and ID-card input. Login values come
 * through SharedPrefHelper; getSign feeds getSigns, which sorts and hashes.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.net.Uri;
import android.widget.EditText;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 字符串工具类：判空、登录信息、签名、金额与号码格式化、校验
 */
public class StringUtils {
    /**
     * Eleven digits, starting with 1, with a second digit from 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Matches any character other than CJK ideographs in U+4E00..U+9FA5, ASCII letters, the two
     * middle dots and a space.
     */
    private static final Pattern SPECIAL = Pattern.compile("[^\\u4e00-\\u9fa5a-zA-Z·• ]");
    /**
     * Weights for the first 17 digits of an 18-digit ID; the weighted sum mod 11 indexes
     * ID_CHECK_CODES for the expected last character.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    // 登录后保存的 Token
    public static String getToken() {
        return SharedPrefHelper.getInstance().getString("app_token", "");
    }

    // 登录后保存的用户 id
    public static String getUserID() {
        // A user id that was never stored reads as 0, so this returns "0" before login.
        return String.valueOf(SharedPrefHelper.getInstance().getLong("app_user_id"));
    }

    // 平台自己网站（与接口同一域名）的链接带上登录参数，已有查询串时以 & 接上；其他网站的链接原样返回，不带 Token
    public static String withLoginQuery(String url, String query) {
        // The own domain is BASE_URL's host minus its first label, so a host a.b.c gives b.c;
        // links to b.c or any subdomain of it get the query.
        String own = Uri.parse(ConstantUtils.Http.BASE_URL).getHost();
        own = own.substring(own.indexOf('.') + 1);
        String host = url == null ? null : Uri.parse(url).getHost();
        // A null url, or a url without a host, comes back unchanged.
        if (host == null || !(host.equals(own) || host.endsWith("." + own))) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    // 上次提现选择的银行卡 id
    public static void setTXbankid(long id) {
        SharedPrefHelper.getInstance().putLong(ConstantUtils.Common.tx_bankid, id);
    }

    public static Long getTXbankid() {
        // Boxed from getLong, so never null; it is 0 when none was saved.
        return SharedPrefHelper.getInstance().getLong(ConstantUtils.Common.tx_bankid);
    }

    // 随机字符串，每次请求一个
    public static String getNonceStr() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // 签名：非空值的 key=value 排序后以 & 连接，取 MD5 大写十六进制
    public static String getSign(Map<String, ?> map) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                list.add(entry.getKey() + "=" + entry.getValue());
            }
        }
        return getSigns(list);
    }

    // 签名：传入 key=value 列表（同名参数可出现多次）
    public static String getSigns(List<String> list) {
        // Sorts a copy of the whole key=value strings, so equal keys are ordered by value and the
        // caller's list stays as it was.
        List<String> sorted = new ArrayList<>(list);
        Collections.sort(sorted);
        StringBuilder sb = new StringBuilder();
        for (String s : sorted) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(s);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X prints a negative byte as its unsigned value, so each byte gives two
                // upper-case hex digits.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // 金额，保留两位小数：12.5 -> 12.50
    public static String formatMoney(double money) {
        return String.format(Locale.US, "%.2f", money);
    }

    // 最多两位小数，去掉末尾的 0：300.0 -> 300，8.50 -> 8.5
    public static String formatMoney2(double money) {
        // toPlainString keeps 300 from becoming 3E+2 after stripTrailingZeros.
        return new BigDecimal(formatMoney(money)).stripTrailingZeros().toPlainString();
    }

    public static boolean isValidPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isValidPhoneNumWithEditText(EditText editText) {
        return editText != null && isValidPhoneNum(editText.getText().toString());
    }

    public static boolean isEditTextEmpty(EditText editText) {
        return editText == null || isEmpty(editText.getText().toString().trim());
    }

    public static boolean isPhoneEditTextEmpty(EditText editText) {
        return isEditTextEmpty(editText);
    }

    // 纯数字
    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }

    public static boolean isDoubleOrFloat(String str) {
        return str != null && str.matches("[-+]?\\d+(\\.\\d+)?");
    }

    // 含有汉字、字母、间隔号以外的字符
    public static boolean hasSpecial(String str) {
        return str != null && SPECIAL.matcher(str).find();
    }

    // 号码脱敏：保留前 front 位和后 end 位
    public static String formatIdCardNoByPass(String str, int front, int end) {
        // A string too short to hide anything is returned as is. Example: "12345678" with 2 and 2
        // gives "12****78".
        if (str == null || str.length() <= front + end) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, front));
        for (int i = front; i < str.length() - end; i++) {
            sb.append('*');
        }
        return sb.append(str.substring(str.length() - end)).toString();
    }

    // 手机号脱敏：138****1234
    public static String formatPhoneNumberByPass(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    // 身份证号校验，通过时返回空串，否则返回错误说明
    public static String isIDCardValidate(String idCard) {
        // Only 15 digits, or 17 digits followed by a digit or a capital X, pass; a lower-case x
        // fails.
        if (idCard == null || !idCard.matches("\\d{15}|\\d{17}[\\dX]")) {
            return "身份证号码长度或格式错误";
        }
        // A 15-digit number has a yyMMdd birthday at offset 6, which is read as 19yy.
        String birthday = idCard.length() == 15 ? "19" + idCard.substring(6, 12) : idCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Strict parsing rejects impossible days, such as month 13 or day 32, instead of rolling
        // them over.
        format.setLenient(false);
        try {
            if (format.parse(birthday).getTime() > System.currentTimeMillis()) {
                return "身份证出生日期无效";
            }
        } catch (ParseException e) {
            return "身份证出生日期无效";
        }
        // Only 18-digit numbers carry a check character; for example, a weighted sum of 22 gives
        // index 0, which expects '1'.
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
            }
            if (ID_CHECK_CODES.charAt(sum % 11) != idCard.charAt(17)) {
                return "身份证校验码错误";
            }
        }
        return "";
    }
}
