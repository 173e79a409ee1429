/*
 * Helpers for video file names and cache locations. getVideoFileNameStatic cuts the name out of a
 * URL string directly. getVideoFileName resolves the name over the network in GetFileNameAsyncTask
 * and stores it in the fileName field, which getFileName reads once the task has finished.
 * getDiskCacheDir builds, but does not create, an album directory or file path under the external
 * or internal cache.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.video;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoUtils {
    /**
     * Starts empty and is written only by the background lookup's callback, which runs on the main
     * thread.
     */
    private String fileName = "";
    private Context context;
    public VideoUtils(Context context){
        this.context = context;
    }
    public String getFileName() {
        return fileName;
    }
    /*
     * 获取视频的文件名称
     * */
    public String getVideoFileNameStatic(String url){
        // Without a '?', /v/a.mp4 gives a.mp4. With a '?', lastIndexOf searches back from it, so
        // slashes inside the query are ignored: /v/a.mp4?p=x/y gives a.mp4. An empty url or one
        // with no slash gives an empty string.
        String fileName = "";
        if(!TextUtils.isEmpty(url) && url.indexOf("/") != -1){
            if(url.indexOf("?") == -1){
                fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            }else{
                fileName = url.substring(url.lastIndexOf("/", url.indexOf("?")) + 1, url.indexOf("?"));
            }
        }
        return fileName;
    }
    /*
     * 获取视频的文件名称
     * */
    public String getVideoFileName(String url){
        // The task runs asynchronously, so this method returns the field's current value, either
        // an empty string or a previous call's result, not this url's name. Call getFileName after
        // the task's callback has run.
        if(!TextUtils.isEmpty(url)) {
            GetFileNameAsyncTask getFileNameAsyncTask = new GetFileNameAsyncTask(new GetFileNameAsyncTaskInterface() {
                @Override
                public void getFileName(String fileName) {
                    VideoUtils.this.fileName = fileName;
                    Log.e("zmm", "111111fileName--->" + VideoUtils.this.fileName);
                }
            });
            getFileNameAsyncTask.execute(url);
        }
        Log.e("zmm", "222222fileName--->" + fileName);
        return fileName;
    }
    private interface GetFileNameAsyncTaskInterface{
        void getFileName(String fileName);
    }
    class GetFileNameAsyncTask extends AsyncTask<String,Integer,String>{

        private GetFileNameAsyncTaskInterface getFileNameAsyncTaskInterface;

        public GetFileNameAsyncTask(GetFileNameAsyncTaskInterface getFileNameAsyncTaskInterface){
            this.getFileNameAsyncTaskInterface = getFileNameAsyncTaskInterface;
        }

        @Override
        protected String doInBackground(String... params) {
            // Same redirect-following lookup as in VideoDownloadManager: it returns the last
            // segment of the final request URL, query string included, or an empty string on
            // IOException.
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
            if(getFileNameAsyncTaskInterface != null){
                getFileNameAsyncTaskInterface.getFileName(s);
            }
        }


    }


    public static File getDiskCacheDir(Context context, String uniquePath, String fileName) {
        String cachePath;
        String dirs;
        // For example, uniquePath x and fileName a.mp4 give <cache>/ablum//x/a.mp4, which File
        // normalizes to a single slash. An empty fileName returns the directory itself.
        if(TextUtils.isEmpty(uniquePath)){
            dirs = "ablum";
        }else{
            dirs = "ablum//"+uniquePath;
        }
        // The external cache is used when external storage is mounted or not removable; otherwise
        // the internal cache is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        if(TextUtils.isEmpty(fileName)){
            return new File(cachePath + File.separator + dirs);
        }else{
            return new File(cachePath + File.separator + dirs, fileName);
        }

    }
}
