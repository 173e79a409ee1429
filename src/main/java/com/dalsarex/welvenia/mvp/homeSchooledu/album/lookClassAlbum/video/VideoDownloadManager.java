/*
 * Downloads one video URL into the app's external Movies folder through the system DownloadManager
 * and reports progress and outcome to a Handler. Construction starts a background lookup that
 * follows the URL to its final address and takes the last path segment as the file name. When that
 * name is non-empty, download enqueues the request unless the file already exists. After
 * enqueueing, a DownloadContentProviderObserver posts RUNNING progress, and a completion receiver
 * posts PAUSED, PENDING, SUCCESSFUL or FAILED codes in Message.arg1. Success or failure
 * unregisters both listeners, and removeDownload also cancels the task.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.video;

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

import com.dalsarex.welvenia.Base.imagecompress.common.Logger;
import com.dalsarex.welvenia.Utils.ToastUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoDownloadManager {
    private Context context;
    private Handler handler;
    private String url;
    //下载管理系统
    public DownloadManager downloadManager;
    //下载任务Id
    public long downloadID;
    /**
     * Created in the constructor but registered only when download enqueues a task. It reads the
     * two public fields above through this manager.
     */
    private DownloadContentProviderObserver downloadContentProviderObserver;

    public VideoDownloadManager(Context context, String url, Handler handler){
        this.context=context;
        this.handler=handler;
        this.url=url;
        // A null handler is replaced only for the observer, so progress still has a thread to run
        // on. The handler field stays null, so downloadStatus then sends nothing. new Handler()
        // binds to the constructing thread's Looper, so the constructor must run on a thread that
        // has one.
        downloadContentProviderObserver=new DownloadContentProviderObserver(handler==null?new Handler() : handler,this);
        init();
    }

    /*
    * 初始化下载任务
    * */
    private void init(){
        // An empty url skips the lookup, so nothing is ever downloaded.
        if(!TextUtils.isEmpty(url)){
            GetFileNameAsyncTask getFileNameAsyncTask=new GetFileNameAsyncTask(new GetFileNameAsyncTaskInterface() {
                @Override
                public void getFileName(String fileName) {
                    Logger.e("VideoDownloadManager :::::: init   ::: fileName === " + fileName);
                    if(!TextUtils.isEmpty(fileName)){
                        // onPostExecute runs on the main thread, so download and its registrations
                        // happen there. An empty name, which comes from an IOException during the
                        // lookup, means no download.
                        download(fileName);
                    }
                }
            });
            getFileNameAsyncTask.execute(url);
        }
    }
    /*
     * 下载视频
     * */
    public void download(String name){
        Logger.e("VideoDownloadManager :::::: download   ::: fileName === " + name);
        if(TextUtils.isEmpty(name))
            return;
        Logger.e("VideoDownloadManager :::::: download   ::: 3333333333 index === " + name.indexOf("?"));
        // The resolved name keeps any query string. For a final URL ending in clip.mp4?sig=1 the
        // name becomes clip.mp4, which names the local file and appears in the notification.
        if(name.indexOf("?") != -1){
            name = name.substring(0,name.indexOf("?"));
        }
        Logger.e("VideoDownloadManager :::::: download   ::: 4444444444444444444 name === " + name);
        // The request fetches the original url, not the resolved one. The resolved name only
        // decides the local file and the notification text.
        DownloadManager.Request request = null;
        // 下载的路径
        request = new DownloadManager.Request(Uri.parse(url));
        // 设置允许使用的网络类型，这里是移动网络和wifi都可以
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // 允许被系统的媒体库扫描识别
        request.allowScanningByMediaScanner();

        request.setMimeType("application/cn.trinea.download.file");
        // 下载时和下载完成时，通知栏都显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("示例学堂");
        request.setDescription("我的下载视频： " + name);

        //判断文件是否存在于本地，是否需要继续下载？
        File saveFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/welvenia/", name);
        // An existing file blocks a new download with just a toast. Nothing is enqueued or
        // registered, so downloadManager stays null and downloadID stays 0.
        if (saveFile != null && saveFile.exists() && saveFile.isFile()) {
            ToastUtil.showMessage(context,"您已经下载过当前视频！可先在手机系统相册删除当前视频后，方可重新下载！",0);
        }else{
            String fileSavePath = saveFile.getAbsolutePath();
            Logger.e("VideoDownloadManager :::::: download   ::: 66666666666 fileSavePath === " + fileSavePath);
            request.setDestinationUri(Uri.fromFile(saveFile));
            //注册下载
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // downloadID is set before the listeners are registered, so their first query already
            // filters on this task. The observer watches all of the provider's downloads, and the
            // receiver hears every completion broadcast; both narrow to this task only through the
            // id in their queries.
            downloadID = downloadManager.enqueue(request);
            //设置监听下载进度
            context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadContentProviderObserver);
            //设置监听下载状态
            context.registerReceiver(receiver,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    /**
     * 通过FileProvider创建一个content类型的Uri--->7.0之上兼容
     */
    public static Uri getUri(Context context, File file) {
        // If FileProvider throws, the trace is printed and null is returned, so callers on API 24
        // and above must handle a null Uri. Older versions get a plain file Uri.
        Uri imageUri = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            try {
                //参数二: FileProvider的authority
                imageUri = FileProvider.getUriForFile(context, "com.dalsarex.welvenia.release.fileprovider",file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }
    /**
     * Initialised with the field, before the constructor body runs, so it exists by the time
     * download registers it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 接收下载完成后的intent
            downloadStatus();
        }
    };
    //查看下载状态
    private void downloadStatus() {
        // Reads downloadManager and downloadID, so it needs download to have enqueued a task.
        // SUCCESSFUL and FAILED post their code and then unregister both listeners. PAUSED and
        // PENDING post a code and keep listening. RUNNING is only logged, because progress comes
        // from the observer.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadID);
        Cursor c = downloadManager.query(query);
        Logger.e("VideoDownloadManager :::::: cursor.isNull = " + (c == null));
        if(c != null && c.moveToFirst()){
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    Logger.e("VideoDownloadManager :::::: DownloadManager.STATUS_PAUSED ！！！");
                    if(handler != null){
                        Message m = new Message();
                        m.arg1 = DownloadStatus.PAUSED.getStatus();
                        handler.sendMessage(m);
                    }
                    break;
                case DownloadManager.STATUS_PENDING:
                    Logger.e("VideoDownloadManager :::::: DownloadManager.STATUS_PENDING ！！！");
                    if(handler != null){
                        Message m = new Message();
                        m.arg1 = DownloadStatus.PENDING.getStatus();
                        handler.sendMessage(m);
                    }
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Logger.e("VideoDownloadManager :::::: DownloadManager.STATUS_RUNNING ！！！");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Logger.e("VideoDownloadManager :::::: DownloadManager.STATUS_SUCCESSFUL ！！！");
                    if(handler != null){
                        Message m = new Message();
                        m.arg1 = DownloadStatus.SUCCESSFUL.getStatus();
                        handler.sendMessage(m);
                    }
                    c.close();
                    removeReceiver(context);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Logger.e("VideoDownloadManager :::::: DownloadManager.STATUS_FAILED ！！！");
                    if(handler != null){
                        Message m = new Message();
                        m.arg1 = DownloadStatus.FAILED.getStatus();
                        handler.sendMessage(m);
                    }
                    c.close();
                    removeReceiver(context);
                    break;
            }
        }
    }

    /*
     * 取消下载任务
     * */
    public void removeDownload(Context context){
        // Gets its own DownloadManager from the given context, so it works even when
        // downloadManager is null. A downloadID of 0 means nothing was enqueued, and the remove is
        // skipped. The receiver is unregistered unconditionally, so this call must follow an
        // enqueue that has not yet reached SUCCESSFUL or FAILED; otherwise Android throws
        // IllegalArgumentException.
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadID > 0)
            dm.remove(downloadID);

        context.unregisterReceiver(receiver);
        //注销观察者
        if(downloadContentProviderObserver != null){
            context.getContentResolver().unregisterContentObserver(downloadContentProviderObserver);
        }

    }

    /*
     * 注销下载状态监听
     * */
    public void removeReceiver(Context context){
        // Performs the same unregister steps as removeDownload without cancelling the task, so the
        // same rule holds: the receiver must still be registered.
        context.unregisterReceiver(receiver);
        //注销观察者
        if(downloadContentProviderObserver != null){
            context.getContentResolver().unregisterContentObserver(downloadContentProviderObserver);
        }

    }
    public enum DownloadStatus {
        /**
         * Codes travel in Message.arg1. RUNNING is posted only by the observer, with the
         * percentage in arg2.
         */
        PAUSED(1),PENDING(2),RUNNING(3),SUCCESSFUL(4),FAILED(0);
        private int status;
        private DownloadStatus(int status){
            this.status = status;
        }
        public int getStatus() {
            return status;
        }
    }

    private static boolean canDownloadState(Context ctx) {
        try {
            int state = ctx.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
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

    private interface GetFileNameAsyncTaskInterface{
        void getFileName(String fileName);
    }
    class GetFileNameAsyncTask extends AsyncTask<String,Integer,String> {

        private GetFileNameAsyncTaskInterface getFileNameAsyncTaskInterface;

        public GetFileNameAsyncTask(GetFileNameAsyncTaskInterface getFileNameAsyncTaskInterface){
            this.getFileNameAsyncTaskInterface = getFileNameAsyncTaskInterface;
        }

        @Override
        protected String doInBackground(String... params) {
            // Executes a GET and reads the URL of the request OkHttp finally sent, which reflects
            // any redirects. It keeps everything after the last slash, query string included. An
            // IOException yields an empty name.
            String fileName = "";
            try {
                String urlTxt = params[0];
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(urlTxt).build();
                Response response = client.newCall(request).execute();
                HttpUrl real = response.request().url();
                Log.e("zmm", "real:" + real);
                if (real != null) {
                    String realStr = real.toString();
                    fileName = realStr.substring(realStr.lastIndexOf("/") + 1);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("zmm", "Get File Name:error" + e);
            }

            return fileName;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread after the background work. A null callback just drops the
            // name.
            if(getFileNameAsyncTaskInterface != null){
                getFileNameAsyncTaskInterface.getFileName(s);
            }
        }
    }
}
