/*
 * Downloads a video from a URL into a fixed DCIM folder through the system DownloadManager and
 * reports its outcome to a Handler. The constructor starts an AsyncTask that requests the URL with
 * OkHttp, follows it to the final address, and takes the last path segment as the file name. Back
 * on the UI thread, download enqueues the request and registers a content observer and a
 * download-complete receiver. Each completion broadcast makes downloadStatus query the stored
 * downloadID and post a DownloadStatus code in Message.arg1. A successful or failed result makes
 * downloadStatus unregister both listeners, and removeDownload cancels the download and
 * unregisters them.
 */
package com.welvenia.teach.android.course.Utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.teach.android.course.Utils.observer.DownloadContentProviderObserver;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoDownloadManager {
    /**
     * The context is held weakly so this manager does not keep it alive, and ctx.get() returns
     * null once it has been collected. intContext can swap in a newer context.
     */
    private WeakReference<Context> ctx = null;

    /**
     * Assigned only inside download, so it stays null until a download has been enqueued.
     * downloadStatus reads it when it runs the query.
     */
    public DownloadManager downloadManager;
    // The download id
    public long downloadID;

    /**
     * The caller's handler receives a Message whose arg1 is a DownloadStatus code. When it is
     * null, no messages are sent.
     */
    private Handler handler;

    /**
     * The original URL, not the redirected one, is the source handed to DownloadManager. The
     * redirect is used only to work out the file name.
     */
    private String url;

    // The database content observer, observe the download database
    private DownloadContentProviderObserver downloadContentProviderObserver;

    public VideoDownloadManager(Context context, String url, Handler handler) {
        this.intContext(context);

        this.handler = handler;

        this.url = url;

        // When no handler is given, new Handler() binds to the constructing thread's Looper, so
        // the constructor must run on a thread that has one.
        downloadContentProviderObserver = new DownloadContentProviderObserver((handler == null) ? new Handler() : handler, this);

        // Building the object starts the work at once: the name lookup and then the download
        // itself.
        init();
    }

    public void intContext(Context context) {
        ctx = new WeakReference<>(context);
    }

    private void init() {
        // An empty or null URL makes the constructor do nothing beyond storing fields.
        if (!TextUtils.isEmpty(url)) {
            GetFileNameAsyncTask getFileName = new GetFileNameAsyncTask(new GetFileNameAsyncTaskInterface() {
                @Override
                public void getFileName(String fileName) {
                    YLWLog.e("VideoDownloadManager :::::: init   ::: fileName === " + fileName);
                    if (!TextUtils.isEmpty(fileName)) {
                        download(fileName);
                    }
                }
            });

            // The request runs in doInBackground. The callback runs in onPostExecute on the UI
            // thread, and it calls download only when a non-empty name comes back.
            getFileName.execute(url);
        }
    }

    /**
     * Returns external storage plus DCIM/Camera/育联网/Video, creating the missing folders each time
     * it is called. download resolves both its duplicate check and its destination against this
     * path.
     */
    public static String getFilePath(){
        String localUrl = Environment.getExternalStorageDirectory() + File.separator +Environment.DIRECTORY_DCIM+"/Camera/育联网/Video";
        File fileDir = new File(localUrl);
        if (!fileDir.exists()){
            fileDir.mkdirs();
        }

        return localUrl;
    }


    private interface GetFileNameAsyncTaskInterface {
        void getFileName(String fileName);
    }

    /**
     * An inner (non-static) class whose only job is to turn the URL into a file name for the
     * callback.
     */
    class GetFileNameAsyncTask extends AsyncTask<String, Integer, String> {
        private GetFileNameAsyncTaskInterface getFileNameAsyncTaskInterface;

        public GetFileNameAsyncTask(GetFileNameAsyncTaskInterface getFileNameAsyncTaskInterface) {
            this.getFileNameAsyncTaskInterface = getFileNameAsyncTaskInterface;
        }

        @Override
        protected String doInBackground(String... params) {
            // Stays "" when the request throws IOException, so the callback's empty check skips
            // the download.
            String fileName = "";

            try {
                String url = params[0];

                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                // The response body is never read.
                Response response = client.newCall(request).execute();

                // 获取真实的URL地址
                HttpUrl realUrl = response.request().url();
                // Closing the unread response releases its connection, because only the final
                // request URL is needed.
                response.close();
                Log.e("zmm", "real:" + realUrl);

                if (realUrl != null) {
                    fileName = realUrl.toString();
                    fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("zmm", "Get File Name:error" + e);
            }

            return fileName;
        }

        @Override
        protected void onPostExecute(String res) {
            if (getFileNameAsyncTaskInterface != null) {
                getFileNameAsyncTaskInterface.getFileName(res);
            }
        }
    }

    /**
     * Public, so a caller can also pass a name directly. A name containing slashes is cut down to
     * its last segment below.
     */
    public void download(String fileName) {
        YLWLog.e("VideoDownloadManager :::::: download   ::: fileName === " + fileName);
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        String name = fileName;

        if (name.indexOf("/") != -1) {
            name = name.substring(name.lastIndexOf("/") + 1);
        }
        YLWLog.e("VideoDownloadManager :::::: download   ::: 4444444444444444444 name === " + name);
        // The request source is the stored url field, whatever name was passed in.
        DownloadManager.Request requestApk = new DownloadManager.Request(Uri.parse(url));

        // 允许在计费流量下下载
        requestApk.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        requestApk.allowScanningByMediaScanner();
        // 下载过程和下载完成后通知栏有个进度条
        requestApk.setMimeType("application/cn.trinea.download.file");
        // The notification shows progress while downloading and stays visible after completion.
        requestApk.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        requestApk.setTitle("育联网");
        requestApk.setDescription("我的下载视频： " + name);


        File file = new File(getFilePath(), name);
        YLWLog.e("download    >>>> isDirectory = "+ file.isDirectory() + " >>>> exists = " + file.exists());
        // The duplicate check is by file name in the target folder only: any existing file of that
        // name cancels the new download with a toast.
        if (file != null && file.exists()) {
            MyApp.getInstance().ShowToast("您已经下载了该视频, 无须重新下载!");
            return;
        }

        MyApp.getInstance().ShowToast("开始下载视频......");
        YLWLog.e("VideoDownloadManager :::::: download   ::: 66666666666 fileSavePath === " + file.getAbsolutePath());
        // Sets the local file under getFilePath() as the destination, so the download lands in the
        // same place the existence check looked.
        requestApk.setDestinationUri(Uri.fromFile(file));

        // 获取DownloadManager
        downloadManager = (DownloadManager) ctx.get().getSystemService(Context.DOWNLOAD_SERVICE);
        // 将下载请求加入下载队列，加入下载队队列后会给该任务返回一个long型的id
        //通过该id可以取消任务，重启任务等等,下面是获得下载的id
        downloadID = downloadManager.enqueue(requestApk);
        // The observer and receiver are registered only after enqueue succeeds, and each call to
        // download registers them again.
        ctx.get().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadContentProviderObserver);
        // The receiver gets every download-complete broadcast, and downloadStatus narrows the
        // result to this manager's downloadID.
        ctx.get().registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
    /**
     * From Android 7.0 (N) a FileProvider content URI is needed to share a file. The authority
     * string must match the provider declared for the app, and any exception makes this return
     * null. Older versions get a plain file URI.
     */
    public static Uri getUri(Context context, File file){    //版本判断，安卓7.0及以上使用FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return  FileProvider.getUriForFile(context, "com.welvenia.teach.android.course.fileprovider", file);
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        } else {
            return Uri.fromFile(file);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            downloadStatus();
        }
    };

    // 获取下载状态
    private void downloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        //设置需要查询的id
        query.setFilterById(downloadID);
        // 执行查询 ,获取到Cursor
        Cursor cursor = downloadManager.query(query);
        YLWLog.e("VideoDownloadManager :::::: cursor.isNull = " + (cursor == null));
        // A null or empty cursor means the id is not known to DownloadManager, and nothing is
        // reported.
        if (cursor != null && cursor.moveToFirst()) {
            // 获取下载状态
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
            // RUNNING sends no message. Only SUCCESSFUL and FAILED close the cursor and
            // unregister, which ends status tracking.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    YLWLog.e("VideoDownloadManager :::::: DownloadManager.STATUS_PAUSED !!!" );
                    if (handler != null) {
                        Message msg = new Message();
                        msg.arg1 = DownloadStatus.PAUSED.getStatus();
                        handler.sendMessage(msg);
                    }
                    break;
                case DownloadManager.STATUS_PENDING:
                    YLWLog.e("VideoDownloadManager :::::: DownloadManager.STATUS_PENDING !!!" );
                    if (handler != null) {
                        Message msg = new Message();
                        msg.arg1 = DownloadStatus.PENDING.getStatus();
                        handler.sendMessage(msg);
                    }
                    break;
                case DownloadManager.STATUS_RUNNING:
                    YLWLog.e("VideoDownloadManager :::::: DownloadManager.STATUS_RUNNING !!!" );
                    //正在下载，不做任何事情
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    YLWLog.e("VideoDownloadManager :::::: DownloadManager.STATUS_SUCCESSFUL !!!" );
                    //完成
                    if (handler != null) {
                        Message msg = new Message();
                        msg.arg1 = DownloadStatus.SUCCESSFUL.getStatus();
                        handler.sendMessage(msg);
                    }
                    cursor.close();
                    removeReceiver(ctx.get());
                    break;
                case DownloadManager.STATUS_FAILED:
                    YLWLog.e("VideoDownloadManager :::::: DownloadManager.STATUS_FAILED !!!" );
                    if (handler != null) {
                        Message msg = new Message();
                        msg.arg1 = DownloadStatus.FAILED.getStatus();
                        handler.sendMessage(msg);
                    }
                    cursor.close();
                    removeReceiver(ctx.get());
                    break;
            }
        }
    }

    //删除下载的东西
    public void removeDownload(Context context) {
        // The receiver may be unregistered already, or download may never have registered it.
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id is still 0 before any download has been enqueued, so there is nothing to cancel.
        if (downloadID > 0) {
            downloadManager.remove(downloadID);
        }

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example after downloadStatus already removed it. That case is caught here.
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        if (downloadContentProviderObserver != null) {
            context.getContentResolver().unregisterContentObserver(downloadContentProviderObserver);//移除监听
        }
    }

    /**
     * Unlike removeDownload, this does not catch IllegalArgumentException, so calling it after the
     * receiver is gone throws.
     */
    public void removeReceiver(Context context) {
        context.unregisterReceiver(receiver);

        if (downloadContentProviderObserver != null) {
            context.getContentResolver().unregisterContentObserver(downloadContentProviderObserver);//移除监听
        }
    }

    /**
     * Returns false when the system downloads provider is disabled in any of the three ways. It
     * also returns false when the settings lookup throws, for example if the package is absent.
     */
    private static boolean canDownloadState(Context ctx) {
        try {
            int state = ctx.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * These numbers are what handlers read from Message.arg1, and FAILED is 0. downloadStatus
     * never sends RUNNING.
     */
    public enum DownloadStatus {
        // 下载暂停
        PAUSED(1),
        // 等待下载
        PENDING(2),
        // 正在下载
        RUNNING(3),
        // 下载成功
        SUCCESSFUL(4),
        // 下载错误
        FAILED(0);

        private int status;
        private DownloadStatus(int status) {
            this.status = status;
        }


        public int getStatus() {
            return status;
        }
    }
}
