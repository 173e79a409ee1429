/*
 * Offers an app update and shows its download progress. upDataDialog asks the user through a
 * TextDialog, and confirming with an http URL shows the progress dialog, registers a listener on
 * AppDownloadManager and starts the download. Each progress callback becomes a message to
 * downloadHandle, which turns the byte counts into a percentage on the bar and closes the dialog
 * at 100. getInstance keeps one shared instance and rebuilds it, with a new dialog, when a
 * different context is passed.
 */
package com.dalsarex.welvenia.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.manager.AppDownloadManager;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.TextDialog;

/**
 * 版本更新：询问后交给 AppDownloadManager 下载安装包，并在对话框里显示下载进度。
 */
public class DownUtlis {

    /**
     * 提示进度的进度条
     */
    private Dialog loading_dialog;

    private ProgressBar progressView;

    private Context context;

    private static DownUtlis downUtlis;

    public DownUtlis(Context context) {
        this.context = context;
        // Width 6 means six tenths of the screen width, and -2 is WRAP_CONTENT, so the height
        // follows the layout. The context must be an Activity because createDialog casts it.
        loading_dialog = createDialog(context, R.layout.dialog_up_data, 6, -2, false);
        progressView = loading_dialog.findViewById(R.id.progressView);
    }

    public static DownUtlis getInstance(Context context) {
        // Contexts are compared by reference, so each new activity gets a fresh instance and
        // dialog.
        if (downUtlis == null || downUtlis.context != context) {
            downUtlis = new DownUtlis(context);
        }
        return downUtlis;
    }

    /**
     * force 为 0 时可以稍后再更新，否则只有“立即更新”。
     */
    public void upDataDialog(Context context, final AppDownloadManager mDownloadManager, final String description, final String fileurl, String version, int force) {
        // With force 0 the left button reads "稍后操作" and just closes the prompt; otherwise its
        // label is an empty string.
        String cancleStr = "";
        if (force == 0) {
            cancleStr = "稍后操作";
        }
        final TextDialog confeirDeleteDialog = new TextDialog(context);
        confeirDeleteDialog.titleContentDialog("发现新版本,你确定要更新吗?", cancleStr, "立即更新", description, new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
            }

            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                confeirDeleteDialog.dismiss();
                // A URL that is empty or does not start with "http" is refused with a toast, and
                // nothing downloads.
                if (!TextUtils.isEmpty(fileurl) && fileurl.startsWith("http")) {
                    loading_dialog.show();
                    mDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                        @Override
                        public void update(int currentByte, int totalByte) {
                            Message msg = new Message();
                            msg.what = 1;
                            // The total size travels boxed in obj and the current count in arg2;
                            // handleMessage unpacks them the same way.
                            msg.obj = totalByte;
                            msg.arg2 = currentByte;
                            downloadHandle.sendMessage(msg);
                        }
                    });
                    mDownloadManager.downloadApk(fileurl, "版本更新", description);
                } else {
                    MyApp.getInstance().ShowToast("下载链接有误!");
                }
            }
        });
        confeirDeleteDialog.show();
    }

    @SuppressLint("HandlerLeak")
    private Handler downloadHandle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                int totalByte = (int) msg.obj;
                int currentByte = msg.arg2;
                // A total of zero or less means the size is not known yet; skipping it also avoids
                // a division by zero.
                if (totalByte <= 0) {
                    return;
                }
                // Reopens the dialog if it was closed while the download still reports progress.
                if (!loading_dialog.isShowing()) {
                    loading_dialog.show();
                }
                // Multiplying as long avoids int overflow, since 30,000,000 bytes times 100 is
                // past Integer.MAX_VALUE. For 30,000,000 of 60,000,000 bytes the bar shows 50.
                int pro = (int) (currentByte * 100L / totalByte);
                progressView.setProgress(pro);
                if (pro == 100) {
                    loading_dialog.dismiss();
                }
            }
        }
    };

    /**
     * Sizes other than WRAP_CONTENT and MATCH_PARENT are tenths of the screen, so width 6 on a
     * 1080-pixel-wide screen gives 648 pixels. Touching outside the dialog does not close it.
     */
    public static Dialog createDialog(Context context, int resoureId, int width, int height, boolean show) {
        View dialog_context = LayoutInflater.from(context).inflate(resoureId, null);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dialog_context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);//点外部不取消

        Window dialogWindow = dialog.getWindow();
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        if (width == WindowManager.LayoutParams.WRAP_CONTENT || width == WindowManager.LayoutParams.MATCH_PARENT)
            p.width = width;
        else
            p.width = (int) (d.getWidth() * width * 0.1); // 宽度设置为屏幕宽度的 width/10
        if (height == WindowManager.LayoutParams.WRAP_CONTENT || height == WindowManager.LayoutParams.MATCH_PARENT)
            p.height = height;
        else
            p.height = (int) (d.getHeight() * height * 0.1);
        dialogWindow.setAttributes(p);
        if (show)
            dialog.show();
        return dialog;
    }
}
