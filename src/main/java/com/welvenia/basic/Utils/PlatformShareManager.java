/*
 * Shares images and web links to WeChat and QQ targets through ShareSDK. Each share first looks up
 * the platform by name and checks isClientValid; when the client is missing it shows an install
 * prompt as a toast, and otherwise it fills Platform.ShareParams and calls share. A single
 * MyPlatformActionListener, created in the constructor, is shared by all shares and reports
 * success, failure or cancellation as toasts. getBitmapPath saves a bitmap to a fixed file on
 * external storage to give the imgPath that the share methods take.
 */
package com.welvenia.basic.Utils;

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

/**
 * Describe:第三方分享的工具类
 */

public class PlatformShareManager {

    private Context context;
    private PlatformActionListener platformActionListener;

    public PlatformShareManager(Context context) {
        this.context = context;
        // One listener instance is reused for every share made through this manager.
        platformActionListener = new MyPlatformActionListener();
    }

    public void shareWechat(String title, String text, String imgPath) {

        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        // When the client is not installed, only the toast is shown and nothing is shared.
        if (!weixin.isClientValid()) {
            MyApp.getInstance().ShowToast("请先安装微信客户端");
        } else {
            Platform weiChat = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle(title);
            shareParams.setText(text);
            shareParams.setImagePath(imgPath);
            // SHARE_IMAGE makes the picture at imgPath the shared content; title and text go along
            // with it.
            shareParams.setShareType(Platform.SHARE_IMAGE);
            weiChat.setPlatformActionListener(platformActionListener);
            weiChat.share(shareParams);
        }
    }

    public void shareQQ(String title, String text, String imgPath) {
        Platform weixin = ShareSDK.getPlatform(QQ.NAME);
        if (!weixin.isClientValid()) {
            MyApp.getInstance().ShowToast("请先安装QQ客户端");
        } else {

            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle(title);
            shareParams.setText(text);
            shareParams.setImagePath(imgPath);
            shareParams.setShareType(Platform.SHARE_IMAGE);

            Platform qqZoom = ShareSDK.getPlatform(QQ.NAME);
            qqZoom.setPlatformActionListener(platformActionListener);
            qqZoom.share(shareParams);
        }
    }

    public void shareLink(String title, String text, String imgPath, String url, String platform) {
        String notInstallTips = "";
        // Only Wechat.NAME and QQ.NAME are shared; any other name leaves the tip empty and, if its
        // client is valid, shares nothing.
        if (platform.equals(Wechat.NAME)) {
            notInstallTips = "请先安装微信客户端";
        } else if (platform.equals(QQ.NAME)) {
            notInstallTips = "请先安装QQ客户端";
        }

        Platform thatPlatform = ShareSDK.getPlatform(platform);
        if (!thatPlatform.isClientValid()) {
            MyApp.getInstance().ShowToast(notInstallTips);
        } else {
            if (platform.equals(Wechat.NAME)) {
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setTitle(title);
                shareParams.setText(text);
                shareParams.setImagePath(imgPath);
                // WeChat takes the link through setUrl, while the QQ branch below passes it
                // through setTitleUrl.
                shareParams.setUrl(url);
                thatPlatform.share(shareParams);
            } else if (platform.equals(QQ.NAME)) {
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setTitle(title);
                shareParams.setText(text);
                shareParams.setImagePath(imgPath);
                shareParams.setTitleUrl(url);
                thatPlatform.share(shareParams);
            }
            thatPlatform.setPlatformActionListener(platformActionListener);
        }
    }

    public void shareWeChatMoments(String title, String text, String imgPath) {
        // These platforms are named by plain strings and go through the shared shareImage path.
        shareImage("WechatMoments", "请先安装微信客户端", title, text, imgPath);
    }

    public void shareWeChatFavorite(String title, String text, String imgPath) {
        shareImage("WechatFavorite", "请先安装微信客户端", title, text, imgPath);
    }

    public void shareQQZone(String title, String text, String imgPath) {
        shareImage("QZone", "请先安装QQ客户端", title, text, imgPath);
    }

    /** Shares the image to the platform of this name; the tip when it is not there. */
    private void shareImage(String name, String tip, String title, String text, String imgPath) {
        Platform platform = ShareSDK.getPlatform(name);
        // A null lookup is treated like a missing client, so the tip is shown instead of failing.
        if (platform == null || !platform.isClientValid()) {
            MyApp.getInstance().ShowToast(tip);
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setImagePath(imgPath);
        shareParams.setShareType(Platform.SHARE_IMAGE);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(shareParams);
    }

    public String getBitmapPath(Bitmap mBitmap) {
        // The file name is fixed, so each call overwrites the image written by the previous one.
        String sharePicPath = Environment.getExternalStorageDirectory().getPath() + "/shreicon.jpg";
        FileOutputStream out;
        try {
            out = new FileOutputStream(sharePicPath);
            if (null != out) {
                // Saved as PNG despite the .jpg name; PNG is lossless and Android ignores the
                // quality value of 80 for it.
                mBitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
                out.flush();
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            sharePicPath = "";
        } catch (IOException e) {
            sharePicPath = "";
        }
        return sharePicPath;
    }

    /**
     * An inner class whose callbacks only show a toast for success, error or cancellation.
     */
    public class MyPlatformActionListener implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            MyApp.getInstance().ShowToast("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            MyApp.getInstance().ShowToast("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            MyApp.getInstance().ShowToast("分享已取消");
        }
    }
}
