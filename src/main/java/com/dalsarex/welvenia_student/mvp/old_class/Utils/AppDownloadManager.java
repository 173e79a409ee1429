/*
 * Downloads an APK through the system DownloadManager into the app's external Downloads folder
 * under one fixed name, reports progress, and starts the installer when the download completes.
 * downloadApk enqueues the request and keeps its id; resume registers a content observer on the
 * downloads provider and a completion receiver, and onPause unregisters both, so the two calls
 * must be paired. Each provider change re-queries the stored id and passes byte counts to the
 * listener. On completion, Android O and later first check install permission, going through
 * AndroidOPermissionActivity when needed, before installApk picks a URI form by API level.
 */
package com.dalsarex.welvenia_student.mvp.old_class.Utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.welvenia.basic.Application.MyApp;
import com.dalsarex.welvenia_student.mvp.old_class.views.UpDate.activity.AndroidOPermissionActivity;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 类描述：下载管理类
 */
public class AppDownloadManager {
    public static final String TAG = "AppDownloadManager";
    private DownloadManager mDownloadManager;
    /**
     * Set by downloadApk and read by cancel, updateView and installApk; only one download is
     * tracked, and a new call replaces the old id.
     */
    private long mReqId;//下载任务的id
    private DownloadChangeObserver mDownLoadChangeObserver;
    private DownloadReceiver mDownloadReceiver;
    /**
     * 监听进度的回调接口
     */
    private OnUpdateListener mUpdateListener;
    /**
     * Each use calls get() directly, so the activity must still be alive whenever these methods
     * run.
     */
    private WeakReference<Activity> weakReference;
    //apk名称
    private String apkName = "welvenia.apk";

    public AppDownloadManager(Activity context) {
        this.weakReference = new WeakReference<>(context);
        mDownloadManager = (DownloadManager) weakReference.get().getSystemService(Context.DOWNLOAD_SERVICE);
        // A Handler built here uses the constructing thread's looper, so onChange runs on that
        // thread.
        mDownLoadChangeObserver = new DownloadChangeObserver(new Handler());
        mDownloadReceiver = new DownloadReceiver();
    }

    public void setUpdateListener(OnUpdateListener listener) {
        this.mUpdateListener = listener;
    }

    public interface OnUpdateListener {
        void update(int currentBytes, int totalBytes);
    }

    //启动下载
    public void downloadApk(String apkUrl, String title, String desc) {
        // A file left by an earlier download is deleted so the new download can be written under
        // the same fixed name.
        File apkFile = new File(weakReference.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
        if (apkFile != null && apkFile.exists()) {
            apkFile.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(title);
        request.setDescription(desc);
        // The notification shows while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(weakReference.get(), Environment.DIRECTORY_DOWNLOADS, apkName);
        request.setMimeType("application/vnd.android.package-archive");
        // enqueue returns the id used later to query progress and to match the completion
        // broadcast.
        mReqId = mDownloadManager.enqueue(request);
    }

    //取消下载
    public void cancel() {
        // Removing by id cancels the download and deletes what was written; before any downloadApk
        // the id is still 0.
        mDownloadManager.remove(mReqId);
    }


    class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Changes to any download row arrive here, since descendants are observed; updateView
            // narrows the query to mReqId.
            updateView();
        }
    }

