/*
 * toChinese parses and rounds the text, then splits it into whole yuan, jiao and fen digits. It
 * hands the whole part to integerPart, which walks it four digits at a time from the low end and
 * inserts each group in front of the result. Both methods only read the three static tables, so no
 * state is kept between calls.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.utils;

import java.math.BigDecimal;

/**
 * Writes an amount of money in capital Chinese numerals, as on a cheque: "1203.5" gives
 * "壹仟贰佰零叁元伍角". Amounts are rounded to the fen; text that is no number gives "".
 */
public class ConvertUpMoneyUtil {
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    /**
     * Only four group names exist, so the whole part is handled up to sixteen digits.
     */
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    public static String toChinese(String amount) {
        BigDecimal value;
        try {
            // trim allows surrounding spaces, HALF_UP turns "2.345" into 2.35, and text that
            // cannot be parsed ends in the catch.
            value = new BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            return "";
        }
        String sign = value.signum() < 0 ? "负" : "";
        value = value.abs();
        // Counts in fen: 1203.50 gives 120350, so yuan is 1203, jiao is 5 and cent is 0.
        long fen = value.movePointRight(2).longValue();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);
        StringBuilder sb = new StringBuilder();
        if (yuan > 0) {
            sb.append(integerPart(yuan)).append("元");
        }
        if (jiao == 0 && cent == 0) {
            if (yuan == 0) return "零元整";
            return sign + sb.append("整").toString();
        }
        if (jiao > 0) {
            sb.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            sb.append("零");
        }
        if (cent > 0) sb.append(DIGITS[cent]).append("分");
        return sign + sb.toString();
    }

    /** The whole part, in sections of four digits (个, 万, 亿), with one 零 for each run of zeros. */
    private static String integerPart(long number) {
        StringBuilder sb = new StringBuilder();
        int section = 0;
        boolean needZero = false;
        while (number > 0) {
            int part = (int) (number % 10000);
            StringBuilder ps = new StringBuilder();
            if (part != 0) {
                boolean zero = false;
                for (int i = 0; i < 4; i++) {
                    int d = part % 10;
                    if (d == 0) {
                        if (ps.length() > 0) zero = true;
                    } else {
                        if (zero) {
                            ps.insert(0, DIGITS[0]);
                            zero = false;
                        }
                        ps.insert(0, DIGITS[d] + UNITS[i]);
                    }
                    part /= 10;
                }
                sb.insert(0, ps.toString() + SECTIONS[section] + (needZero ? DIGITS[0] : ""));
                // Decides whether the next higher group is followed by 零. For 100050 the low
                // group, 50, is under 1000, so the result is 壹拾万零伍拾.
                needZero = number % 10000 < 1000;
            } else if (sb.length() > 0) {
                needZero = true;
            }
            number /= 10000;
            section++;
        }
        return sb.toString();
    }
}
