/*
 * Composes one tall bitmap from seven pieces. The canvas is white, as wide as iconBackgroud and as
 * tall as all the pieces' heights added together. The background, icon background, icon and name
 * go near the top, and the three text bitmaps are drawn at y offsets built up from the other
 * heights.
 */
package com.welvenia.homeschool.mvp.characterTest.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.homeschool.R;

public class CommonUtils {

    public static Bitmap combineBitmap1(Context context, Bitmap backgroundBitmap, Bitmap iconBitmap, Bitmap iconBackgroud, Bitmap txtBlack, Bitmap txtGreem, Bitmap txtOrange, Bitmap nameBitmap) {
        int bgHeigh = backgroundBitmap.getHeight();
        int iconHeigh = iconBitmap.getHeight();
        int nameHeigh = nameBitmap.getHeight();
        int txtBlackHeigh = txtBlack.getHeight();
        int iconBgHeigh = iconBackgroud.getHeight();
        int txtGreemHeigh = txtGreem.getHeight();
        int txtOrangeHeigh = txtOrange.getHeight();

        // Example: bg 300, iconBg 500, txtBlack 200, icon 100, txtGreem 150, txtOrange 120 and
        // name 80 give 1450 px.
        int viewHeight = bgHeigh + iconBgHeigh + txtBlackHeigh + iconHeigh + txtGreemHeigh + txtOrangeHeigh + nameHeigh;
        // Width comes only from iconBackgroud, so anything wider is clipped at the right edge.
        // ARGB_4444 stores 2 bytes per pixel.
        Bitmap resultBit = Bitmap.createBitmap(iconBackgroud.getWidth(), viewHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(resultBit);
        // White is read through the app singleton's context, not the context argument. It fills
        // the whole canvas, so any area no piece covers stays white.
        int color = MyApp.getInstance().getContext().getResources().getColor(R.color.white);
        canvas.drawColor(color);
        canvas.drawBitmap(resultBit, 0, 0, null);
        /*画图*/
        canvas.drawBitmap(iconBackgroud, 0, 0, null);//背景图
        // Drawn after iconBackgroud and also at (0,0), so it covers the top part of it.
        canvas.drawBitmap(backgroundBitmap, 0, 0, null);//最顶部的背景图
        // The icon and name use fixed offsets passed through sp2px (30 across; 150 or 400 down),
        // so their pixel positions follow the device's text scaling.
        canvas.drawBitmap(iconBitmap, DensityUtil.sp2px(context, 30), DensityUtil.sp2px(context, 150), null);//icon图(中间)
        canvas.drawBitmap(nameBitmap, DensityUtil.sp2px(context, 30), DensityUtil.sp2px(context, 400), null);

        // With the example sizes, black text starts at 300+500 = 800.
        int txtBlackY = bgHeigh + iconBgHeigh;

        canvas.drawBitmap(txtBlack, 0, txtBlackY, null);
        canvas.drawBitmap(txtGreem, 0, txtBlackY + txtBlackHeigh, null);
        // Example: 200+150+800+80+100 = 1330, so the 120 px orange text ends at exactly 1450, the
        // canvas bottom.
        canvas.drawBitmap(txtOrange, 0, txtBlackHeigh + txtGreemHeigh + txtBlackY + nameHeigh + iconHeigh, null);

        canvas.save();
        canvas.restore();
        return resultBit;
    }

}
