/*
 * Shares images or web links to WeChat or QQ through ShareSDK and reports how each share ended as
 * an int code. Each share method first looks up the platform. If the client is not valid, it shows
 * an install prompt toast and returns. Otherwise it fills ShareParams and calls share. Results
 * come back to MyPlatformActionListener1, which shows a toast, stores the code in ONRESULT and
 * passes it to the inner shareCallback. shareCallback relays the code to the callback registered
 * through setIntcallback. getBitmapPath writes a bitmap to a fixed file on external storage.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.welvenia.basic.Application.MyApp;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class HabitPlatformShareManager {

    private Context context;
    private PlatformActionListener platformActionListener;
    public HabitPlatformShareManager(Context c){
        this.context=c;
        // The no-argument constructor is used, so the listener's own mhabitShareInterface stays
        // null and results travel through the outer shareCallback instead.
        platformActionListener=new MyPlatformActionListener1();
    }

    //微信分享
    public void shareWechat(String title, String conteng, String bitmap_url) {
        Platform wechat = null;
        wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (!wechat.isClientValid()) {
            MyApp.getInstance().ShowToast("请先安装微信客户端");
            return;
        }
        Platform platform = null;
        platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(conteng);
        // setImagePath takes bitmap_url as a local file path, the kind getBitmapPath returns.
        sp.setImagePath(bitmap_url);
        sp.setShareType(Platform.SHARE_IMAGE);

        // The listener is attached before share so that callbacks for this share reach it.
        platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        platform.share(sp);
    }

    public void shareQQ( String title, String contenT, String bitmap_url) {
        Platform qq = null;
        qq = ShareSDK.getPlatform(QQ.NAME);
        if (!qq.isClientValid()) {
            MyApp.getInstance().ShowToast("请先安装QQ客户端");
            return;
        }
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(contenT);
        sp.setImagePath(bitmap_url);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        platform.share(sp);
    }

    /**
     * @param ferientid 分享平台名称（Wechat.NAME 或 QQ.NAME）
     * @param typeUrl   分享链接
     */
    //分享链接
    public void shareLink(String title, String content, String bitmap_url, String typeUrl, String ferientid) {

        // If ferientid matches neither name, kh keeps its initial value, and past the client check
        // neither branch below shares anything.
        String kh = "";
        if (ferientid.equals(Wechat.NAME)) {
            kh = "请先安装微信客户端";
        } else if (ferientid.equals(QQ.NAME)) {
            kh = "请先安装QQ客户端";
        }

        Platform platform = null;
        platform = ShareSDK.getPlatform(ferientid);
        if (!platform.isClientValid()) {
            MyApp.getInstance().ShowToast(kh);
            return;
        }
        Platform.ShareParams sp;
        // For the same arguments, WeChat uses setImagePath and setUrl while QQ uses setImageUrl
        // and setTitleUrl.
        if (ferientid.equals(Wechat.NAME)) {
            sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            sp.setText(content);
            sp.setImagePath(bitmap_url);
            sp.setUrl(typeUrl);
            platform.share(sp);
        } else if (ferientid.equals(QQ.NAME)) {
            sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            sp.setText(content);
            sp.setImageUrl(bitmap_url);
            sp.setTitleUrl(typeUrl);
            platform.share(sp);
        }

        // In this method the listener is attached after platform.share, whereas the two image
        // methods attach it before.
        platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
    }

    public class MyPlatformActionListener1 implements PlatformActionListener {
        onHabitShareCallback mhabitShareInterface;

        public MyPlatformActionListener1(onHabitShareCallback h) {
            this.mhabitShareInterface = h;
        }

        public MyPlatformActionListener1() {

        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            MyApp.getInstance().ShowToast("分享成功");
            // ONRESULT is public and overwritten on every result, so it holds the most recent
            // outcome: 1 success, 2 failure, 3 cancel.
            ONRESULT  = 1;
            if (shareCallback != null) {
                shareCallback.onCallBackListenter(ONRESULT);
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            MyApp.getInstance().ShowToast("分享失败");
            ONRESULT  = 2;
            if (shareCallback != null) {
                shareCallback.onCallBackListenter(ONRESULT);
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            MyApp.getInstance().ShowToast("分享已取消");
            ONRESULT  = 3;
            if (shareCallback != null) {
                shareCallback.onCallBackListenter(ONRESULT);
            }
        }
    }

    /*
     * 保存bitmap到文件，返回文件路径
     * */
    public String getBitmapPath(Bitmap bitmap) {
        // The file name is fixed, so each call overwrites the file written by the previous one.
        String path = Environment.getExternalStorageDirectory().getPath() + "/shreicon.jpg";
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file can't be opened, the method returns an empty string instead of a path;
            // an IOException while writing gives the same result.
            return "";
        }

        try {
            if (stream != null) {
                // PNG is lossless, so Android ignores the quality value of 80 for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
                stream.flush();
                stream.close();
                return path;
            } else {
                return "";
            }
        } catch (IOException e) {
            return "";
        }

    }

    public interface onHabitShareCallback {
        void onCallBackListenter(int type);//type为分享后的回调结果1成功2失败3取消
    }

    public void setIntcallback(onHabitShareCallback c){
        // Any earlier callback is replaced, so only one receiver gets results at a time.
        mLastLevelCallback=c;
    }

    onHabitShareCallback  mLastLevelCallback;
    public int ONRESULT= 0;

    /**
     * shareCallback exists from construction, so the listener can call it at any time; it forwards
     * the code only once setIntcallback has supplied a non-null target.
     */
    onHabitShareCallback shareCallback = new onHabitShareCallback() {
        @Override
        public void onCallBackListenter(int type) {
            if (mLastLevelCallback!=null){
                mLastLevelCallback.onCallBackListenter(type);
            }
        }
    };
}