    //注册监听器
    public void resume() {
        weakReference.get().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true,
                mDownLoadChangeObserver);

        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // DOWNLOAD_COMPLETE fires for every download, not just ours; installApk compares ids.
        weakReference.get().registerReceiver(mDownloadReceiver,intentFilter);
    }

    //反注册
    public void onPause() {
        // Must follow resume: unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        weakReference.get().getContentResolver().unregisterContentObserver(mDownLoadChangeObserver);
        weakReference.get().unregisterReceiver(mDownloadReceiver);
    }

    /**
     * 主要功能:更新界面
     */
    private void updateView() {
        // Index 0 holds bytes downloaded, 1 the total, 2 the status; all stay 0 when no row
        // matches the id.
        int[] bytesAndStatus = new int[]{0, 0, 0};
        DownloadManager.Query query = new DownloadManager.
                Query().setFilterById(mReqId);
        Cursor c = null;
        try {
            c = mDownloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                //已经下载的字节数
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //总需下载的字节数
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                //下载状态
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            // The cursor is closed in finally, even when a column lookup throws.
            if (c != null) {
                c.close();
            }
        }
        //更新进度
        if (mUpdateListener != null) {
            // For example, 512 of 2048 bytes gives update(512, 2048); status is not passed on.
            mUpdateListener.update(bytesAndStatus[0], bytesAndStatus[1]);
        }
        Log.i(TAG, "下载进度：" + bytesAndStatus[0] + "/" + bytesAndStatus[1]);
    }

    /**
     * 安卓O以上版本，权限申请监听
     */
    public interface AndroidOInstallPermissionListener {

        void permissionSuccess();

        void permissionFail();

    }

    /**
     * 类描述：apk下载接收广播
     */
    class DownloadReceiver extends BroadcastReceiver {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onReceive(Context context, Intent intent) {
            // Permission to install unknown apps exists only from O on; earlier versions install
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean b = context.getPackageManager().canRequestPackageInstalls();
                //未授权，则弹出界面请求授权。已授权，则直接安装
                if (b) {
                    installApk(context, intent);
                } else {
                    //静态变量，权限界面通过它回调结果
                    AndroidOPermissionActivity.sListener = new AndroidOInstallPermissionListener() {
                        @Override
                        public void permissionSuccess() {
                            installApk(context, intent);
                        }

                        @Override
                        public void permissionFail() {
                            MyApp.getInstance().ShowToast("授权失败，无法安装应用");
                        }
                    };
                    // Installation then waits until that activity calls permissionSuccess.
                    context.startActivity(new Intent(context, AndroidOPermissionActivity.class));
                }
            } else {
                installApk(context, intent);
            }

        }
    }

    /**
     * 功能：安装下载完成的app
     */
    private void installApk(Context context, Intent intent) {
        //下载的apk的id
        long downLoadCompleteId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        Log.e(TAG, "收到广播");
        Intent install = new Intent();
        //Intent.FLAG_ACTIVITY_NEW_TASK 用于从非 activity 上下文来启动一个 activity
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);
        // Completion broadcasts for other downloads fail this check and start nothing.
        if (downLoadCompleteId == mReqId) {
            Uri apk;
            // Below M, the URI from DownloadManager is handed to the installer as is.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                apk = mDownloadManager.getUriForDownloadedFile(downLoadCompleteId);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                //通过apk下载路径获取文件
                File file = queryDownloadedApk(context, downLoadCompleteId);
                // Null when the row is missing, not successful, or has no local URI; then no
                // install starts.
                if (file == null) {
                    return;
                }
                // A plain file URI is used on M, before N forbids exposing them.
                apk = Uri.fromFile(file);
            } else {
                // From N on, the path is rebuilt from the fixed name and wrapped in a FileProvider
                // content URI, because handing a file URI to another app throws
                // FileUriExposedException; the authority must match a provider declared in the
                // manifest.
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
                apk = FileProvider.getUriForFile(context, "com.welvenia.basic.fileprovider", file);
                //授予读写该uri的权限
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // These grants let the installer open the content URI.
                install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                //外部存储的私有存储区可通过调用 Context.getExternalCacheDir() 或 Context.getExternalFilesDir() 方法访问这些位置。
                // Context.getExternalCacheDir() 方法用于获取应用缓存的外部存储，而 Context.getExternalFilesDir() 用于访问应用私有的普通文件。
            }
            Log.e(TAG, "下载完成了");
            // Data and type are set together because setData alone clears a type set earlier.
            install.setDataAndType(apk, "application/vnd.android.package-archive");
            context.startActivity(install);
        }
    }

    /**
     * 兼容7.0以下的apk下载路径
     */
    public static File queryDownloadedApk(Context context, long downloadId) {
        // Returns null when the id is -1, when no successful row matches, or when its local URI is
        // empty.
        File targetApkFile = null;
        DownloadManager downloader = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            // Only finished downloads match, so a running or failed one yields null.
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloader.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.
                            getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        // The local URI is parsed and its path becomes the File.
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetApkFile;
    }
}
