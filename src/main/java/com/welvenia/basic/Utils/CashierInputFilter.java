/*
 * InputFilter for amounts: only digits and one point, at most mPointerLength decimal places, no
 * leading point and no digit after a lone "0", and, when a listener is set, values outside [min,
 * max] are refused with a callback naming the bound. Returning null accepts the input, "" drops
 * it, and dest.subSequence(dstart, dend) keeps the replaced text, leaving the field unchanged.
 */
package com.welvenia.basic.Utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter{
    private Pattern mPattern;
    private static final String POINTER = ".";
    private static final String ZERO= "0";
    private int mPointerLength = 1;
    private float mMaxValue = 100f;
    private float mMinValue;
    private OnInputLimitListener mOnInputLimitListener;

    public CashierInputFilter(float minValue, float maxValue, OnInputLimitListener onInputLimitListener){
        mMinValue = minValue;
        mMaxValue = maxValue;
        // Matches text made only of digits and points; the point is escaped because in a regex it
        // matches any character.
        mPattern = Pattern.compile("([0-9]|\\" + POINTER + ")*");
        mOnInputLimitListener = onInputLimitListener;
    }

    public CashierInputFilter(float minValue, OnInputLimitListener onInputLimitListener) {
        mMinValue = minValue;
        mPattern = Pattern.compile("([0-9]|\\" + POINTER + ")*");
        mOnInputLimitListener = onInputLimitListener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        } else {
            Matcher matcher = mPattern.matcher(source);
            // 已经输入小数点的情况下，只能输入数字
            if (destText.contains(POINTER)) {
                if (!matcher.matches()) {
                    return "";
                } else {
                    if (POINTER.equals(source.toString())) {  //只能输入一个小数点
                        return "";
                    }
                }

                // 验证小数点精度，保证小数点后只能输入mPointerLength位小数
                int pointerIndex = destText.indexOf(POINTER);
                // Distance from the point to the end of the edit: 1 means this input becomes the
                // first decimal and is range-checked, more means the allowed places are full and
                // it is refused, 0 or less means the edit is before the point and is accepted.
                // Example: "12." with the cursor at the end gives 3-2=1; "12.5" gives 4-2=2.
                int pointerLength = dend - pointerIndex;
                if (mPointerLength == pointerLength) {   //只能输入mPointerLength位小数
                    try {
                        // 得到输入之后的数值
                        float sumText = Float.parseFloat(destText + sourceText);
                        if (sumText > mMaxValue) {
                            // 超出最大值限制
                            if (null != mOnInputLimitListener) {
                                mOnInputLimitListener.onInputLimit(true, mMaxValue);
                                return dest.subSequence(dstart, dend);
                            }
                        } else if (sumText < mMinValue) {
                            // 超出最小值限制
                            if (null != mOnInputLimitListener) {
                                mOnInputLimitListener.onInputLimit(false, mMinValue);
                                return dest.subSequence(dstart, dend);
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (mPointerLength < pointerLength) {
                    return dest.subSequence(dstart, dend);
                }
            } else {
                //输入整数数字时候的判断

                try {
                    if (null != mOnInputLimitListener) {
                        // The text as it would be after the edit, with dest's range from dstart to
                        // dend replaced by the source.
                        String sum = destText.substring(0, dstart) + sourceText + destText.substring(dend);
                        // 得到输入之后的数值
                        float sumText = Float.parseFloat(sum);
                        if (sumText > mMaxValue) {
                            // 超出最大值限制
                            if (null != mOnInputLimitListener) {
                                mOnInputLimitListener.onInputLimit(true, mMaxValue);
                                return dest.subSequence(dstart, dend);
                            }
                        } else if (sumText < mMinValue && sumText * 10 > mMaxValue) {
                            // 超出最小值限制
                            if (null != mOnInputLimitListener) {
                                mOnInputLimitListener.onInputLimit(false, mMinValue);
                                return dest.subSequence(dstart, dend);
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                //输入整数数字时候的判断
                if (!matcher.matches()) {
                    return "";
                } else {
                    //输入第一位为.时为非法取值
                    if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                        return "";
                    } else if(!POINTER.equals(source.toString())&&"0".equals(destText)){
                        return "";
                    }
                }
            }
            // 除数字和数字+小数点之外的情况都是合法取值的情况
            return null;
        }
    }

    public interface OnInputLimitListener {
        /**
         * 输入超出限制回调
         *
         * @param isMax 是否超出最大值
         * @param value 输入数字最大值或者最小值
         */
        void onInputLimit(boolean isMax, float value);
    }
}
