/*
 * Renders a ScrollView's whole content, including the part scrolled out of view, into one bitmap
 * as wide as the view and as tall as its children's heights combined.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ScrollView;

public class ScreenhootScrollview {
    /**
     * 对ScrollView截图
     */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        // 获取scrollview 中可显示的 所有子view 的实际高度
        int h = 0;
        // Heights come from layout, so this must run after the views are measured; a zero total
        // height makes createBitmap throw.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);
        // 将ScrollView绘制到bitmap上
        scrollView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
