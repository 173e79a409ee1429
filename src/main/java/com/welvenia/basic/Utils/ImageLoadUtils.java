/*
 * Wraps Glide requests that show images from web URLs, local files, mipmap resources and GIFs in
 * an ImageView or as a view background, with variants for placeholders, rounded corners, circles,
 * blur and fixed or aspect-ratio sizing. Most loaders build their options through the
 * getRequestOption overloads, store the caller's context in one shared static weak reference, and
 * catch and print exceptions so a failed setup never reaches the caller. The sizing loaders resize
 * the view from the decoded bitmap's dimensions, either inside a custom ImageViewTarget or by
 * fetching the bitmap first and loading it again once the next layout pass runs. Helpers also
 * measure and clear Glide's caches, test whether an Activity is gone, build android.resource URIs
 * and lazily configure a BitmapUtils cache.
 */
package com.welvenia.basic.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.Glide.GlideApp;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.R;
import com.lidroid.xutils.BitmapUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 加载图片 头像 工具类
 */

public class ImageLoadUtils {
    /**
     * Stays null until getBitmapUtils first runs; that method creates and configures it once and
     * returns the same instance on every later call.
     */
    static BitmapUtils bitmapUtils;//图片缓存

    /**
     * Shared by every loader and overwritten on each call, so listeners that read it later get the
     * context from the most recent call of any method here, or null once that context has been
     * collected.
     */
    private static WeakReference<Context> weakReference;

    /**
     * 获取图片请求的属性
     * 相当于全局化
     *
     * @return
     */

