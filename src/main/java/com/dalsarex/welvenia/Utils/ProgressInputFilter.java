/*
 * Filters EditText input to digits and one decimal point, blocks a dot typed into empty text and
 * rejects edits that would make the number exceed 100. Returning the replaced slice of dest keeps
 * the old text, while returning the source accepts the edit.
 */
package com.dalsarex.welvenia.Utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProgressInputFilter implements InputFilter {
    private static final int MAX_VALUE = 100;
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 0;
    Pattern mPattern;


    public ProgressInputFilter() {
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // Deletions arrive with an empty source and are accepted.
            return "";
        }
        //验证输入
        Matcher matcher = mPattern.matcher(source);
        // 已经输入小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceText)) { //只能输入一个小数点
                    return "";
                }
            }
            //验证小数位精度是否正确
            int index = destText.indexOf(POINTER);
            // With POINTER_LENGTH 0, any edit ending after the dot is refused: "5." plus "3" at
            // the end gives 2 − 1 = 1 > 0.
            int length = dend - index;
            if (length > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            //没有输入小数点的情况下，什么都可以输入
            if (!matcher.matches()) {
                return "";
            } else {
                //首位不能输入小数点
                if (POINTER.equals(sourceText) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                //已输入0时，非小数点的输入直接放行
                if (ZERO.equals(destText) && !POINTER.equals(sourceText)) {
                    // This returns before the range check, so "0" followed by "5" becomes "05".
                    return sourceText;
                }
            }
        }

        //验证输入数字的大小
        double sumText = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend));
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }


}
