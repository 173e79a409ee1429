/*
 * Downloads a video through the system DownloadManager into the DCIM/Camera/DemoApp/Video folder
 * and reports state changes to a caller's Handler. Creating an instance with a non-empty url
 * starts the flow: an AsyncTask fetches the url with OkHttp, takes the last path segment of the
 * final address as the file name, and passes it to download on the main thread. download enqueues
 * the request, keeps its id in downloadID, and registers a content observer on the downloads
 * provider plus a completion receiver. Each completion broadcast makes downloadStatus query that
 * id and post a DownloadStatus code in Message.arg1. removeReceiver and removeDownload undo those
 * registrations, and the Context is only held weakly.
 */
package com.welvenia.teach.android.teachmanage.Utils;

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
import com.welvenia.teach.android.teachmanage.Utils.observer.DownloadContentProviderObserver;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoDownloadManager {


    /**
     * Weak so the download does not keep the Context alive; the ctx.get() calls in download and
     * downloadStatus expect it to be still reachable.
     */
    private WeakReference<Context> ctx = null;
    public DownloadManager downloadManager;
    /**
     * Set by download; it stays 0 until a request is enqueued, and removeDownload skips removal
     * while it is 0.
     */
    public long downloadID;

    /**
     * 当前任务执行状态
     */
    public enum DownloadStatus {
        /**
         * These codes are posted in Message.arg1; RUNNING (3) is defined, but downloadStatus only
         * logs that state and posts nothing.
         */
        PAUSED(1),
        PENDING(2),
        RUNNING(3),
        SUCCESSFUL(4),
        FAILED(0);
        private int status;

        DownloadStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    private String url;

    private Handler handler;
    private DownloadContentProviderObserver downloadContentProviderObserver;

    /**
     * new Handler() binds to the calling thread's Looper, so with a null handler the constructor
     * must run on a thread that has one. Status messages are then not sent at all, since
     * downloadStatus checks the handler field.
     */
    public VideoDownloadManager(Context context, String url, Handler handler) {
        intContext(context);
        this.handler = handler;
        this.url = url;
        // 未传入Handler时, 观察者使用新建的Handler
        this.downloadContentProviderObserver = new DownloadContentProviderObserver(handler == null ? new Handler() : handler, VideoDownloadManager.this);
        init();
    }

    public void intContext(Context context) {
        ctx = new WeakReference<>(context);
    }

    private void init() {
        // An empty or null url starts nothing, leaving downloadManager null and downloadID 0.
        if (!TextUtils.isEmpty(url)) {
            GetFileNameAsyncTask task = new GetFileNameAsyncTask(new GetFileNameAsyncTaskInterface() {
                @Override
                public void getFileName(String name) {
                    YLWLog.d("VideoDownloadManager :::::: init   ::: fileName === " + name);
                    // An empty name means the lookup threw or the final URL ended in a slash, and
                    // no download starts.
                    if (!TextUtils.isEmpty(name)) {
                        download(name);
                    }
                }
            });
            task.execute(url);
        }
    }

    /**
     * 文件类型为 Video类型
     */
    private static final String EXTENSION_VIDEO = "Video";

    //外置存储卡的地址
    public static String getFilePath() {
        // Same base folder as SavePhotoUtils.getFilePath, ending in Video instead; mkdirs runs
        // only when the folder is missing.
        String filePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + "/Camera/DemoApp/" + EXTENSION_VIDEO;
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return filePath;
    }

    public void download(String name) {
        YLWLog.d("VideoDownloadManager :::::: download   ::: fileName === " + name);
        if (TextUtils.isEmpty(name)) return;
        String fileName = name;
        // Only the text after the last slash is kept, so a/b/clip.mp4 becomes clip.mp4.
        if (fileName.indexOf("/") != -1) {
            fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
        }
        YLWLog.d("VideoDownloadManager :::::: download   ::: 4444444444444444444 name === " + fileName);
        // The request targets the stored url, not the redirected address the name was taken from.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Mobile and Wi-Fi are both allowed, combined by bitwise OR.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.allowScanningByMediaScanner();
        request.setMimeType("application/cn.trinea.download.file");
        // The notification shows during the download and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("DemoApp");
        request.setDescription("我的下载视频： " + fileName);

        File file = new File(getFilePath(), fileName);
        YLWLog.d("download    >>>> isDirectory = " + file.isDirectory() + " >>>> exists = " + file.exists());
        // An existing file returns before enqueue and before the receiver is registered.
        if (null != file && file.exists()) {
            MyApp.getInstance().ShowToast("您已经下载了该视频, 无须重新下载!");
            return;
        } else {
            MyApp.getInstance().ShowToast("开始下载视频......");
        }

        YLWLog.d("VideoDownloadManager :::::: download   ::: 66666666666 fileSavePath === " + file.getAbsolutePath());
        // The file goes to this path on external storage rather than to the download manager's own
        // location.
        request.setDestinationUri(Uri.fromFile(file));
        downloadManager = (DownloadManager) ctx.get().getSystemService(Context.DOWNLOAD_SERVICE);
        //把下载请求加入下载列表开始下载
        downloadID = downloadManager.enqueue(request);
        //使用ContentObserver观察下载进度
        ctx.get().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadContentProviderObserver);

        // The receiver hears every completion broadcast, not only this one. downloadStatus queries
        // by downloadID, so another download finishing only re-reads this one's status.
        ctx.get().registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }


    /**
     * On Android 7.0 and later, a content URI from the app's FileProvider is returned, since file
     * URIs may not be handed to other apps there. Any exception, such as for a file outside the
     * configured paths, yields null. Older versions get a plain file URI.
     */
    public static Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //android 7.0以上调用
            try {
                return FileProvider.getUriForFile(context, "com.welvenia.teach.android.teachmanage.fileprovider", file);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return Uri.fromFile(file);
        }
    }

    //接受下载完成后的intent
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            downloadStatus();
        }
    };

    /**
     * 获取下载任务的执行状态
     */
    private void downloadStatus() {
        // A null cursor or no row for downloadID does nothing; otherwise the system status is
        // mapped to a DownloadStatus code carried in a new Message's arg1.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadID);
        Cursor cursor = downloadManager.query(query);
        YLWLog.d("VideoDownloadManager :::::: cursor.isNull = " + (null == cursor));
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(
                    DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            int columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
            int reason = cursor.getInt(columnReason);
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    YLWLog.d("VideoDownloadManager :::::: DownloadManager.STATUS_PAUSED !!!");
                    if (handler != null) {
                        Message message = new Message();
                        message.arg1 = VideoDownloadManager.DownloadStatus.PAUSED.getStatus();                           //暂停
                        handler.sendMessage(message);
                    }
                    break;
                case DownloadManager.STATUS_PENDING:
                    YLWLog.d("VideoDownloadManager :::::: DownloadManager.STATUS_PENDING !!!");
                    if (handler != null) {
                        Message message = new Message();
                        message.arg1 = VideoDownloadManager.DownloadStatus.PENDING.getStatus();                           //等待下载
                        handler.sendMessage(message);
                    }
                    break;
                case DownloadManager.STATUS_RUNNING:
                    YLWLog.d("VideoDownloadManager :::::: DownloadManager.STATUS_RUNNING !!!");
                    break;
                // This is a terminal state: after SUCCESSFUL (4) is posted, the cursor is closed
                // and the receiver and content observer are unregistered, so no later broadcast
                // reaches this instance.
                case DownloadManager.STATUS_SUCCESSFUL:
                    YLWLog.d("VideoDownloadManager :::::: DownloadManager.STATUS_SUCCESSFUL !!!");
                    //完成
                    if (handler != null) {
                        Message message = new Message();
                        message.arg1 = VideoDownloadManager.DownloadStatus.SUCCESSFUL.getStatus();                           //完成
                        handler.sendMessage(message);
                    }
                    cursor.close();
                    removeReceiver(ctx.get());
                    break;
                // Same teardown as success, after FAILED (0) is posted.
                case DownloadManager.STATUS_FAILED:
                    YLWLog.d("VideoDownloadManager :::::: DownloadManager.STATUS_FAILED !!!");
                    if (handler != null) {
                        Message message = new Message();
                        message.arg1 = VideoDownloadManager.DownloadStatus.FAILED.getStatus();                   //失败
                        handler.sendMessage(message);
                    }
                    cursor.close();
                    removeReceiver(ctx.get());
                    break;
            }
        }
    }

    //手动移除下载任务和接受下载的intent
    public void removeDownload(Context context) {
        // A positive downloadID means something was enqueued; remove cancels it and deletes any
        // partial or finished file.
        DownloadManager downloadManager2 = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadID > 0) downloadManager2.remove(downloadID);//移除下载任务
        // The receiver may never have been registered, or was already removed after success or
        // failure.
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (downloadContentProviderObserver != null) {
            context.getContentResolver().unregisterContentObserver(downloadContentProviderObserver);
        }
    }

    //移除接受下载的Intent
    public void removeReceiver(Context context) {
        // Unregisters without a try, so it must only run while the receiver is registered, or
        // unregisterReceiver throws IllegalArgumentException; downloadStatus calls it once on a
        // terminal state.
        context.unregisterReceiver(receiver);
        if (downloadContentProviderObserver != null) {
            context.getContentResolver().unregisterContentObserver(downloadContentProviderObserver);
        }
    }


    /**
     * DownloadManager下载服务是否被禁用
     */
    private static boolean canDownloadState(Context context) {
        // Returns false when the system downloads provider is in any of the three disabled states,
        // or when reading its setting throws, as for a package that is absent; the default and
        // enabled states return true.
        try {
            int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private interface GetFileNameAsyncTaskInterface {

        void getFileName(String name);
    }

    class GetFileNameAsyncTask extends AsyncTask<String, Integer, String> {

        private GetFileNameAsyncTaskInterface getFileNameAsyncTaskInterface;

        public GetFileNameAsyncTask(GetFileNameAsyncTaskInterface getFileNameAsyncTaskInterface) {
            this.getFileNameAsyncTaskInterface = getFileNameAsyncTaskInterface;
        }

        @Override
        protected String doInBackground(String... params) {
            String fileName = "";
            try {
                String path = params[0];
                //处理一下链接
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(path).build();
                // OkHttp follows redirects by default, so response.request() is the last request
                // made and its URL is the final address; the body is never read before close.
                Response response = client.newCall(request).execute();
                HttpUrl url = response.request().url();
                response.close();
                Log.e("devlog", "real:" + url);
                if (url != null) {//获得跳转的地址的文件名
                    String urlString = url.toString();
                    // Takes everything after the last slash, query string included, so a URL
                    // ending in / yields an empty name.
                    fileName = urlString.substring(urlString.lastIndexOf("/") + 1);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("devlog", "Get File Name:error" + e);
            }
            return fileName;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread, so download and its toasts run there too.
            if (getFileNameAsyncTaskInterface != null) {
                getFileNameAsyncTaskInterface.getFileName(result);
            }
        }
    }
}
