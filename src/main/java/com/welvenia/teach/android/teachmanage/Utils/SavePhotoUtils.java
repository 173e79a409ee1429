/*
 * Captures a View into an ARGB_8888 bitmap, writes it as a quality-100 JPEG in the
 * DCIM/Camera/DemoApp/Picture folder of external storage, then broadcasts a media scan for it. One
 * shared instance keeps a weak reference to the last Activity passed to isPermission or
 * intContext. saveBitmap reads that reference for the broadcast, so one of those two must be
 * called first. isPermission saves straight away only when both storage permissions are already
 * granted; otherwise it only issues the request. A file of the same name is never overwritten; the
 * user gets a toast instead.
 */
package com.welvenia.teach.android.teachmanage.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SavePhotoUtils {

    /**
     * The field is null until intContext runs, and get() yields null once the Activity has been
     * collected, so the shared instance never keeps an Activity alive.
     */
    private WeakReference<Activity> ctx = null;
    private static SavePhotoUtils instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static SavePhotoUtils getInstance() {
        if (null == instance) {
            instance = new SavePhotoUtils();
        }
        return instance;
    }

    public void intContext(Activity context) {
        ctx = new WeakReference<>(context);
    }

    /**
     * The permission prompt uses request code 1, and its answer goes to the activity; in that
     * branch this method returns without saving anything.
     */
    public void isPermission(Activity activity, View bitView, String fileName) {
        intContext(activity);

        String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int permission1 = ContextCompat.checkSelfPermission(ctx.get(), "android.permission.READ_EXTERNAL_STORAGE");
        int permission2 = ContextCompat.checkSelfPermission(ctx.get(), "android.permission.WRITE_EXTERNAL_STORAGE");
        // The request is made if either permission is
        // missing.
        if (permission1 != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
            //没有权限
            ActivityCompat.requestPermissions(ctx.get(),
                    PERMISSIONS,
                    1);
        } else {
            //已经获得权限
            SaveBitmapFromView(bitView, fileName);
        }
    }


    public void SaveBitmapFromView(View v) {
        Bitmap bitmap = copyByCanvas(v);
        String fileName = getFileName();
        saveBitmap(bitmap, fileName);
    }

    /**
     * Only the text after the last slash becomes the file name, so a/b/pic.jpg saves as pic.jpg; a
     * null or empty imgUrl falls back to a timestamp name.
     */
    public void SaveBitmapFromView(View v, String imgUrl) {
        Bitmap bitmap = copyByCanvas(v);
        String fileName = imgUrl;
        if (TextUtils.isEmpty(fileName)) {
            fileName = getFileName();
        } else {
            if (fileName.indexOf("/") != -1) {
                fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
            }
        }
        saveBitmap(bitmap, fileName);
    }

    /* 利用系统自带的类库position(0.0) 创建一张图片
      * @param v  view
      * @return
      */
    private Bitmap copyByCanvas(View v) {
        //2. 获取待捕获视图的尺寸
        int width = v.getMeasuredWidth();
        // The measured size is used, so the view must already have been measured; a width or
        // height of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
        int height = v.getMeasuredHeight();
        YLWLog.d("copyByCanvas: width=" + width + " , height=" + height);
        //3. 构建一个待捕获视图大小的Bitmap对象
        Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //4. 创建Canvas, 并传入目标Bitmap
        Canvas canvas = new Canvas(bitmap2);
        //5. 调用View的绘图方法, 这种使用场景并不多见, 我们绘制是交由 RootView 来进行的
        v.draw(canvas);
        //6. 保存
        canvas.save();
        return bitmap2;
    }

    /**
     * Captures through the view's drawing cache instead of a fresh canvas; the cache has to be
     * enabled before getDrawingCache is read, and it is turned off again afterwards.
     */
    private Bitmap convertViewToBitmap(View view) {
        // 打开图像缓存
        view.setDrawingCacheEnabled(true);
        // 调用drawCache时view.isDrawingCacheEnable()必须为true
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        // 关闭视图的缓存
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    // 文件名 (图片在保存的时候, 我们可以给一个文件名, 也可以把图片的保存路径作为文件名, 统一起来)
    private String getFileName() {
        // Fourteen digits from year to second plus .JPEG, so two saves within one second get the
        // same name, and the exists check in saveBitmap refuses the second.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(new Date()) + ".JPEG";
    }

    //外置存储卡的地址
    public String getFilePath() {
        // mkdirs runs whenever the folder is missing; its result is not checked, so a failure only
        // shows when the FileOutputStream cannot be opened.
        String filePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + "/Camera/DemoApp/Picture";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return filePath;
    }

    /**
     * The success toast and media scan happen only when compress returns true and no IOException
     * occurs; otherwise the stack trace is printed or the stream closed, and the method returns
     * without a message.
     */
    public void saveBitmap(Bitmap bitmap, String fileName) {
        File file = new File(getFilePath(), fileName);
        YLWLog.d("saveBitmap    >>>> isDirectory = " + file.isDirectory() + " >>>> exists = " + file.exists());
        if (null != file && file.exists()) {
            MyApp.getInstance().ShowToast("您已经下载了该图片, 无须重新下载!");
            return;
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (null != fos) {
                boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                if (compress) {
                    fos.flush();
                    fos.close();
                } else {
                    fos.close();
                    return;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        MyApp.getInstance().ShowToast("保存图片至手机成功!");
        //最后通知图库更新
        updateSystemAlbum(ctx.get(), file.getPath());
    }

    public void updateSystemAlbum(Context context, String filePath) {
        YLWLog.d("updateSystemAlbum >>>   >>> filePath = " + filePath);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath));
        context.sendBroadcast(intent);
    }
}
