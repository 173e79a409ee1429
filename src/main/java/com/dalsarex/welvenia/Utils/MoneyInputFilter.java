/*
 * Filters an EditText so it accepts only a money amount: digits with at most one decimal point and
 * two decimal places. The point cannot come first, a leading "0" must be followed by the point,
 * and the value must not exceed Integer.MAX_VALUE. Returning "" drops the typed text, and
 * returning dest's replaced range cancels the edit.
 */
package com.dalsarex.welvenia.Utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoneyInputFilter implements InputFilter {

    Pattern mPattern;
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    public MoneyInputFilter() {
        // Matches strings made only of digits and dots, including the empty string.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    /**
     * @param source 新输入的字符串
     * @param start  新输入的字符串起始下标，一般为0
     * @param end    新输入的字符串终点下标，一般为source长度
     * @param dest   输入之前文本框内容
     * @param dstart 原内容中被替换部分的起始坐标
     * @param dend   原内容中被替换部分的终点坐标
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();

        String destText = dest.toString();

        // An empty source is a deletion, and returning "" lets it through.
        if (TextUtils.isEmpty(sourceText))
            return "";
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {//已经存在小数点的情况下，只能输入小数或者数字
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //已经输入小数点的情况下，只能输入数字
                    return "";
                }
                //验证小数点精度，保证小数点后只能输入两位
                int index = destText.indexOf(POINTER);
                // Decimal places are counted from the point up to the edit position. Example: dest
                // "12.3" with the cursor at the end gives dend 4, length 2, accepted. "12.34"
                // gives dend 5, length 3, rejected. Edits before the point are never limited here.
                int length = dend - index;
                if (length > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) { //第一个字符不能直接输入小数点
                    return "";
                }
                // When the field is exactly "0", only "." may follow.
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    return "";
                }
            }
        }
        //验证输入金额的大小
        double sumText;
        try {
            // The new text is appended to dest regardless of cursor position. Unparseable input
            // keeps the old content.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > MAX_VALUE)
            return dest.subSequence(dstart, dend);
        return sourceText;
    }
}
