/*
 * Measures how wide a string draws in pixels at a size given in sp, and sets a TextView's width
 * while its height wraps the content.
 */
package com.dalsarex.stu_utils;

import android.content.Context;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

public class TextViewUtil {
    /**
     * 算出字体长度
     * @param context   上下文
     * @param hint      字体内容
     * @param textSize  字体大小
     */
    public static int getTextWidth(Context context, String hint, int textSize) {
        TextPaint paint = new TextPaint();
        DisplayMetrics metric2 = context.getResources().getDisplayMetrics();
        // textSize is treated as sp and scaledDensity turns it into pixels, so 14 at a
        // scaledDensity of 2 gives a 28 px paint.
        paint.setTextSize(textSize *metric2.scaledDensity);
        return (int)paint.measureText(hint);
    }

    /**
     * 重置长度
     * @param textView  控件
     * @param width     长度
     */
    public static void reSizeWidth(TextView textView, int width){
        ViewGroup.LayoutParams layoutParams=textView.getLayoutParams();
        layoutParams.width=width;
        // The height is reset to WRAP_CONTENT on every call, whatever it was before.
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(layoutParams);
    }
}
