package com.welvenia.basic.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount written out in Chinese capital numerals, as on receipts: 1234.56 gives
 * 壹仟贰佰叁拾肆元伍角陆分, 100 gives 壹佰元整.
 */
public class NumberToCN {
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"分", "角", "元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟",
            "兆", "拾", "佰", "仟"};

    public static String number2CNMontrayUnit(BigDecimal amount) {
        StringBuilder sb = new StringBuilder();
        int sign = amount.signum();
        if (sign == 0) return "零元整";
        // in fen (1/100), rounded half up
        long fen = amount.abs().movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
        boolean zero = false;
        // True when jiao and fen are both zero, which is when 整 is appended.
        boolean fenDone = fen % 100 == 0;
        // i is the place of the digit: 0 fen, 1 jiao, 2 yuan, and so on up the UNITS table.
        for (int i = 0; fen > 0; i++, fen /= 10) {
            int d = (int) (fen % 10);
            if (d == 0) {
                // units 元, 万, 亿, 兆 are written even when their digit is zero
                if (i == 2 || i == 6 || i == 10 || i == 14) {
                    sb.insert(0, UNITS[i]);
                    zero = false;
                } else if (!zero && i > 1 && sb.length() > 0) {
                    sb.insert(0, DIGITS[0]);
                    zero = true;
                }
                continue;
            }
            sb.insert(0, DIGITS[d] + UNITS[i]);
            zero = false;
        }
        // Drops 零 just before a group unit, and 万 after 亿 when the whole 万 group is zero, e.g.
        // 100000000 gives 壹亿元整.
        String result = sb.toString().replaceAll("零(元|万|亿|兆)", "$1").replaceAll("亿万", "亿");
        if (fenDone) result += "整";
        return (sign < 0 ? "负" : "") + result;
    }
}
