/*
 * Works out a video's file name from its URL and builds cache paths for album videos.
 * getVideoFileNameStatic parses the URL text alone. getVideoFileName makes a network request to
 * follow redirects and waits for the answer, storing it in the fileName field that getFileName
 * returns. getDiskCacheDir is static and works apart from both.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.video;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoUtils {

     /**
      * Starts empty and is set only by getVideoFileName, so getFileName returns "" until that
      * method has run.
      */
     private String fileName = "";
     private WeakReference<Context> contextRef = null;

     public VideoUtils(Context context) {
         intContext(context);
     }

     public void intContext(Context context) {
          contextRef = new WeakReference<Context>(context);
     }

     public String getFileName(){
          return fileName ;
     }

     /**
      * 获取视频文件的名字
      * @param url (必须是未经过重定向跳转的地址)
      */
     public String getVideoFileNameStatic(String url){
          String fileName = "";
          if(!TextUtils.isEmpty(url)){
               // A url with no "/" gives "". Without a "?", the name is everything after the last
               // slash: ".../v/clip.mp4" gives "clip.mp4". With a "?", the slash is searched for
               // only before it: ".../v/clip.mp4?t=1" gives "clip.mp4".
               if(url.indexOf("/") != -1){
                    if(url.indexOf("?") == -1){
                         fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                    }else{
                         fileName = url.substring(url.lastIndexOf("/", url.indexOf("?")) + 1, url.indexOf("?"));
                    }
               }
          }
          return fileName ;
     }


     /**
      * 获取视频文件的名字
      * @param url （当前方法有从中间url重定向过来的过程 、略微耗时间）
      */
     public String getVideoFileName(String url){
          if(!TextUtils.isEmpty(url)){
               try {
                    // get() blocks the calling thread until doInBackground returns, then yields
                    // its result directly. The callback sets the same value again later, when
                    // onPostExecute runs on the main thread.
                    fileName = new GetFileNameAsyncTask(new GetFileNameAsyncTaskInterface() {
                         @Override
                         public void getFileName(String fileName) {
                              VideoUtils.this.fileName = fileName ;
                              Log.e("zmm", "111111fileName--->"+VideoUtils.this.fileName);
                         }
                    }).execute(url).get();
               } catch (InterruptedException e) {
                    // Restores the interrupt flag so callers can still see it. fileName keeps its
                    // previous value.
                    Thread.currentThread().interrupt();
                    Log.e("zmm", "Get File Name:error"+e);
               } catch (ExecutionException e) {
                    Log.e("zmm", "Get File Name:error"+e);
               }
          }
          Log.e("zmm", "222222fileName--->"+fileName);
          return fileName ;
     }


     /**
      * 获取视频缓存的真实目录 ---- >  缓存
      */
     public static File getDiskCacheDir(Context context, String uniqueName , String fileName)
     {
          String dir ;
          // An empty uniqueName puts the result directly in the fixed folder; otherwise uniqueName
          // becomes a subfolder of it.
          if (TextUtils.isEmpty(uniqueName))
          {
               dir = "ablum";
          } else
          {
               dir = "ablum//"+uniqueName;
          }

          String cachePath;
          //若存在SD卡或不可被移除
          if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                  || !Environment.isExternalStorageRemovable())
          {
               // The external cache is used when storage is mounted or cannot be removed;
               // otherwise the internal cache is used.
               cachePath = context.getExternalCacheDir().getPath();
          } else
          {
               cachePath = context.getCacheDir().getPath();
          }

          // With no file name, the directory itself is returned. Nothing is created on disk here.
          if(TextUtils.isEmpty(fileName)){
               return new File(cachePath + File.separator + dir);
          }else{
               return new File(cachePath + File.separator + dir, fileName);
          }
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
           * Same lookup as in VideoDownloadManager: the final URL after redirects gives the name
           * after its last slash, and an IOException leaves "".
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

               // Hands the result to the callback on the main thread, after any blocking get() in
               // getVideoFileName has already returned it.
               if(getFileNameAsyncTaskInterface != null ){
                    getFileNameAsyncTaskInterface.getFileName(s);
               }

          }
     }


     private interface  GetFileNameAsyncTaskInterface{
          void getFileName(String fileName);
     }


}
