/*
 * Writes an int in Chinese lowercase numerals, giving each nonzero digit a position unit up to 万.
 */
package com.welvenia.basic.Utils;

/**
 * Numbers written in Chinese.
 */
public class NumberUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * UNITS has five entries, so the unit index stays in range only for numbers of at most five
     * digits.
     */
    private static final String[] UNITS = {"", "十", "百", "千", "万"};

    /** 1 gives 一, 10 十, 12 十二, 105 一百零五 (up to 99999). */
    public static String int2chineseNum(int num) {
        if (num == 0) return DIGITS[0];
        String s = String.valueOf(num);
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < s.length(); i++) {
            int d = s.charAt(i) - '0';
            // The unit is the digit's place counted from the right: for 105, the '1' gets unit 2,
            // which is 百.
            int unit = s.length() - 1 - i;
            if (d == 0) {
                zero = true;
                continue;
            }
            // A run of zeros before a nonzero digit becomes a single 零, so 1005 gives 一千零五;
            // trailing zeros add nothing.
            if (zero) sb.append(DIGITS[0]);
            zero = false;
            // A leading 1 in the tens place is dropped, so 12 gives 十二, while 112 keeps it and
            // gives 一百一十二.
            if (!(d == 1 && unit == 1 && i == 0)) sb.append(DIGITS[d]);
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
