/*
 * Shows a share dialog and, on the user's choice, sends the picture at sharePicPath to WeChat or
 * QQ through PlatformShareManager.
 */
package com.welvenia.homeschool.mvp.characterTest.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.homeschool.dialogs.ShareDialog;

/**
 * 详情工具类
 */
public class CharaDetailsUtils {

    /**
     * sharePicPath must point at a picture already saved to storage, because the share calls
     * receive only this path. Each tap builds a new PlatformShareManager from context.
     */
    public static void sharelink(FragmentActivity activity, Context context, Bitmap shareImage, String sharePicPath){
        // Auto-dismiss is off, so every listener method below closes the dialog itself. A branch
        // without dismiss() would leave the dialog on screen.
        new ShareDialog.Builder(activity)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {

                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        PlatformShareManager platformShareManager = new PlatformShareManager(context);
                        platformShareManager.shareWechat("","",sharePicPath);
                        dialog.dismiss();
                    }
                    @Override
                    public void qqShare(BaseDialog dialog) {
                        PlatformShareManager platformShareManager = new PlatformShareManager(context);
                        platformShareManager.shareQQ("","",sharePicPath);
                        dialog.dismiss();
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
