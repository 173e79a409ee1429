/*
 * Shows an update prompt and a circular-progress dialog for downloading an app package, either
 * through an AppDownloadManager listener or through a plain HTTP GET on a background thread that
 * writes the body to external storage. Both paths post messages with what 1, total bytes in obj
 * and current bytes in arg2 to downloadHandle. The handler turns these into a rounded percentage,
 * drives the progress view, and dismisses the dialog at 100 or when the total is not positive. The
 * constructor builds the dialog at once, so the context must be an Activity, because createDialog
 * casts it. getInstance keeps one shared instance and rebuilds it whenever a different context is
 * passed.
 */
package com.dalsarex.welvenia.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.CircleProgressView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class DownUtlis {
    private File downFile = null;
    /**
     * Fixed file name in the external storage root, so each downFile run overwrites the previous
     * download.
     */
    private String UPDATE_SERVERAPK = "welvenia.apk";


    /**
     * 提示进度的进度条
     */
    private Dialog loading_dialog;

    /**
     * Looked up once from loading_dialog in the constructor and reused for every progress message.
     */
    private CircleProgressView progressView;
    private Context context;

    public DownUtlis(Context context) {
        this.context = context;
        // Width 6 means 60% of the screen width; height -2 equals WRAP_CONTENT, so createDialog
        // keeps it as is.
        loading_dialog = createDialog(context, R.layout.dialog_up_data, 6, -2, false);
        progressView = loading_dialog.findViewById(R.id.progressView);
    }

    /**
     * Holds the context of the last caller for as long as the class stays loaded.
     */
    private static DownUtlis downUtlis;


    public static DownUtlis getInstance(Context context) {
        // Compares by reference, so passing a different Activity builds a fresh instance whose
        // dialog belongs to that Activity's window.
        if (downUtlis == null || downUtlis.context != context) {
            downUtlis = new DownUtlis(context);
        }
        return downUtlis;
    }

    /**
     * A force of 0 gives the left button the text "稍后操作"; any other value leaves it empty.
     */
    public void upDataDialog(Context context, final AppDownloadManager mDownloadManager, String description, final String fileurl, String version, int force) {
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
                // Only URLs starting with "http" (so also https) start a download; anything else
                // shows an error toast.
                if (!TextUtils.isEmpty(fileurl)&&fileurl.startsWith("http")){
                    loading_dialog.show();
                    // Forwards each progress callback to downloadHandle instead of touching the
                    // dialog directly, so the UI work runs on the handler's thread.
                    mDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                        @Override
                        public void update(int currentByte, int totalByte) {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = totalByte;
                            msg.arg2 = currentByte;
                            downloadHandle.sendMessage(msg);
                        }
                    });
                    mDownloadManager.downloadApk(fileurl, "版本更新", description);
                }else {
                    MyApp.getInstance().ShowToast( "下载链接有误!");
                }

            }
        });
        confeirDeleteDialog.show();
    }


    /**
     * 下载文件
     */
    public void downFile(final String path) {

        // When there is no active network, isNetworkConnected already shows this toast before
        // returning false, so the same message appears twice.
        if (!isNetworkConnected()) {
            ShowToast(R.string.err_network);
            return;
        }

        // The network and file I/O run on a separate thread; only the handler touches the UI.
        new Thread() {
            @Override
            public void run() {

                try {
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestProperty("Content-Type",
                            "text/xml; charset=UTF-8");
                    int code = conn.getResponseCode();//获得服务器的响应码
                    // Any response other than 200 ends the thread without writing a file or
                    // calling update().
                    if (code == 200) {

                        //得到服务器响应的数据
                        // 要下载的文件的总长度
                        long fLength = (long) conn.getContentLength();
                        // 当前下载的长度
                        long len = 0;
                        InputStream inputStream = conn.getInputStream();
                        FileOutputStream outputStream = null;
                        if (null != inputStream) {
                            downFile = new File(Environment.getExternalStorageDirectory(),
                                    UPDATE_SERVERAPK);
                            outputStream = new FileOutputStream(downFile);

                            //用byte数组接收
                            byte[] buffer = new byte[1024];
                            int temp = 0;
                            while ((temp = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, temp);
                                // 累计下载的文件长度
                                len += temp;
                                // One message per read of up to 1024 bytes; for a 2048-byte body,
                                // the first full read reports 1024 of 2048, which is 50%.
                                Message msg = new Message();
                                msg.what = 1;
                                // getContentLength returns -1 when the length is unknown, which
                                // makes the handler dismiss the dialog instead of showing
                                // progress.
                                msg.obj = (int) fLength;
                                msg.arg2 = (int) len;
                                downloadHandle.sendMessage(msg);
                            }
                        }

                        outputStream.flush();
                        if (outputStream != null) {
                            outputStream.close();
                        }

                        // Runs only after the stream is flushed and closed, so the file is
                        // complete when update() is reached.
                        update();

                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Empty hook called from the download thread when the file has been written.
     */
    public void update() {
    }


    /**
     * Created without a Looper argument, so it binds to the thread that constructs this object,
     * which must have a Looper, normally the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler downloadHandle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    int totalByte = (int) msg.obj;
                    int currentByte = msg.arg2;

                    Log.i("DownUtils", totalByte + "========" + currentByte);

                    // A zero or negative total (unknown length) would make the ratio meaningless,
                    // so the dialog is closed instead.
                    if (totalByte <= 0) {
                        if (loading_dialog.isShowing()) {
                            loading_dialog.dismiss();
                        }
                        break;
                    }

                    float b = (float) currentByte / (float) totalByte;
                    // Rounds the ratio half-up to two decimals; 1024/2048 gives 0.50, so pro
                    // becomes 50.
                    float i = new BigDecimal(b).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();


                    // downFile never shows the dialog itself, so the first progress message brings
                    // it up here.
                    if (!loading_dialog.isShowing()) {
                        loading_dialog.show();
                    }

                    int pro = (int) (i * 100);
                    Log.i("DownUtils", pro + "==");
                    progressView.setProgressNotInUiThread(pro);

                    // Because of the rounding, a ratio of 0.996 already becomes 1.00 and closes
                    // the dialog before the last bytes arrive.
                    if (pro == 100) {
                        loading_dialog.dismiss();
                    }


                    break;

            }


        }
    };

    /**
     * True only when an active network exists and reports itself available; with no active network
     * it shows a toast and returns false.
     */
    public boolean isNetworkConnected() {

        {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                return ni.isAvailable();
            } else {
                ShowToast(R.string.err_network);
                return false;
            }
        }
    }


    /**
     * Resolves the string resource through the stored context and passes the text to the
     * application-wide toast.
     */
    private void ShowToast(int strID) {
        MyApp.getInstance().ShowToast(context.getResources().getString(strID));
    }


    /**
     * A width or height other than WRAP_CONTENT or MATCH_PARENT is taken in tenths of the screen,
     * so 6 on a 1080-pixel-wide screen gives 648 pixels.
     */
    public static Dialog createDialog(Context context, int resoureId, int width, int height, boolean show) {
        View dialog_context = LayoutInflater.from(context).inflate(resoureId, null);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dialog_context);

        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);//点外部不取消

        Window dialogWindow = dialog.getWindow();


        // The cast throws ClassCastException for any context that is not an Activity.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        if (width == WindowManager.LayoutParams.WRAP_CONTENT || width == WindowManager.LayoutParams.MATCH_PARENT)
            p.width = width;
        else
            p.width = (int) (d.getWidth() * width * 0.1); // 宽度设置为屏幕宽度的 width/10

        if (height == WindowManager.LayoutParams.WRAP_CONTENT || height == WindowManager.LayoutParams.MATCH_PARENT)
            p.height = height;
        else
            p.height = (int) (d.getHeight() * height * 0.1); // 高度设置为屏幕高度的 height/10

        dialogWindow.setAttributes(p);

        // When show is false the caller decides when to show the returned dialog, as the
        // constructor does.
        if (show)
            dialog.show();

        return dialog;
    }


}
