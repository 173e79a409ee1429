/*
 * Groups helpers for the family sketch screens: caching a FamilySketchWriteBean under a key
 * through CacheUtils, stacking three bitmaps vertically into one image, and capturing a
 * LinearLayout as a bitmap. It also maps relation kinds to integer codes. The cache helpers pass
 * the caller's key and context straight through to CacheUtils.
 */
package com.welvenia.homeschool.mvp.family_sketch.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.LinearLayout;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;

public class CommonUtils {
    /**
     * Key string under which the written sketch form can be cached.
     */
    public static final String CACHE_WRITE_TAG = "cache_family_sketch_write_tag";

    public static FamilySketchWriteBean getCacheWriteBean(Context context, String key) {
        return CacheUtils.getCacheEntityBean(context, key, FamilySketchWriteBean.class);
    }

    public static void setCacheEntityBean(Context context, String key, FamilySketchWriteBean back) {
        CacheUtils.saveCache(context, key, back);
    }

    public static void deleteCache(Context context, String key) {
        CacheUtils.deleteCache(context, key);
    }

    /**
     * The output takes the background's width, and its height is the three heights added. For
     * heights 100, 200 and 50 the image is 350 pixels tall, with foreground drawn at y 100 and
     * foregroundsec at y 300. isteach2 is a colour resource id, resolved through the application
     * context.
     */
    public static Bitmap combineBitmapfamilyskecy(Context context, Bitmap background, Bitmap foreground, Bitmap foregroundsec, int heightdif, int isteach2) {
        int backheight = background.getHeight();
        int foreheight = foreground.getHeight();
        int forehightsec = foregroundsec.getHeight();
        int totalheight = foreheight + backheight;
        Bitmap newmap = Bitmap.createBitmap(background.getWidth(), forehightsec + totalheight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(newmap);
        // Fills the whole bitmap first, so any area the three inputs do not cover, such as the
        // right side beside a narrower image, shows this colour.
        canvas.drawColor(MyApp.getInstance().getContext().getResources().getColor(isteach2));
        canvas.drawBitmap(newmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(background, 0.0f, 0.0f, null);
        canvas.drawBitmap(foreground, 0.0f, backheight, null);
        canvas.drawBitmap(foregroundsec, 0.0f, totalheight, null);
        canvas.save();
        canvas.restore();
        return newmap;
    }

    public static Bitmap getLinearBitMapV1(LinearLayout linear) {
        int finalheight = 0;
        // The loop stops before the last child, so its height is left out. Children of 40, 60 and
        // 30 give a 100-pixel bitmap, and anything the layout draws below that is clipped. With
        // one child or none the height is 0, and createBitmap throws.
        for (int i = 0; i < linear.getChildCount() - 1; i++) {
            finalheight += linear.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(linear.getWidth(), finalheight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        linear.draw(canvas);
        return bitmap;
    }

    /**
     * Relation codes are not contiguous: the base kinds use 0 to 8, OTHER is 12, and the rest use
     * 1001 and values in the 100s and 200s. Look values up by getType, not by ordinal.
     */
    public enum RelationTypeEnum {
        CHILD(0),
        FATHER(1),
        MOTHER(2),
        UNCLE(3),
        GRANDPA(4),
        GRANDMA(5),
        GRANDFATHER(6),
        GRANDMOTHER(7),
        MATE(8),
        OTHER(12),
        CHILDREN(1001),
        AUNT(102),
        BOFU(103),
        BOMU(104),
        GUFU(105),
        GUMA(106),
        YIFU(201),
        YIMU(202),
        JIUJIU(203),
        JIUMA(204);
        
        int type;

        RelationTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return this.type;
        }
    }
}
