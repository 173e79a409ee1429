package com.welvenia.basic.Utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String, list and URL helpers shared by all modules.
 */
public class StringUtils {
    /**
     * Scheme http, https or ftp in any case, then a first character that is not whitespace or one
     * of / $ . ? #, then no whitespace at all.
     */
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://[^\\s/$.?#].[^\\s]*$", Pattern.CASE_INSENSITIVE);

    /** False for null, an empty or "null" string, an empty collection, map or array. */
    public static boolean isNotNull(Object obj) {
        if (obj == null) return false;
        if (obj instanceof CharSequence) {
            // Trimmed first, so "  " and " NULL " count as empty.
            String s = obj.toString().trim();
            return s.length() > 0 && !"null".equalsIgnoreCase(s);
        }
        if (obj instanceof Collection) return !((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return !((Map<?, ?>) obj).isEmpty();
        if (obj instanceof Object[]) return ((Object[]) obj).length > 0;
        // Any other object counts as present, including the number 0.
        return true;
    }

    public static boolean isMapNull(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmpty(String str) {
        // The text "null" in any case also counts as empty.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNotNullOrEmpty(String str) {
        return !isNullOrEmpty(str);
    }

    /** "" for null, else the value as text. */
    public static String valueStr(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /** "0" for an empty value, else the value. */
    public static String isEmtyReturnZero(String str) {
        return isNullOrEmpty(str) ? "0" : str;
    }

    /** A number without its useless decimals: "5.0" gives "5", "2.50" gives "2.5". */
    public static String replace(String num) {
        if (isNullOrEmpty(num)) return "0";
        String s = num.trim();
        if (s.contains(".")) {
            // Zeros are only dropped after a dot, so "100" stays "100". "5.0" becomes "5." and
            // then "5".
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }

    public static float string2Float(String str) {
        try {
            // Null or text that is not a number gives 0, because the NullPointerException is
            // caught as well.
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static String xmlToStr(Context context, int resId) {
        return context.getString(resId);
    }

    /** The text with a line break after every len characters. */
    public static String getStringByEnter(String str, int len) {
        // Null, len <= 0 or text no longer than len come back unchanged. Example: "abcdefg" with 3
        // gives "abc\ndef\ng".
        if (str == null || len <= 0 || str.length() <= len) return str;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i += len) {
            if (i > 0) sb.append('\n');
            sb.append(str, i, Math.min(str.length(), i + len));
        }
        return sb.toString();
    }

    public static boolean checkUrl(String url) {
        return url != null && URL.matcher(url.trim()).matches();
    }

    /** The URL ready for one more query parameter: ends with "?" or "&". */
    public static String checkUrlFormat(String url) {
        if (url == null) return "";
        if (url.endsWith("?") || url.endsWith("&")) return url;
        // "a?x=1" gets "&" and "a" gets "?".
        return url + (url.contains("?") ? "&" : "?");
    }

    /** An absolute URL as it is; a path is put after host, or after the server address when host is empty. */
    public static String getHostUrl(String url, String host) {
        if (url == null) return "";
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        String base = TextUtils.isEmpty(host) ? MyApp.getInstance().getBaseUrl() : host;
        if (base.endsWith("/") && url.startsWith("/")) return base + url.substring(1);
        if (!base.endsWith("/") && !url.startsWith("/")) return base + "/" + url;
        return base + url;
    }

    public static int countStr(String str, String sub) {
        if (str == null || TextUtils.isEmpty(sub)) return 0;
        int count = 0;
        // Counts matches without overlap: "aaaa" with "aa" gives 2.
        for (int i = str.indexOf(sub); i >= 0; i = str.indexOf(sub, i + sub.length())) count++;
        return count;
    }

    /** Keeps the first front and last end characters and masks the rest with '*'. */
    public static String setStarString(String str, int front, int end) {
        // Unchanged when front + end covers the whole text. Example: "13812345678" with 3 and 4
        // gives "138****5678".
        if (str == null || front + end >= str.length()) return str;
        StringBuilder sb = new StringBuilder(str.substring(0, front));
        for (int i = front; i < str.length() - end; i++) sb.append('*');
        return sb.append(str.substring(str.length() - end)).toString();
    }

    /** An identity card number has 15 or 18 characters. */
    public static boolean isIDLengthOk(String id) {
        return id != null && (id.trim().length() == 15 || id.trim().length() == 18);
    }

    /** "AARRGGBB" of the four colour parts (callers put the "#" before it). */
    public static String hexStr2Str(int a, int r, int g, int b) {
        // Each part from 0 to 255 gives two hex digits, e.g. 255, 0, 128, 255 gives "FF0080FF".
        return String.format("%02X%02X%02X%02X", a, r, g, b);
    }

    /** A form label followed by a red mark (e.g. "*" for a required field). */
    public static void formTextView(TextView tv, String text, String mark) {
        formTextView(tv, text, mark, "#f04442");
    }

    public static void formTextView(TextView tv, String text, String mark, String markColor) {
        String t = text == null ? "" : text;
        SpannableString ss = new SpannableString(t + mark);
        // Only the mark is coloured. Color.parseColor throws IllegalArgumentException for a colour
        // string it cannot read.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor(markColor)), t.length(), ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    /** The index-th of the objects an event carried, or null. */
    public static Object getCurObject(Object[] objs, int index) {
        return objs != null && index >= 0 && index < objs.length ? objs[index] : null;
    }

    /** The items joined with commas. */
    public static String list2String(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /** The list without repeated items, order kept. */
    public static List<String> getSingleList(List<String> list) {
        // LinkedHashSet keeps the first occurrence of each item in its place.
        return list == null ? new ArrayList<String>() : new ArrayList<>(new LinkedHashSet<>(list));
    }

    /** The text marked for Html.fromHtml in the highlight colour. */
    public static String focusStr(String str) {
        // A null value leaves empty text between the tags.
        return "<font color='#f04442'>" + valueStr(str) + "</font>";
    }

    /** A copy of the list and of every (Serializable) item in it. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopyList(List<T> list) {
        // The items are first put into an ArrayList so the list itself can be serialized; the copy
        // is an ArrayList.
        return list == null ? null : (List<T>) deepCopy(new ArrayList<>(list));
    }

    /** A copy of a Serializable object and of all it holds. */
    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T obj) {
        if (obj == null) return null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(obj);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            // A round trip through serialization: transient fields come back with default values.
            // Any failure becomes an IllegalArgumentException naming the class.
            return (T) in.readObject();
        } catch (Exception e) {
            throw new IllegalArgumentException("not serializable: " + obj.getClass(), e);
        }
    }
}
