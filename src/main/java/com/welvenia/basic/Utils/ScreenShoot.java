/*
 * Renders Android views into bitmaps, stacks several bitmaps into one tall image, and writes a
 * bitmap to a PNG file. Each capture method sizes a new bitmap from the view's width and a height
 * (summed child heights, the view's own height, or a fresh measurement), then calls the view's
 * draw on a Canvas backed by that bitmap. The combine and merge methods take bitmaps produced this
 * way and draw them top to bottom, and saveBitmapToPic can then persist the result. The combine
 * methods and createBitmap read resources and display metrics through MyApp's context, so that
 * instance must exist before they run.
 */
package com.welvenia.basic.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.StickyScrollView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShoot {
    /**
     * The returned bitmap is the view's own drawing cache, not a copy made here.
     */
    public static Bitmap getViewBitmap(View view) {
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * 截取scrollview的屏幕
     **/
    public static Bitmap getScrollViewBitmap(StickyScrollView scrollView) {
        // A scroll view's child holds all of its content, so the summed height is the full content
        // height rather than the visible viewport. For example, a 1080-wide view whose child is
        // 3000 tall gives a 1080x3000 bitmap. With no children or zero width, createBitmap throws
        // IllegalArgumentException because both sizes must be positive.
        int h = 0;
        Bitmap bitmap = null;
        // 获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }
    /**
     * 截取scrollview的屏幕
     **/
    public static Bitmap getScrollViewBitMap1(NestedScrollView scrollView){
        // This is the same approach as getScrollViewBitmap, applied to NestedScrollView. ARGB_4444
        // stores 2 bytes per pixel, so a 1080x3000 capture takes about 6.5 MB.
        int h=0;
        Bitmap bitmap=null;
        // 获取scrollview的实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h+=scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap=Bitmap.createBitmap(scrollView.getWidth(),h,Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 截取LinearLayout
     * @param linearLayout
     * @return
     */
    public static   Bitmap getLinearBitMap(LinearLayout linearLayout){
        // The sum ignores padding, margins and dividers, so it equals the content height only for
        // a vertical layout where those are zero. For example, children 200 and 300 tall give a
        // 500-row bitmap.
        int h=0;
        Bitmap bitmap=null;
        // 获取LinearLayout的实际高度
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            h+=linearLayout.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap=Bitmap.createBitmap(linearLayout.getWidth(),h,Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        linearLayout.draw(canvas);
        return bitmap;
    }
    /**
     * 截取RelativeLayout
     * @param relativeLayout
     * @return
     */
    public static   Bitmap getRelativeLayoutBitaMap(RelativeLayout relativeLayout){
        // RelativeLayout children may overlap or sit side by side, so the summed height can exceed
        // the layout's own height. Rows past what draw paints stay blank.
        int h=0;
        Bitmap bitmap=null;
        // 获取RelativeLayout的实际高度
        for (int i = 0; i < relativeLayout.getChildCount(); i++) {
            h+=relativeLayout.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap=Bitmap.createBitmap(relativeLayout.getWidth(),h,Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        relativeLayout.draw(canvas);
        return bitmap;
    }
    /**
     * 截屏ViewPager
     * @param viewPager
     * @return
     */
    public static Bitmap getViewPager(ViewPager viewPager){
      // This uses the pager's own height instead of summing children, since pages sit side by
      // side. Only what lies within the pager's bounds is captured.
      int h=viewPager.getHeight();
        // 创建对应大小的bitmap
        Bitmap bitmap=Bitmap.createBitmap(viewPager.getWidth(),h,Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        viewPager.draw(canvas);
        return bitmap;
    }

    /**
     * 方法描述：获取RecyclerView当前已显示子项的截图，高度为各子View高度之和
     *
     * @param recyclerView RecyclerView实例
     * @param tag          未使用
     * @return 截图
     */
    public static Bitmap getRecyclerviewBitmap(RecyclerView recyclerView, String tag) {
        // Only children currently attached to the RecyclerView are summed, so rows scrolled off
        // screen are not part of the bitmap.
        int h = 0;
        Bitmap bitmap = null;
        // 得到RecyclerView实际的高度
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            h += recyclerView.getChildAt(i).getHeight();
        }
        // 创建相应大小的bitmap
        bitmap = Bitmap.createBitmap(recyclerView.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        recyclerView.draw(canvas);
        return bitmap;

    }

    /**
     * The background image is scaled uniformly to the screen width, and then the three bitmaps are
     * stacked and centered over it on a fill color. The result height is h0 + h1 + h3 and does not
     * include the scaled background's height.
     */
    public static Bitmap combineBitmap(Bitmap headBmp, Bitmap bitmap, Bitmap bitmapTemp) {
        int w0 = headBmp.getWidth();
        int h0 = headBmp.getHeight();
        int w1 = bitmap.getWidth();
        int h1 = bitmap.getHeight();
        // The cast requires som_bg to decode as a BitmapDrawable. Any other drawable type throws
        // ClassCastException.
        Drawable drawable = MyApp.getInstance().getContext().getResources().getDrawable(R.mipmap.som_bg);
        BitmapDrawable bd = (BitmapDrawable) drawable;
        Bitmap bm = bd.getBitmap();
        int w = bm.getWidth();
        int h = bm.getHeight();

        // 设置想要的大小
        DisplayMetrics dm = MyApp.getInstance().getContext().getResources().getDisplayMetrics();
        int newWidth = dm.widthPixels;
        // 计算缩放比例
        Matrix matrix = new Matrix();
        // Height uses the same factor, so the aspect ratio is kept. For example, a 720x400
        // background on a 1080-pixel-wide screen gets a factor of 1.5 and becomes 1080x600.
        float scaleWidth = ((float) newWidth) / w;
        float scaleHeight = scaleWidth;
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);
        int newbmW = newbm.getWidth();
        int newbmH = newbm.getHeight();

        int h3 = bitmapTemp.getHeight();
        int w3 = bitmapTemp.getWidth();
        // 创建一个新的空白位图
        Bitmap resultBitmap = Bitmap.createBitmap(newbm.getWidth(), h1 + h3 + h0, Bitmap.Config.ARGB_4444);
        Canvas cv = new Canvas(resultBitmap);
        // The fill color is drawn first, so it shows wherever the scaled background does not
        // reach.
        cv.drawColor(MyApp.getInstance().getContext().getResources().getColor(R.color.super_exam_report2));
        cv.drawBitmap(newbm, 0, 0, null);// 向位图上面绘制内容
        // Centering is done with (result width − bitmap width) / 2. For example, a 300-wide header
        // on a 1080-wide result lands at x=390. A bitmap wider than the result gets a negative x
        // and is cropped equally on both sides. Each layer starts 15 pixels below the bottom of
        // the one above.
        cv.drawBitmap(headBmp, (newbmW - w0) / 2, 15, null);
        cv.drawBitmap(bitmap, (newbmW - w1) / 2, h0 + 15, null);
        cv.drawBitmap(bitmapTemp, (newbmW - w3) / 2, (h0 + h1) + 15, null);

        cv.save();
        cv.restore();
        return resultBitmap;
    }

    /**
     * 合并三张图片
     *
     * @param headBmp
     * @param bitmap
     * @param bitmapTemp
     * @param colorResId 背景颜色的id
     * @return
     */
    public static Bitmap combineBitmap1(Bitmap headBmp, Bitmap bitmap, Bitmap bitmapTemp, int colorResId) {
        // Unlike combineBitmap, there is no background image, and the width comes from headBmp.
        // Wider bitmaps are therefore cropped symmetrically. colorResId is resolved as a color
        // resource before filling.
        int w0 = headBmp.getWidth();
        int h0 = headBmp.getHeight();
        int w1 = bitmap.getWidth();
        int h1 = bitmap.getHeight();

        int newbmW = headBmp.getWidth();

        int h3 = bitmapTemp.getHeight();
        int w3 = bitmapTemp.getWidth();
        // 创建一个新的空白位图
        Bitmap resultBitmap = Bitmap.createBitmap(headBmp.getWidth(), h3 + (h0 + h1), Bitmap.Config.ARGB_4444);
        Canvas cv = new Canvas(resultBitmap);
        cv.drawColor(MyApp.getInstance().getContext().getResources().getColor(colorResId));
        cv.drawBitmap(resultBitmap, 0, 0, null);// 向位图上面绘制内容
        cv.drawBitmap(headBmp, (newbmW - w0) / 2, 15, null);
        cv.drawBitmap(bitmap, (newbmW - w1) / 2, h0 + 15, null);
        cv.drawBitmap(bitmapTemp, (newbmW - w3) / 2, (h0 + h1) + 15, null);

        cv.save();
        cv.restore();
        return resultBitmap;
    }

    /**
     * The result takes c1's config and the wider of the two widths. c2 is drawn left-aligned, 30
     * pixels below c1. For example, c1 at 1080x800 and c2 at 900x400 give 1080x1230, with c2
     * starting at y=830. Nothing is drawn into the gap. name is not read.
     */
    public static Bitmap mergeBitmap(Bitmap c1, Bitmap c2, String name) {
        // The result has the same config as c1 and is tall enough to hold c1, a 30 pixel gap and c2.
        Bitmap result = Bitmap.createBitmap(Math.max(c1.getWidth(), c2.getWidth()),
                c1.getHeight() + 30 + c2.getHeight(),
                c1.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(c1, new Matrix(), null);
        canvas.drawBitmap(c2, 0, c1.getHeight() + 30, null);
        return result;
    }

    /**
     * 将scrollview中的所有控件保存到图片
     *
     * @param scrollview
     * @return
     */
    public static Bitmap createBitmap(View scrollview, int colorId) {
        //否则加载不了高度
        scrollview.measure(
                View.MeasureSpec.makeMeasureSpec(
                        MyApp.getInstance().getContext().getResources().getDisplayMetrics().widthPixels,
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(scrollview.getMeasuredHeight(),
                        View.MeasureSpec.UNSPECIFIED));
        //按测量结果布局
        scrollview.layout(0, 0, scrollview.getMeasuredWidth(),
                scrollview.getMeasuredHeight());
        //创建位图
        Bitmap bitmap = Bitmap.createBitmap(scrollview.getWidth(),
                scrollview.getHeight(), Bitmap.Config.ARGB_4444);
        //画布绘制
        Canvas canvas = new Canvas(bitmap);

        //设置背景颜色
        canvas.drawColor(colorId);
        // The measure step above uses the screen width as EXACTLY and an UNSPECIFIED height, so
        // the view reports its full content height. layout then applies that size, which is why
        // getWidth and getHeight give the bitmap size. colorId is passed straight to drawColor as
        // an ARGB value, and it is drawn before the view so it sits behind the content.
        scrollview.draw(canvas);

        return bitmap;
    }

    /**
     * name is used as a file path. The method returns false if the file cannot be opened or if
     * flushing or closing fails. PNG is lossless, so the quality value 80 has no effect on the
     * output.
     */
    public static boolean saveBitmapToPic(Bitmap bt, String name) {
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(name);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        if (fos != null) {
            try {
                bt.compress(Bitmap.CompressFormat.PNG, 80, fos);
                fos.flush();
                fos.close();

            } catch (IOException e) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * 适用于 recyclerview Item高度不一的情况下截屏拼长图
     *
     * @param recyclerView
     * @return
     */
    public static Bitmap getRecyclerviewBitmap1(RecyclerView recyclerView) {
        // Every adapter position is rendered off screen, not just the attached rows. For each
        // position, a new holder is created and bound, measured at the RecyclerView's width with
        // unconstrained height, laid out, and cached as a bitmap. The cached bitmaps are then
        // drawn one below another. The method returns null when the RecyclerView has no adapter.
        Canvas c;
        Paint paint;
        Bitmap bitmap = null;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (null != adapter) {
            int size = adapter.getItemCount();
            int height = 0;
            paint = new Paint();

            //Step 1:  determine size of bitmap by adding up height of all cells
            // 缓存RecyclerView中各条目Item的截图
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            // LruCache is not given a sizeOf override here, so cacheSize limits the number of
            // entries, not kilobytes. For example, a 256 MB heap gives 262144 / 8 = 32768 entries.
            int cacheSize = maxMemory / 8;
            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);
            for (int i = 0; i < size; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY), spec);
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    bitmaCache.put(String.valueOf(i), drawingCache);
                }

                height += holder.itemView.getMeasuredHeight();

            }
            // The 500-pixel fallback keeps createBitmap from receiving a zero height when no item
            // measured taller than zero.
            if (height == 0) {
                height = 500;
            }
            bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
            c = new Canvas(bitmap);
            Drawable lBackground = recyclerView.getBackground();
            // Only a plain color background is painted. Any other background leaves the area
            // behind the items unfilled.
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                int lColor = lColorDrawable.getColor();
                c.drawColor(lColor);
            }
            int top = 0;

            for (int i = 0; i < size; i++) {

                // top advances by each drawn bitmap's height. Positions with no cached bitmap take
                // no space, so the following items move up to close the gap.
                Bitmap drawingCache = bitmaCache.get(String.valueOf(i));
                // 未缓存截图的条目跳过
                if (drawingCache == null) {
                    continue;
                }
                c.drawBitmap(drawingCache, 0f, top, paint);
                top += drawingCache.getHeight();
                drawingCache.recycle();

            }
        }

        return bitmap;


    }
}
