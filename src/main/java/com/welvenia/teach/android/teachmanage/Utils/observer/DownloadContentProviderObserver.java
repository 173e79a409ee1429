/*
 * Content observer that runs on each change notification from the download provider. It reads the
 * bytes-so-far and total-size columns for the download id held by VideoDownloadManager and turns
 * them into a whole percentage. That percentage is posted to the handler as a RUNNING status
 * message, but only when it is divisible by 5, which thins out the updates.
 */
package com.welvenia.teach.android.teachmanage.Utils.observer;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

import com.welvenia.teach.android.teachmanage.Utils.VideoDownloadManager;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DownloadContentProviderObserver extends ContentObserver {

    private Handler handler;
    private VideoDownloadManager videoDownloadManager;

    /**
     * The same handler sets the thread onChange is delivered on and receives the progress
     * messages.
     */
    public DownloadContentProviderObserver(Handler handler,VideoDownloadManager videoDownloadManager) {
        super(handler);
        this.handler=handler;
        this.videoDownloadManager=videoDownloadManager;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        //查询进度
        int downloadProgress = 0;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(videoDownloadManager.downloadID);
        Cursor cursor = videoDownloadManager.downloadManager.query(query);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                final long totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                final long totalDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // Integer percentage, e.g. 3,000,000 of 12,000,000 bytes gives 25. A total of 0
                // throws here, and the catch below leaves the percentage at 0.
                downloadProgress = (int) ((totalDownloaded * 100) / totalSize);
            }
        } catch (Exception e) {
            StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors, true));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        //刷新进度；
        if (handler != null) {
            // For example, 23 is dropped and 25 is sent. 0 also passes, so a failed query or a
            // zero total still posts a 0% message.
            int i = downloadProgress % 5;
            if (i == 0 && handler != null) {
                Message m = new Message();
                m.arg1 = VideoDownloadManager.DownloadStatus.RUNNING.getStatus();
                m.arg2 = downloadProgress;
                handler.sendMessage(m);
            }
        }
    }
}
