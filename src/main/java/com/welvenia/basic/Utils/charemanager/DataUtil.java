/*
 * Static helpers for null-tolerant list checks, conversions between numbers and strings, rounding
 * to two decimals, and showing or hiding a TextView based on its text. The string-to-number
 * parsers strip '%' and handle blank text before parsing. StringToFloat checks the text with
 * isNumeric first, so bad input yields 0; StringToFloatTwo and StringToInt let parse exceptions
 * through. StringToFloatTwo rounds its result through floatDecimalFormatTwo, and the pie chart
 * value formatters call floatTwoDecimalFormat and BigDecimal.
 */
package com.welvenia.basic.Utils.charemanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class DataUtil {


    /***
     * 是否list集合为空
     *
     * @param list
     * @return
     */
    public static boolean isListEmpty(List list) {
        // A null list counts as empty, so callers need no separate null check.
        if (list == null || list.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /***
     * 获得list集合的长度 如果list为空则返回0 否则返回长度
     *
     * @param list
     * @return
     */
    public static int getListSize(List list) {
        // Null is reported as size 0 instead of throwing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    /**
     * 把INT转换成String 类型
     *
     * @param data
     * @return
     */
    public static String IntgerToString(int data) {
        return Integer.toString(data);
    }

    /**
     * 把Double转换成String 类型
     *
     * @param data
     * @return
     */
    public static String DoubleToString(Double data) {
        // The Double is unboxed, so a null argument throws NullPointerException.
        return Double.toString(data);
    }

    /**
     * 把Long转换成String 类型
     *
     * @param data
     * @return
     */
    public static String LongToString(long data) {
        return Long.toString(data);
    }

    /**
     * 把String 转换成 Integer类型
     *
     * @param data
     * @return
     */
    public static int StringToIntger(String data) {
        // Throws NumberFormatException for blank, decimal or out-of-range text such as "1.5";
        // StringToInt also copes with '%' and spaces.
        return Integer.parseInt(data);
    }

    /**
     * 把String 转换成 Long类型
     *
     * @param data
     * @return
     */
    public static Long StringToLong(String data) {
        return Long.parseLong(data);
    }

    /**
     * 赋值和隐藏控件
     *
     * @param data
     */
    public static void setTextView(TextView textView, String data) {
        // Null and "" both hide the view with GONE, which also frees its layout space; non-empty
        // text makes it visible again, so a reused view switches correctly both ways.
        if (TextUtils.isEmpty(data)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(data);
        }
    }


    /**
     * 保留几位小数
     * num 小数
     * n 保留几位
     */
    public static float BigDecimal(float num, int n) {
        // The BigDecimal takes the float's exact binary value and HALF_UP rounds that value:
        // 0.125f is exact, so BigDecimal(0.125f, 2) gives 0.13; the result is narrowed back to
        // float, so it keeps only float precision.
        BigDecimal bd = new BigDecimal(num);
        bd = bd.setScale(n, BigDecimal.ROUND_HALF_UP);
        float f = bd.floatValue();
        return f;
    }

    /**
     * 格式化小数，用于保留小数点后2位数
     *
     * @param f
     * @return
     */
    public static String floatTwoDecimalFormat(float f) {
        // Uses the default locale's decimal separator and HALF_EVEN rounding, drops trailing zeros
        // and shows at most two decimals: 3.0f gives "3", 12.5f gives "12.5", 1.2345f gives
        // "1.23".
        DecimalFormat df = new DecimalFormat("#.##");
        String pointTwo = df.format(f);
        return pointTwo;
    }

    /**
     * 格式化小数
     *
     * @param f
     * @return
     */
    public static Float floatDecimalFormatTwo(float f) {
        // Locale.US fixes the separator to '.', which Float.parseFloat requires; under a locale
        // that writes ',' the parse would fail. Example: 1.2345f becomes "1.23" and then 1.23f.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        String pointTwo = df.format(f);
        Float b = Float.parseFloat(pointTwo);
        return b;
    }

    /**
     * 把String 转换成 Float，非数字返回0
     *
     * @param str
     * @return
     */
    public static Float StringToFloat(String str) {
        // Null, empty or non-matching text returns 0 before any parsing, so this method does not
        // throw on bad input; "50%" passes and ends up as 50f.
        if (!isNumeric(str)) {
            return 0f;
        }
        if (!TextUtils.isEmpty(str)) {
            str = str.trim();
            if (str.contains("%")) {
                str = str.replace("%", "");
            }
            if (str.contains(" ")) {
                str = str.replace(" ", "0");
            }
            if (TextUtils.isEmpty(str)) {
                str = "0";
            }
            // Text that passed isNumeric may be "12." or ".5"; parseFloat reads these as 12.0 and
            // 0.5.
            float f = Float.parseFloat(str);
            return f;
        } else {
            return 0f;
        }

    }


    /**
     * 把String 转换成 Float
     *
     * @param str
     * @return
     */
    public static Float StringToFloatTwo(String str) {
        // Expects non-null input. Each space becomes '0', so "1 5" parses as 105, and text that is
        // still not a number throws NumberFormatException.
        if (str.contains("%")) {
            str = str.replace("%", "");
        }
        if (str.contains(" ")) {
            str = str.replace(" ", "0");
        }
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }
        Float f = Float.parseFloat(str);
        // The parsed value is rounded to at most two decimals, e.g. "3.14159%" gives 3.14.
        float g = floatDecimalFormatTwo(f);//保留两位小数
        return g;
    }

    /**
     * 把String 转换成 int
     *
     * @param str
     * @return
     */
    public static int StringToInt(String str) {
        // Unlike StringToFloatTwo, spaces are removed rather than replaced, so "1 5%" becomes "15"
        // and then 15; a decimal such as "1.5" throws NumberFormatException.
        if (str.contains("%")) {
            str = str.replace("%", "");
        }
        if (str.contains(" ")) {
            str = str.replace(" ", "");
        }
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }
        int f = Integer.valueOf(str);
        return f;
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Empty input is rejected above before this
        // pattern runs.
        Pattern pattern = Pattern.compile("-?([0-9]+\\.?[0-9]*|\\.[0-9]+)%?");
        // The pattern allows an optional leading minus, then either digits with an optional point
        // and fraction or a point followed by digits, then an optional trailing '%'. matches()
        // requires the whole string to fit, so "-3.5%", "12." and ".5" pass while "+1", "1e5" and
        // " 1" fail.
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
