/*
 * Lets a screen share an image to WeChat or QQ and learn how the share ended. The constructor
 * creates a HabitPlatformShareManager and registers a callback on it that passes each result code
 * on to moncharacallback. A screen sets moncharacallback through setMoncharacallback before
 * sharing to receive those codes. sharelink opens a share dialog whose buttons hand sharePicPath
 * to the manager with empty title and text.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.homeschool.dialogs.ShareDialog;

public class HabitCharaDetailsUtils {

    Context mcontext;
    public onHabitCharaCallBack moncharacallback;
    HabitPlatformShareManager habitPlatformShareManager;

    public HabitCharaDetailsUtils(Context context) {
        this.mcontext=context;
        habitPlatformShareManager=new HabitPlatformShareManager(mcontext);
        habitPlatformShareManager.setIntcallback(new HabitPlatformShareManager.onHabitShareCallback() {
            @Override
            public void onCallBackListenter(int r) {
                YLWLog.d("xxxxxxxxxxxx");
                // A result that arrives before any listener is set is simply dropped by this
                // check.
                if (moncharacallback!=null){
                                moncharacallback.callback(r);
                }
            }
        });
    }

    public void sharelink(FragmentActivity context, Context b, Bitmap bitmap, final String sharePicPath){
        // With auto dismiss turned off, the dialog stays open after a tap unless the handler
        // closes it, so each of the three handlers calls dismiss itself.
        new ShareDialog.Builder(context)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        habitPlatformShareManager.shareWechat("","",sharePicPath);
                        dialog.dismiss();
                    }

                    @Override
                    public void qqShare(BaseDialog dialog) {
                        habitPlatformShareManager.shareQQ("","",sharePicPath);
                        dialog.dismiss();
                    }


                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    public void setMoncharacallback(onHabitCharaCallBack moncharacallback) {
        this.moncharacallback = moncharacallback;
    }

    public interface onHabitCharaCallBack{
        /**
         * r is the manager's result code: 1 means success, 2 failure and 3 cancel.
         */
        public void callback(int  r);
    }
}
