/*
 * Turns download-table changes into progress messages. Each change queries the system
 * DownloadManager for the one download whose id VideoDownloadManager holds, computes a whole
 * percentage, and posts it at multiples of five. Passing the handler to ContentObserver also makes
 * onChange run on its thread.
 */
package com.welvenia.teach.android.course.Utils.observer;

import com.welvenia.teach.android.course.Utils.VideoDownloadManager;
import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DownloadContentProviderObserver extends ContentObserver {

     private Handler handler;
     private VideoDownloadManager videoDownloadManager;

     public DownloadContentProviderObserver(Handler handler,VideoDownloadManager videoDownloadManager) {
          super(handler);
          this.handler = handler;
          this.videoDownloadManager = videoDownloadManager;
     }

     @Override
     public void onChange(boolean selfChange) {
          super.onChange(selfChange);
          // downloadID is read at each change, so the observer follows whichever download the
          // manager currently names.
          DownloadManager.Query query = new DownloadManager.Query().setFilterById(videoDownloadManager.downloadID);
          Cursor cursor = videoDownloadManager.downloadManager.query(query);
          //下载进度百分比值
          int percentage = 0;
          try {
               if (cursor != null && cursor.moveToFirst()) {
                    //下载文件的总字节大小
                    int totalColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                    //下载文件的已下载字节大小
                    int currentColumn = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                    //总大小
                    long totalSize = cursor.getInt(totalColumn);
                    //已下载的大小
                    long currentSize = cursor.getInt(currentColumn);
                    // Example: 3,500,000 of 10,000,000 bytes gives 350,000,000 / 10,000,000 = 35;
                    // multiplying first stops integer division from rounding the ratio to 0. A
                    // total of 0 throws, is caught below, and leaves 0.
                    percentage = (int) (currentSize * 100 / totalSize);
               }
          } catch (Exception e) {
               StringWriter stringWriter = new StringWriter();
               PrintWriter printWriter = new PrintWriter(stringWriter, true);
               e.printStackTrace(printWriter);
          } finally {
               if (cursor != null) {
                    cursor.close();
               }
          }
          //每 5% 通知一次进度
          if (handler != null && percentage % 5 == 0) {
               Message message = new Message();
               message.arg1 = VideoDownloadManager.DownloadStatus.RUNNING.getStatus();
               message.arg2 = percentage;
               handler.sendMessage(message);
          }
     }
}
