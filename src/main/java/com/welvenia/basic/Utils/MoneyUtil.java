/*
 * Converts money amounts into Chinese capital numerals. toChinese is the public entry: it parses
 * the text as a BigDecimal, rejects integer parts longer than 16 digits through logicNumMax with a
 * toast and an empty result, and otherwise hands the amount to NumberToCN. The private chain
 * starts at getConvertedString, which splits a double with getDividedStringNum into an integer
 * string and a two-digit fen string. It then writes each part with getIntegerStr and
 * getDecimalStr, appending the decimal text only after non-empty integer text.
 */
package com.welvenia.basic.Utils;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;

import java.math.BigDecimal;

/**
 * 数字转换成中文大写
 */

public class MoneyUtil {
    /**
     * 汉字的数字
     */
    private static String[] upperCaseArray = {"零", "壹", "贰", "叁", "肆",
            "伍", "陆", "柒", "捌", "玖"};
    /**
     * 基本单位
     */
    private static String[] moneyUnitArray = {"元", "拾", "佰", "仟", "万", "拾",
            "佰", "仟", "亿", "拾", "佰", "仟", "万"};
    /**
     * 角和分
     */
    private static String[] decimalArray = {"角", "分"};

    /**
     * 把钱数按小数点分开
     */
    private static String[] getDividedStringNum(double num) {
        long integerData = (long) num; // 整数部分
        // The fraction is scaled to fen and rounded, so 3.5 gives integer 3 and fen 50.
        long decialData = Math.round((num - integerData) * 100); // 小数部分，精确到分

        String decialString = String.valueOf(decialData);
        // Pads single-digit fen so that 3.07 gives "07"; getDecimalStr relies on index 0 being 角
        // and index 1 being 分.
        if (decialData < 10) {
            decialString = "0" + decialData;
        }

        return new String[]{String.valueOf(integerData), decialString};
    }

    /**
     * 取得小数点前的字符串
     */
    private static String getIntegerStr(String integerStr) {
        String result = "";
        int numLength = integerStr.length();

        // moneyUnitArray has 13 entries, so 13 digits is the longest integer part with a unit for
        // every position; longer input shows a toast and returns "".
        if (numLength > 13) {
            MyApp.getInstance().ShowToast("超出本程序的金额范围");
        } else {
            for (int i = 0; i < numLength; i++) {
                // Subtracting 48, the code of '0', turns the character into its digit value.
                int num = integerStr.charAt(i) - 48;
                if (num != 0) {
                    // The unit index counts from the rightmost digit, so for "305" the '3' at i=0
                    // takes moneyUnitArray[2], which is 佰; a zero digit adds only 零 and no unit.
                    result += upperCaseArray[num] + moneyUnitArray[numLength - i - 1];
                } else {
                    result += upperCaseArray[num];
                }
            }
        }

        return result;
    }

    /**
     * 取得小数点后的数字
     */
    private static String getDecimalStr(String decimalStr) {
        String result = "";

        if (decimalStr == null || "".equals(decimalStr)) {
            return result;
        }

        int allNum = Integer.parseInt(decimalStr);

        // Zero fen adds nothing, so whole amounts end at the integer text.
        if (allNum <= 0) {
            return result;
        }

        int numLength = decimalStr.length();

        for (int i = 0; i < numLength; i++) {
            int num = decimalStr.charAt(i) - 48;

            if (num != 0) {
                result += upperCaseArray[num] + decimalArray[i];
            } else {
                // A zero is written only in the 角 place, so "07" gives 零柒分, while a zero 分 adds
                // nothing.
                if (i < 1)
                    result += upperCaseArray[num];
            }
        }

        return result;
    }

    /**
     * 得到金钱的大写
     */
    private static String getConvertedString(double moneyData) {
        String[] getDividedStringNumArray = getDividedStringNum(moneyData);
        String integerStr = getDividedStringNumArray[0];

        String result = getIntegerStr(integerStr);

        // The decimal part is appended only when the integer text is non-empty, so an over-long
        // amount stays "".
        if (result != null && !"".equals(result)) {
            if (getDividedStringNumArray.length > 1) {
                String decimalStr = getDividedStringNumArray[1]; // 小数部分

                result += getDecimalStr(decimalStr);
            }
        }

        return result;
    }


    public static String toChinese(String nums) {
        String num;
        if (!TextUtils.isEmpty(nums)) {
            // The limit applies to the digits before the point; an amount with more than 16
            // integer digits is refused.
            if (!logicNumMax(new BigDecimal(nums).toString(), 16)) {
                num = NumberToCN.number2CNMontrayUnit(new BigDecimal(nums)).toString();
            } else {
                MyApp.getInstance().ShowToast("超出本程序的运算范围");
                num = "";
            }
            return num;
        } else {
            return "";
        }
    }

    public static boolean logicNumMax(String str, int max) {
        String[] strArray = str.split("\\.");
        // Measures the text before the first '.', so a leading '-' counts toward the length.
        return strArray.length > 0 && strArray[0].length() > max;
    }
}