    public static RequestOptions getRequestOption() {
        // Builds a new options object on every call, so callers can chain fitCenter, centerCrop or
        // transforms onto it for their own request; the same avatar drawable serves as both
        // placeholder and error image.
        return new RequestOptions()
                .error(R.mipmap.img_head_defaut)//加载出错的
                .placeholder(R.mipmap.img_head_defaut)//默认的时候
                .dontAnimate()//不使用动画
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);//自动适配磁盘缓存
    }

    /**
     * 获取请求属性  灵活赋值
     *
     * @param error
     * @param loading
     * @return
     */
    public static RequestOptions getRequestOption(int error, int loading) {
        // Zero is never a valid Android resource ID, so it marks the error or loading image as
        // unset; getRequestOption(R.mipmap.img_head_defaut, 0) gives an error image but no
        // placeholder.
        RequestOptions options = new RequestOptions();//可以提高单例模式
        if (error != 0) {
            options.error(error);//加载出错的
        }
        if (loading != 0) {
            options.placeholder(loading);//默认的时候
        }

        // Animation is turned off and disk caching is left to Glide's automatic choice whichever
        // images were set above.
        return options.dontAnimate()//不使用动画
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);//自动适配磁盘缓存

    }

    /**
     * 获取请求属性  灵活赋值
     *
     * @param error
     * @param loading
     * @return
     */
    public static RequestOptions getRequestOption(int error, int loading, DiskCacheStrategy strategy) {
        // Same zero-means-unset rule as the two-argument overload, but the caller picks the disk
        // cache strategy; the width-scaling loaders pass DiskCacheStrategy.ALL.
        RequestOptions options = new RequestOptions();//可以提高单例模式
        if (error != 0) {
            options.error(error);//加载出错的
        }
        if (loading != 0) {
            options.placeholder(loading);//默认的时候
        }

        // Only the cache strategy differs from the two-argument overload; the image rules above
        // are unchanged.
        return options.dontAnimate()//不使用动画
                .diskCacheStrategy(strategy);//磁盘缓存策略

    }




    /**
     * 加载图片
     * @param context
     * @param imageView
     * @param path 图片地址 可以是本地的路径 也可以是网络路径
     */
    public static void load(Context context, ImageView imageView, String path) {

        // An empty or null path returns before any Glide call, so the view keeps whatever it
        // already shows.
        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            weakReference = new WeakReference<>(context);

            //如果是网络图片路径
            if (path.startsWith("http") || path.startsWith("https")) {
                GlideApp.with(weakReference.get())
                        .load(path)
                        .placeholder(R.mipmap.img_head_defaut)
                        .error(R.mipmap.img_head_defaut)
                        .dontAnimate()
                        .into(imageView);
            } else {
                //本地图片
                load(weakReference.get(), imageView, new File(path));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Instance method, so it needs an object of this class; "image_manager_disk_cache" is the
     * folder name Glide uses by default inside the app cache directory, and its total size is
     * returned in formatted form.
     */
    public String getCacheSize(Context context) {
        try {
            File file = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return getFormatSize(getFolderSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned only when building or measuring the path throws.
        return "";
    }

    /**
     * 先把大小转为KB，再依次转为MB、GB、TB，保留两位小数，第三位四舍五入
     *
     * @param size
     * @return
     */
    private static String getFormatSize(double size) {
        // Each step divides by 1024 and stops at the first unit whose value is at least 1: 1536
        // bytes gives 1.5 KB and 0.0015 MB, so the result is "1.50KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 the raw double is concatenated, so 500 bytes comes out as "500.0Byte"
            // with no rounding.
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;

        if (megaByte < 1) {
            // Going through Double.toString rounds the printed decimal value, half up to two
            // places, so 1.505 becomes 1.51.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(kiloByte));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigByte = megaByte / 1024;
        if (gigByte < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(megaByte));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraByte = gigByte / 1024;
        if (teraByte < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(gigByte));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // The terabyte case builds the BigDecimal straight from the double instead of from its
        // string form before rounding to two places.
        BigDecimal bigDecimal = new BigDecimal(teraByte);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Acts on the single Glide instance that GlideApp.get returns for the app, so every screen
     * loses its in-memory images.
     */
    public static void clearMemoryCache(Context context) {

        //必须在主线程中执行哟
        GlideApp.get(context).clearMemory();
    }

    /**
     * 清理图片磁盘
     */
    public static void clearDiskCache(Context context){
        //必须在子线程中执行哟
        GlideApp.get(context).clearDiskCache();
    }

    // 获取文件夹大小
    private long getFolderSize(File file) throws Exception {
        // Walks the tree depth-first, adding plain file lengths and recursing into subfolders.
        long size = 0;
        try {
            // listFiles returns null when the path is not a readable folder; the resulting
            // exception is caught below and the sum so far, 0 for the top folder, is returned.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 显示本地文件的图片
     *
     * @param context
     * @param imageView
     * @param file      文件路径
     */
    public static void load(Context context, ImageView imageView, File file) {

        // A null file is ignored; a non-null file that does not exist still goes to Glide, which
        // then shows the error image.
        if (file == null) {
            return;
        }
        try {
            weakReference = new WeakReference<>(context);

            Glide.with(weakReference.get())
                    .load(Uri.fromFile(file))
                    .apply(getRequestOption())
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks only log and return false, which in Glide's listener
                        // contract lets it go on to put the error drawable or the loaded image
                        // into the view.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {

                            Log.e("Wain", "加载失败 errorMsg:" + (e != null ? e.getMessage() : "null"));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            Log.e("Wain", "成功  Drawable Name:" + drawable.getClass().getCanonicalName());
                            return false;
                        }
                    })
                    .into(imageView);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片，不设置占位图和出错图
     * @param context
     * @param imageView
     * @param path 图片地址 可以是本地的路径 也可以是网络路径
     */
    public static void loadNoErron(Context context, ImageView imageView, String path) {

        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            weakReference = new WeakReference<>(context);
            // Uses Glide's defaults: no placeholder, no error image and no dontAnimate, unlike the
            // other string loaders.
            Glide.with(weakReference.get()).load(path).into(imageView);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 进行填充处理
     *
     * @param context
     * @param resId
     * @param imageView
     */
    public static void load(Context context, ImageView imageView, int resId) {
        try {
            weakReference = new WeakReference<>(context);
            // fitCenter is added on top of the default avatar options so the whole resource fits
            // inside the view without cropping.
            Glide.with(weakReference.get())
                    .load(resId)
                    .apply(getRequestOption().fitCenter())
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadGif(Context context, ImageView imageView, int resId) {
        try {

            weakReference = new WeakReference<>(context);

            // asGif makes Glide decode the resource as an animated GIF; no placeholder or error
            // image is set here.
            Glide.with(weakReference.get())
                    .asGif()
                    .load(resId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示头像 或图标
     *
     * @param context      Context
     * @param imageView    ImageView
     * @param path         图片路径
     * @param defaultImage 圆角半径
     */
    public static void loadRaound(Context context, ImageView imageView, String path, int defaultImage) {

        // The radius argument is named defaultImage but is passed to RoundedCorners as the corner
        // radius in pixels.
        try {

            if (TextUtils.isEmpty(path)){
                return;
            }

            weakReference = new WeakReference<>(context);

            // CenterCrop runs before RoundedCorners so the corners are cut from the cropped image;
            // in the other order cropping could trim the rounded edges away.
            Glide.with(weakReference.get())
                    .load(path)
                    .apply(getRequestOption().transforms(new CenterCrop(), new RoundedCorners(defaultImage)))
                    .into(imageView);


        }catch (Exception e){
            e.printStackTrace();
        }



    }

    public static void loadRaound(Context context, ImageView imageView, String path, int defaultImage,int erron) {

        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }

            weakReference = new WeakReference<>(context);

            // The error image set here replaces the avatar error image from getRequestOption,
            // while the avatar placeholder stays.
            Glide.with(weakReference.get())
                    .load(path)
                    .apply(getRequestOption().error(erron).transforms(new CenterCrop(), new RoundedCorners(defaultImage)))
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }



    }


    /**
     * 展示应用内部的 Drawable
     *
     * @param context      Context
     * @param imageView     ImageView
     * @param drawableRes   Drawble  资源ID  如 R.mipmap.icon
     * @param defaultImage  圆角半径
     */

    public static void loadRaoundByLocalImageRes(Context context, ImageView imageView, int drawableRes, int defaultImage) {
        // Turns the mipmap ID into an android.resource URI string so it loads through the same
        // string path as a URL; this method has no try block, so exceptions reach the caller.
        String url = getDrawableSource(context, drawableRes);

        weakReference = new WeakReference<>(context);

        // Same CenterCrop then RoundedCorners order as loadRaound, with the radius in pixels.
        Glide.with(weakReference.get())
                .load(url)
                .apply(getRequestOption().transforms(new CenterCrop(), new RoundedCorners(defaultImage)))
                .into(imageView);

    }


    /**
     * 显示缩略图
     *
     * @param context
     * @param imageView
     * @param imageUrl
     */
    public static void loadThumb(Context context, ImageView imageView, String imageUrl) {

        try {
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }
            weakReference = new WeakReference<>(context);

            // Error image only: the zero loading argument leaves the placeholder unset.
            Glide.with(weakReference.get())
                    .load(imageUrl)
                    .apply(getRequestOption(R.mipmap.img_head_defaut, 0))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * 显示圆型图片
     *
     * @param context      Context
     * @param imageView    ImageView
     * @param path         图片路径
     * @param defaultImage 缺省图片
     */
    public static void loadCircle(Context context, ImageView imageView, String path, int defaultImage) {

        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            weakReference = new WeakReference<>(context);

            // The default image serves as both placeholder and error image, and CircleCrop follows
            // CenterCrop so the circle is cut from a centered square crop.
            Glide.with(weakReference.get())
                    .load(path)
                    .apply(getRequestOption(defaultImage, defaultImage).transforms(new CenterCrop(), new CircleCrop()))
                    .into(imageView);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示图片
     *
     * @param context      Context
     * @param path         图片路径
     * @param imageView    ImageView
     * @param defaultImage 缺省图片
     */
    public static void load(Context context, ImageView imageView, String path, int defaultImage) {

        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            weakReference = new WeakReference<>(context);

            // Like loadCircle without the crop, so the image keeps the view's own scale type.
            Glide.with(weakReference.get())
                    .load(path)
                    .apply(getRequestOption(defaultImage, defaultImage))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 设置图片
     * @param context
     * @param imageView
     * @param resid
     * @param imgsblur  否设置模糊 True开启高斯模糊
     */
    public static void load(Context context, ImageView imageView, int resid, boolean imgsblur){

        try {

            // The cast needs an Activity context; any other Context throws ClassCastException,
            // which the catch below prints, and nothing is loaded. A finishing or destroyed
            // Activity also ends the call before Glide is touched.
            if (isDestroy((Activity) context)){
                return;
            }

            weakReference = new WeakReference<>(context);



            if (imgsblur){
                // bitmapTransform builds fresh options, so this branch has no placeholder or error
                // image; blur radius 25 with sampling 1, and override caps the decoded size at 300
                // by 400 pixels before blurring.
                GlideApp.with(weakReference.get())
                        .load(resid)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 1)).override(300, 400))
                        .into(imageView);

            }else {

                // The unblurred branch keeps the default avatar options and adds centerCrop.
                GlideApp.with(weakReference.get())
                        .load(resid)
                        .apply(getRequestOption().centerCrop())
                        .into(imageView);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置图片
     * @param context
     * @param path
     * @param imageView
     * @param error
     * @param loading
     * @param isblur  否设置模糊 True开启高斯模糊
     */
    public static void load(Context context, String path, ImageView imageView, int error, int loading, boolean isblur){

        try {
            // Same Activity cast and destroyed check as the resource variant; this method then
            // loads with the context argument directly.
            if (isDestroy((Activity) context)){
                return;
            }

            weakReference = new WeakReference<>(context);

            if (isblur){
                // Blur radius 20 here instead of 25; the error and loading arguments apply only to
                // the unblurred branch.
                GlideApp.with(context)
                        .load(path)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 1)).override(300, 400))
                        .into(imageView);

            }else {

                GlideApp.with(context)
                        .load(path)
                        .apply(getRequestOption(error, loading).centerCrop())
                        .into(imageView);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置图片
     * @param context
     * @param path
     * @param imageView
     * @param error
     * @param loading
     * @param isblur  否设置模糊 True开启高斯模糊
     */
    public static void loadrp(Context context, String path, ImageView imageView, int error, int loading, boolean isblur){

        try {
            if (isDestroy((Activity) context)){
                return;
            }

            weakReference = new WeakReference<>(context);

            if (isblur){
                // The error image is set on the request before the blur options are applied, so
                // this blurred branch still has a fallback image.
                GlideApp.with(context)
                        .load(path)
                        .error(R.mipmap.banners)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 1)).override(300, 400))
                        .into(imageView);

            }else {

                GlideApp.with(context)
                        .load(path)
                        .apply(getRequestOption(error, loading).centerCrop())
                        .into(imageView);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 从网络获取 指定像素的图片地址 进行缩放显示
     * @param context
     * @param path
     * @param imageView
     * @param isblur  否设置模糊 True开启高斯模糊
     * @param width
     * @param height
     */
    public static void loadwidthheight(Context context, String path, ImageView imageView, boolean isblur, int width, int height){

        // Asks Glide to decode at exactly width by height pixels and center-crop to them, with the
        // same placeholder icon as both loading and error image; there is no empty-path check or
        // try block, so exceptions reach the caller.
        GlideApp.with(context).load(path).error(R.mipmap.placeholder_icon)
                .apply(  getRequestOption(R.mipmap.placeholder_icon,R.mipmap.placeholder_icon).centerCrop().override(width, height))
                .into(imageView);





    }



    /**
     * 用于图片展示的宽度 按图片 等比显示
     * @param context
     * @param imageView
     * @param imgUrl
     * @param imgWidth
     * @param isSquare
     */
    public static void load(final Context context, final ImageView imageView, final String imgUrl, final int imgWidth, boolean isSquare){


        try {

            // Two-step load: the bitmap is fetched once only to learn its size, the view is
            // resized, and then the image is loaded again to be shown.
            if (TextUtils.isEmpty(imgUrl)) {
                return;
            }
            weakReference = new WeakReference<>(context);


            GlideApp.with(weakReference.get())
                    .asBitmap()
                    .load(imgUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            if (resource != null) {
                                // The 0.1 factors cancel, so rate is imgWidth divided by the
                                // bitmap width; for imgWidth 600 and a 1200 by 800 bitmap, rate is
                                // 0.5 and the view becomes 600 by 400.
                                int[] w_h = new int[]{resource.getWidth(), resource.getHeight()};

                                float rate = (float) (imgWidth * 0.1) / (float) (w_h[0] * 0.1);

                                int h = (int) (w_h[1] * rate);
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                layoutParams.height = h;
                                layoutParams.width = imgWidth;

                                imageView.setLayoutParams(layoutParams);

                                // Display waits for the next layout pass so the new layout params
                                // are already in effect when the image is drawn.
                                imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        // The listener removes itself first because global layout
                                        // can fire many times; otherwise each pass would start
                                        // another load.
                                        if (imageView.getViewTreeObserver().isAlive()) {
                                            //当View树变化的时候，这个方法会被调用，可能会被调用多次
                                            removeOnGlobalLayoutListener(imageView, this);
                                            // The second request goes through the string loader,
                                            // which uses the avatar placeholder and error image
                                            // and takes whatever context the shared weak reference
                                            // holds now.
                                            load(weakReference.get(), imageView, imgUrl);
                                        }
                                    }
                                });


                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @SuppressLint("NewApi")
    public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        try {
            // Before API 16 only the older removeGlobalOnLayoutListener name exists; the version
            // check picks the right call, and SuppressLint silences the lint warning about the
            // newer one.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
            } else {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载网络图片作为View的背景
     *
     * @param context
     * @param relativeLayout
     * @param url
     */
    public static void load(final Context context, final View relativeLayout, final String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            weakReference = new WeakReference<>(context);
            // Fetches a full bitmap instead of using an ImageView target, so no placeholder or
            // error image is shown and the view's background changes only when the load succeeds.
            Glide.with(weakReference.get())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Wraps the decoded bitmap in a drawable and replaces the view's
                            // background with it, for any view type.
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            relativeLayout.setBackground(drawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取网络图片，保存为本地文件后回调文件路径
     *
     * @param context
     * @param v
     * @param url
     */
    public static void load(final Context context, final View v, final String url, final UpLoadPicCallback callBack) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            weakReference = new WeakReference<>(context);
            // An empty URL returns before the callback is ever called; exceptions thrown while
            // starting the request are printed and also never reach the callback.
            Glide.with(weakReference.get())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>(500, 500) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (callBack != null) {
                                // Every call writes to the same fixed file on external storage, so
                                // concurrent calls overwrite each other's result. A failed download
                                // is reported to the callback through onLoadFailed.
                                String strImgeName = Environment.getExternalStorageDirectory().getPath() + "/shareFile.jpg";
                                // The boolean from saveBitmapToPic decides the outcome: on true
                                // the callback gets the saved file path, on false the fixed
                                // failure message.
                                if (ScreenShoot.saveBitmapToPic(resource, strImgeName)) {
                                    callBack.onSuccess(strImgeName);
                                } else {
                                    callBack.onFailure("加载图片失败");
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // The superclass is called first so the target's own failure handling
                            // still runs before the callback is told.
                            super.onLoadFailed(errorDrawable);
                            if (callBack != null) {
                                callBack.onFailure("加载图片失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取本地图片的宽和高
     * @param path
     * @return
     */
    public static int[] getImageWidthHeight(String path){

        if (TextUtils.isEmpty(path)){
            return null;
        }

        try {

            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds only the header is read: decodeFile allocates no pixels and
            // only fills outWidth and outHeight, which are -1 if the file cannot be decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Returns the width in slot 0 and the height in slot 1; an empty path gives null
            // instead.
            return new int[]{options.outWidth, options.outHeight, };

        }catch (Exception e){
            e.printStackTrace();
        }

        return null;

    }


    /**
     * 加载图片
     * @param context
     * @param imageView ImageView控件 的布局必须用 RelativeLayout
     * @param imageUrl
     * @param imgWidth
     */
    public static void loadRatio(final Context context, final ImageView imageView, final String imageUrl, final int imgWidth){


        try {
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }

            weakReference = new WeakReference<>(context);

            // The URL is read as a local file path; a file that cannot be decoded gives {-1, -1},
            // and the two signs then cancel so h comes out equal to imgWidth.
            int[] w_h = getImageWidthHeight(imageUrl);


            // As in the five-argument loader, the 0.1 factors cancel: a 1000 by 500 file shown at
            // imgWidth 300 gives rate 0.3 and a height of 150.
            float rate = (float) (imgWidth * 0.1) / (float) (w_h[0] * 0.1);

            int h = 0;

            RelativeLayout.LayoutParams layoutParams = null;

            h = (int) (w_h[1] * rate);
            // The cast needs the parent to be a RelativeLayout; any other parent throws
            // ClassCastException, which the catch below prints, and nothing is resized or loaded.
            layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = h;
            layoutParams.width = imgWidth;
            imageView.setLayoutParams(layoutParams);


            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed before loading so repeated layout passes start only
                    // one request.
                    if (imageView.getViewTreeObserver().isAlive()) {
                        //当View树变化的时候，这个方法会被调用，可能会被调用多次
                        removeOnGlobalLayoutListener(imageView, this);

                        if (!imageUrl.startsWith("http") && imageUrl.startsWith("https")){

                            load(weakReference.get(), imageView, imageUrl);
                        }else {

                            // The width-scaled overload fetches the bitmap again to size the view
                            // from the decoded image before showing it.
                            load(weakReference.get(), imageView, imageUrl, imgWidth, true);
                        }


                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }




    /**
     * 加载图片
     *
     * @param context
     * @param imageView
     * @param url
     */
    public static void loadPicture(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The empty check here only repeats the one inside load; the call then takes the web or
        // local-file branch by the path prefix.
        load(context, imageView, url);
    }


    /**
     * 加载图片
     *
     * @param context
     * @param imageView
     * @param url
     */
    public static void loadPicture2(Context context, ImageView imageView, String url, int def) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Takes the same path as loadPicture; the def argument does not reach the load.
        load(context, imageView, url);
    }

    /**
     * 判断此activity是否已经销毁
     *
     * @return true:已销毁
     */
    public static boolean isDestroy(Activity mActivity) {

        try {
            // A null or finishing Activity counts as destroyed, so callers skip loading into a
            // screen that is going away.
            if (mActivity == null || mActivity.isFinishing()) {
                return true;
            }
            // isDestroyed exists only from API 17, so on older versions only isFinishing is
            // checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed()) {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Also reached when a check throws, so an error is reported as not destroyed.
        return false;
    }




    /**
     * 加载图片 单个 图片 宽度按 控件宽度来处理
     * @param context
     * @param imageView
     * @param path
     */
    public static void loadWidthMatchParent(Context context, ImageView imageView, String path){
        try {

            if (TextUtils.isEmpty(path)){
                return;
            }

            // Web paths are decoded to a bitmap with every decoded form cached on disk, then
            // handed to the width-matching target, which sets the view's height from the bitmap's
            // shape.
            if (path.startsWith("http") || path.startsWith("https")){//网络图片

                weakReference = new WeakReference<>(context);

                Glide.with(context)
                        .asBitmap()
                        .load(path)
                        .apply(getRequestOption(R.mipmap.placeholder_icon, R.mipmap.placeholder_icon, DiskCacheStrategy.ALL))
                        .into(new LoadWidthMatchParent_transformationUtils(imageView));

            }else {//本机图片
                // Any other path is read as a local file and goes through the same target.
                loadWidthMatchParent_file(context, imageView, new File(path));
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /***
     * 处理本地文件 显示宽度处理
     * @param context
     * @param imageView
     * @param file
     */
    public static void loadWidthMatchParent_file(Context context, ImageView imageView, File file) {

        if (file == null){
            return;
        }

        weakReference = new WeakReference<>(context);

        Glide.with(weakReference.get())
                .asBitmap()
                .load(Uri.fromFile(file))
                .apply(getRequestOption(R.mipmap.placeholder_icon, R.mipmap.placeholder_icon, DiskCacheStrategy.ALL))
                .into(new LoadWidthMatchParent_transformationUtils(imageView));


    }

    /**
     * 加载图片 单个 图片 宽度和高度按 开发者定义处理
     * @param context
     * @param imageView
     * @param path
     */
    public static void loadWH(Context context, ImageView imageView, String path, int width, int height){
        try {

            if (TextUtils.isEmpty(path)){
                return;
            }

            // Web paths go to the fixed-size target with the given width and height; other paths
            // are read as local files.
            if (path.startsWith("http") || path.startsWith("https")){//网络图片


                weakReference = new WeakReference<>(context);

                Glide.with(context)
                        .asBitmap()
                        .load(path)
                        .apply(getRequestOption(R.mipmap.placeholder_icon, R.mipmap.placeholder_icon, DiskCacheStrategy.ALL))
                        .into(new LoadWH_transformationUtils(imageView, width, height));

            }else {//本机图片

                loadWH_file(context, imageView, new File(path), width, height);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /***
     * 处理本地文件 显示宽度和高度处理
     * @param context
     * @param imageView
     * @param file
     */
    public static void loadWH_file(Context context, ImageView imageView, File file, int width, int height) {

        if (file == null){
            return;
        }

        try {
            weakReference = new WeakReference<>(context);

            Glide.with(weakReference.get())
                    .asBitmap()
                    .load(Uri.fromFile(file))
                    .apply(getRequestOption(R.mipmap.placeholder_icon, R.mipmap.placeholder_icon, DiskCacheStrategy.ALL))
                    .into(new LoadWH_transformationUtils(imageView, width, height));
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * 按控件宽度等比调整图片显示的高度
     */
    private static class LoadWidthMatchParent_transformationUtils extends ImageViewTarget<Bitmap> {

        /**
         * Refers to the same view as the inherited view field; it is used to read the current
         * width and update layout params.
         */
        private ImageView target;

        public LoadWidthMatchParent_transformationUtils(ImageView target) {
            super(target);
            this.target = target;
        }

        @Override
        protected void setResource(@Nullable Bitmap resource) {

            // ImageViewTarget calls setResource when a load succeeds and with null when the
            // request is cleared; null only clears the bitmap and leaves the layout alone.
            view.setImageBitmap(resource);

            if (resource != null) {
                int w = resource.getWidth();
                int h = resource.getHeight();

                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();

                // Rate is the view's current width over the bitmap width: a 540 by 300 bitmap in a
                // view 1080 pixels wide gives rate 2 and a height of 600. Before the view is laid
                // out its width is 0, so the height becomes 0.
                float rate = (float) (target.getWidth() * 0.1) / (float) (w * 0.1);

                h = (int) (h * rate);
                layoutParams.height = h;
                // Only the height changes; the width stays whatever the layout gave the view.
                target.setLayoutParams(layoutParams);
            }
        }
    }



    /**
     * 对图片进行按 开发者传递的宽度和高度进行压缩处理
     */
    private static class LoadWH_transformationUtils extends ImageViewTarget<Bitmap> {

        /**
         * The three fields hold the view and the requested size; a value of zero or less means use
         * the bitmap's own size in that direction.
         */
        private ImageView target;
        private int width = 0;
        private int heigth = 0;
        public LoadWH_transformationUtils(ImageView target, int width, int height) {
            super(target);
            this.target = target;
            this.width = width;
            this.heigth = height;
        }

        @Override
        protected void setResource(@Nullable Bitmap resource) {

            view.setImageBitmap(resource);

            if (resource != null) {
                int w = resource.getWidth();
                int h = resource.getHeight();

                // The fallback overwrites the fields themselves, so later bitmaps on this target
                // keep the first bitmap's size: width 300 and height 0 with a 600 by 400 bitmap
                // give a 300 by 400 view, with no scaling between the two.
                if (width <= 0){
                    width = w;
                }

                if (heigth <= 0){
                    heigth = h;
                }

                // Both layout dimensions are replaced directly, so the view's scale type decides
                // how the bitmap fills a box of a different shape.
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = heigth;
                target.setLayoutParams(layoutParams);
            }
        }
    }







    /**
     * Lazy creation: the first call picks the cache folder, creates it if needed and configures
     * the instance; later calls return the same object without any locking.
     */
    private static BitmapUtils getBitmapUtils() {
        //图片缓存
        if (bitmapUtils == null) {
            String path;
            //判断sd卡是否存在
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//如果存在
                //获取sd卡根目录
                path = Environment.getExternalStorageDirectory().getPath() + "/App_Cache/images";
            } else {//没有sd卡
                // Without mounted external storage the folder goes under the app's own cache
                // directory, reached through the application instance instead of a passed context.
                path = MyApp.getInstance().getCacheDir().getPath() + "/App_Cache/images";
            }
            //创建
            File file = new File(path);
            // mkdirs creates any missing parent folders as well; its result is not checked.
            if (!file.exists()) {
                file.mkdirs();
            }
            //初始化
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);//缓存为系统内存的八分之一
            // The memory cache gets one eighth of the largest heap the runtime allows: with a 256
            // MB limit that is 32 MB. The timeout below is 20,000 ms and the file cache expiry
            // 10,800,000 ms, that is three hours.
            bitmapUtils = new BitmapUtils(MyApp.getInstance(), path, maxMemory);
            //配置
            bitmapUtils
                    .configThreadPoolSize(5)//同一时段内容可以工作的线程数
                    .configMemoryCacheEnabled(true)//是否开启内存缓存
                    .configDiskCacheEnabled(true)//是否开启文件缓存
                    .configDefaultLoadingImage(R.mipmap.img_head_defaut)//默认加载图片
                    .configDefaultLoadFailedImage(R.mipmap.img_head_defaut)//加载失败图片
                    .configDefaultConnectTimeout(1000 * 20)//连接超时
                    .configDefaultCacheExpiry(1000 * 60 * 60 * 3)//文件缓存时间 3小时
                    .configDefaultBitmapConfig(Bitmap.Config.ARGB_8888);//图片显示格式
        }
        return bitmapUtils;
    }



    public static String getDrawableSource(Context context, int drawableId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getPackageName() + "/mipmap/" + drawableId;
    }


}
