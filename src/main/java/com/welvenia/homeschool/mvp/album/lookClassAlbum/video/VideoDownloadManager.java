/*
 * Downloads a video from a URL into a folder under the device's DCIM directory through Android's
 * DownloadManager, and reports status to a Handler supplied by the caller. The constructor stores
 * a weak context, the handler and the url, creates the progress observer, then calls init. init
 * resolves the final file name on a background task and passes it to download. download enqueues
 * the request and registers two listeners: the content observer for progress and a broadcast
 * receiver for completion, whose downloadStatus reads the state back and posts it. Messages carry
 * a DownloadStatus code in arg1; progress messages also carry a percentage in arg2.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.video;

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

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.homeschool.Application.MyApplication;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoDownloadManager {

     //Android系统自带下载管理器DownloadManager
     public DownloadManager downloadManager;
     //唯一的 ID 用来下载文件
     public long downloadID;

     //下载使用到的上下文
     private WeakReference<Context> contextRef = null;
     //下载任务的请求 Url
     private String url ;

     /**
      * Created in the constructor and registered in download. removeReceiver and removeDownload
      * unregister it.
      */
     private DownloadContentProviderObserver downloadContentProviderObserver ;

     //下载状态的枚举数
     public enum DownloadStatus {
          PAUSED(1),
          PENDING(2),
          RUNNING(3),
          SUCCESSFUL(4),
          FAILED(0);

          /**
           * This value is what gets posted in Message.arg1. These codes belong to this class, not
           * to the DownloadManager STATUS_ constants; downloadStatus maps the system values onto
           * them.
           */
          private int status;

          DownloadStatus(int status) {
               this.status = status;
          }

          public int getStatus() {
               return status;
          }
     }

     // 用来更新下载状态和进度的 Handler
     private Handler handler;


     //构造方法初始化
     public VideoDownloadManager(Context context,String url,Handler handler) {

          // The context is held only weakly. Later calls through contextRef.get() depend on that
          // context still being alive.
          intContext(context);

          this.handler = handler;
          this.url = url ;

          // With no handler, the observer gets a new Handler bound to the current thread's Looper.
          // The manager's own handler field stays null, so downloadStatus then posts nothing.
          downloadContentProviderObserver = new DownloadContentProviderObserver(handler == null ? new Handler():handler , VideoDownloadManager.this);

          // init must run after url and the observer are set, because it reads the url and its
          // callback may call download, which registers the observer.
          init();
     }

     public void intContext(Context context) {
          contextRef = new WeakReference<Context>(context);
     }

     /**
      * 初始化
      */
     private void init(){
          // An empty or null url starts no request, so nothing is downloaded or registered.
          if(!TextUtils.isEmpty(url)){
               new GetFileNameAsyncTask(new GetFileNameAsyncTaskInterface() {
                    @Override
                    public void getFileName(String fileName) {
                         YLWLog.e("VideoDownloadManager :::::: init   ::: fileName === "+fileName);
                         // The name arrives on the main thread through onPostExecute. An empty
                         // name, which the task returns when its request fails, stops here without
                         // a download.
                         if(!TextUtils.isEmpty(fileName)){
                              download(fileName);
                         }
                    }
               }).execute(url);
          }
     }


     /**
      * Builds a fixed folder path under external storage's DCIM directory, creates the folders if
      * they are missing, and returns the path as a String, not a File.
      */
     public static String getFilePath(){
          String path = Environment.getExternalStorageDirectory()
                  + File.separator + Environment.DIRECTORY_DCIM + "/Camera/育联网/Video" ;
          File appDir = new File(path);
          if (!appDir.exists()) {
               appDir.mkdirs();
          }
          return path ;
     }

     /**
      * 下载操作
      */
     public void download(String fileName) {

          YLWLog.e("VideoDownloadManager :::::: download   ::: fileName === "+fileName);

          if (TextUtils.isEmpty(fileName)) {
               return;
          }else{
               // Keeps only the text after the last slash, so "a/b/clip.mp4" becomes "clip.mp4".
               if(fileName.indexOf("/") != -1){
                    fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
               }
          }

          YLWLog.e("VideoDownloadManager :::::: download   ::: 4444444444444444444 name === "+fileName);

          //下载的地址，地址错误没法下载
          DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

          //允许移动网络和wifi下载 ；
          // DownloadManager.Request.NETWORK_WIFI 表示仅允许wifi下载（当然这样做了之后，当wifi不可用的时候，下载任务也不会执行）。
          request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
          //如何文件类型可以被MediaScanner扫描到，这个文件将会出现在Downloads程序中。否则，它对用户不可见。
          request.allowScanningByMediaScanner();

          request.setMimeType("application/cn.trinea.download.file");

          //下载中和下载完成后，通知栏都会显示通知消息。
          request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

          request.setTitle("育联网");

          request.setDescription("我的下载视频： "+fileName);

          //设置文件路径
          File file = new File(VideoDownloadManager.getFilePath(),fileName);

          YLWLog.e("download    >>>> isDirectory = "+file.isDirectory()+" >>>> exists = "+file.exists());

          // If a file with that name already exists, the method returns before anything is
          // enqueued. downloadManager and downloadID keep their earlier values (null and 0 on a
          // new instance), and no listener is registered.
          if(file != null && file.exists()){
               MyApplication.getInstance().ShowToast("您已经下载了该视频, 无须重新下载!");
               return;
          }

          MyApplication.getInstance().ShowToast("开始下载视频......");

          YLWLog.e("VideoDownloadManager :::::: download   ::: 66666666666 fileSavePath === "+ file.getAbsolutePath());

          // The destination is a file uri inside the getFilePath folder. Enqueueing and both
          // registrations come after it, so downloadID is already set before the observer's first
          // onChange queries it.
          request.setDestinationUri(Uri.fromFile(file));


          //获取 DownloadManager
          downloadManager = (DownloadManager) contextRef.get().getSystemService(Context.DOWNLOAD_SERVICE);

          //将下载请求加入下载队列
          downloadID = downloadManager.enqueue(request);

          // 注册内容观察者，实时监听下载进度
          contextRef.get().getContentResolver()
                  .registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadContentProviderObserver);

          //注册广播接收者，监听下载状态
          contextRef.get().registerReceiver(receiver,
                  new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
     }



     /**
      * On Android N and above, builds a content uri through FileProvider with the authority
      * "<package>.fileprovider"; if that throws, the exception is caught and null is returned.
      * Below N it returns a plain file uri. Callers must therefore handle null.
      */
     public static Uri getUri(Context context ,File file){

          Uri fileUri ;

          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               try {
                    fileUri = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".fileprovider", file);
                    return fileUri;
               } catch (Exception e) {
                    e.printStackTrace();
                    return null;
               }
          } else {
               fileUri = Uri.fromFile(file);
               return fileUri;
          }
     }


     /**
      * 下载状态
      */
     private void downloadStatus(){

          // Runs from the receiver. The id filter means a completion broadcast only ever reports
          // this manager's own download state.
          DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadID);

          Cursor cursor = downloadManager.query(query);

          YLWLog.e("VideoDownloadManager :::::: cursor.isNull = "+(cursor == null));

          if (cursor != null) {
               if (cursor.moveToFirst()) {
                    //下载状态
                    int    status =    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    //下载失败的原因
                    int    reason =    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));

                    // Maps the system status onto DownloadStatus codes. RUNNING posts nothing here
                    // because the content observer reports progress. Any other status value
                    // matches no case and sends no message.
                    switch (status) {
                         case DownloadManager.STATUS_PAUSED:
                              YLWLog.e("VideoDownloadManager :::::: DownloadManager.STATUS_PAUSED !!!");
                              if(handler != null){
                                   Message message = new Message();
                                   message.arg1 = DownloadStatus.PAUSED.getStatus();
                                   handler.sendMessage(message);
                              }
                              break;
                         case DownloadManager.STATUS_PENDING:
                              YLWLog.e("VideoDownloadManager :::::: DownloadManager.STATUS_PENDING !!!");
                              if(handler != null){
                                   Message message = new Message();
                                   message.arg1 = DownloadStatus.PENDING.getStatus();
                                   handler.sendMessage(message);
                              }
                              break;
                         case DownloadManager.STATUS_RUNNING:
                              YLWLog.e("VideoDownloadManager :::::: DownloadManager.STATUS_RUNNING !!!");
                              break;
                         case DownloadManager.STATUS_SUCCESSFUL:
                              YLWLog.e("VideoDownloadManager :::::: DownloadManager.STATUS_SUCCESSFUL !!!");
                              if(handler != null){
                                   Message message = new Message();
                                   message.arg1 = DownloadStatus.SUCCESSFUL.getStatus();
                                   handler.sendMessage(message);
                              }
                              cursor.close();
                              // A final state unregisters both the receiver and the observer, so
                              // removeReceiver must not run again afterwards.
                              removeReceiver(contextRef.get());
                              break;
                         case DownloadManager.STATUS_FAILED:
                              YLWLog.e("VideoDownloadManager :::::: DownloadManager.STATUS_FAILED !!!");
                              if(handler != null){
                                   Message message = new Message();
                                   message.arg1 = DownloadStatus.FAILED.getStatus();
                                   handler.sendMessage(message);
                              }
                              cursor.close();
                              removeReceiver(contextRef.get());
                              break;
                    }
               }
          }
     }

     /**
      * 移除下载管理器中的下载任务并且停止监听
      */
     public void removeDownload(Context context) {
          // The service is fetched from the given context, not from the field, so this works even
          // when download never ran and the field is still null.
          DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
          // downloadID stays 0 until enqueue runs, so nothing is removed when no download was
          // queued.
          if(downloadID>0){
               downloadManager.remove(downloadID);
          }
          // The receiver may never have been registered, or was already removed at a final state.
          try {
               context.unregisterReceiver(receiver);
          } catch (IllegalArgumentException e) {
               e.printStackTrace();
          }
          if(downloadContentProviderObserver != null){
               context.getContentResolver().unregisterContentObserver(downloadContentProviderObserver);
          }
     }


     /**
      * 取消广播和内容观察者
      */
     public void removeReceiver(Context context) {
          // Unlike removeDownload, this does not catch the IllegalArgumentException thrown for a
          // receiver that is not registered, and it leaves the queued download in place.
          context.unregisterReceiver(receiver);
          if(downloadContentProviderObserver != null){
               context.getContentResolver().unregisterContentObserver(downloadContentProviderObserver);
          }
     }

     /**
      * Registered in download for ACTION_DOWNLOAD_COMPLETE. The intent itself is not read;
      * downloadStatus queries the current state instead.
      */
     private BroadcastReceiver receiver = new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
               //下载完成后的操作
               downloadStatus();
          }
     };

     /**
      * 检测 DownloadProvider 是否可用
      */
     private static boolean canDownloadState(Context context) {
          try {
               // Reads the enabled setting of the platform downloads provider package. Any of the
               // three disabled states means DownloadManager requests cannot run.
               int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
               if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                       state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                       state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                    return false;
               }
          } catch (Exception e) {
               e.printStackTrace();
               // A failed lookup counts as unavailable. getApplicationEnabledSetting throws, for
               // example, when the package does not exist.
               return false;
          }
          return true;
     }




     /**
      * 获取重定向后URL中的文件名
      */
      class GetFileNameAsyncTask extends AsyncTask<String,Integer,String> {

           private GetFileNameAsyncTaskInterface getFileNameAsyncTaskInterface ;

           public GetFileNameAsyncTask(GetFileNameAsyncTaskInterface getFileNameAsyncTaskInterface) {
                this.getFileNameAsyncTaskInterface = getFileNameAsyncTaskInterface ;
           }

           /**
            * Runs off the main thread. OkHttp follows redirects by default, so
            * response.request().url() is the URL that finally answered, and the name is the text
            * after its last slash. For example, a chain ending at ".../video/clip.mp4" gives
            * "clip.mp4". An IOException leaves the empty string.
            */
           @Override
           protected String doInBackground(String... params) {
                String fileName = "";
                try {
                     OkHttpClient mOkHttp = new OkHttpClient();
                     Request request = new Request.Builder().url(params[0]).build();
                     Response response;
                     HttpUrl real;
                     response = mOkHttp.newCall(request).execute();
                     real = response.request().url();
                     // The body is never read. Closing the response releases the connection once
                     // the final URL is known.
                     response.close();
                     Log.e("zmm","real:"+real);

                     if(real != null){
                          String url = real.toString();
                          fileName = url.substring(url.lastIndexOf("/")+1);
                     }
               }catch (IOException e){
                    e.printStackTrace();
                    Log.e("zmm","Get File Name:error"+e);
               }
               return fileName;
           }

           @Override
           protected void onPostExecute(String s) {

                // Runs on the main thread with the background result, so the callback in init can
                // call download from there.
                if(getFileNameAsyncTaskInterface != null ){
                     getFileNameAsyncTaskInterface.getFileName(s);
                }

           }
     }


     private interface  GetFileNameAsyncTaskInterface{
          void getFileName(String fileName);
     }

}
