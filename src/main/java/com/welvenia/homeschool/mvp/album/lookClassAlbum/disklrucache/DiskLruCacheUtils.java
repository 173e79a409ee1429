/*
 * Keeps one process-wide DiskLruCache from Glide's disklrucache package: getInstance hands out the
 * single holder, initCache has to succeed before readCache or getDiskLruCache see an open cache,
 * and hashKeyForDisk turns each URL into the key used by both readers and writers.
 * PhotoDownloadAsyncTask fills entries on a background thread by writing straight into an editor's
 * file, then reports success or failure to a Handler on the main thread. Reads decode the stored
 * file with BitmapFactory, so an entry only yields a Bitmap if the downloaded bytes are an image.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.disklrucache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.Photo;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.video.VideoDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Disk cache of the class album thumbnails: a thumbnail URL is stored under the MD5 of the URL in
 * the app's cache folder "album_thumb" and read back as a Bitmap.
 */
public class DiskLruCacheUtils {
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes; the int product fits before widening to long. Past this
     * total DiskLruCache evicts least recently used entries.
     */
    private static final long MAX_SIZE = 50 * 1024 * 1024;
    private static DiskLruCacheUtils instance;
    private DiskLruCache diskLruCache;

    /**
     * synchronized so two threads calling it first at the same time cannot each create an
     * instance.
     */
    public static synchronized DiskLruCacheUtils getInstance() {
        if (instance == null) {
            instance = new DiskLruCacheUtils();
        }
        return instance;
    }

    /** Opens the cache once (again after it was closed); a failure leaves it unopened. */
    public synchronized void initCache() {
        // An open cache is kept as is, so repeated calls do not reopen the journal.
        if (diskLruCache != null && !diskLruCache.isClosed()) {
            return;
        }
        Context context = MyApp.getInstance();
        File dir = new File(context.getCacheDir(), "album_thumb");
        try {
            // App version 1 and one value per key: each key maps to a single file, which is why
            // reads and writes use index 0.
            diskLruCache = DiskLruCache.open(dir, 1, 1, MAX_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
            // Null makes readCache return null rather than throw, and a later initCache can try
            // again.
            diskLruCache = null;
        }
    }

    /**
     * Null before a successful initCache; a task built with that null fails at once.
     */
    public DiskLruCache getDiskLruCache() {
        return diskLruCache;
    }

    /** The cached bitmap of this URL, or null when it is not cached (or the cache is not open). */
    public Bitmap readCache(String url) {
        if (diskLruCache == null || TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            // get returns null for a missing key; for a hit, file 0 is decoded, and decodeFile
            // itself returns null when the file is not a decodable image.
            DiskLruCache.Value value = diskLruCache.get(hashKeyForDisk(url));
            return value == null ? null : BitmapFactory.decodeFile(value.getFile(0).getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** MD5 hex of the key (the cache allows only [a-z0-9_-] keys); the hash code if MD5 is missing. */
    public static String hashKeyForDisk(String key) {
        if (key == null) {
            // A null key hashes the same as the empty string instead of throwing.
            key = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII URLs hash from that
            // encoding.
            byte[] bytes = digest.digest(key.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff drops the sign so each byte prints as two lowercase hex digits; 16 MD5
                // bytes give a 32-character key.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // A negative hash such as -123 becomes _123.
            return String.valueOf(key.hashCode()).replace('-', '_');
        }
    }

    /**
     * Downloads a photo's thumbnail (tsrc) into the cache unless it is there already, then sends the
     * handler a message whose arg1 is VideoDownloadManager's SUCCESSFUL or FAILED status.
     */
    public static class PhotoDownloadAsyncTask extends AsyncTask<Photo, Void, Boolean> {
        private final DiskLruCache cache;
        private final Handler handler;

        public PhotoDownloadAsyncTask(Context context, DiskLruCache cache, Handler handler) {
            this.cache = cache;
            this.handler = handler;
        }

        @Override
        protected Boolean doInBackground(Photo... photos) {
            // A missing cache, photo or tsrc fails without any network call, and onPostExecute
            // still reports FAILED.
            if (cache == null || photos == null || photos.length == 0 || photos[0] == null
                    || TextUtils.isEmpty(photos[0].getTsrc())) {
                return false;
            }
            // Only the first photo is used; any further varargs are ignored.
            String url = photos[0].getTsrc();
            String key = hashKeyForDisk(url);
            DiskLruCache.Editor editor = null;
            try {
                // An entry already present counts as success, so running the task again for the
                // same tsrc does not download twice.
                if (cache.get(key) != null) {
                    return true;
                }
                // edit returns null while another editor holds this key, so a concurrent download
                // of the same URL reports failure instead of waiting.
                editor = cache.edit(key);
                if (editor == null) {
                    return false;
                }
                if (download(url, editor.getFile(0))) {
                    // Only after commit can get and readCache find the written file under this
                    // key.
                    editor.commit();
                    return true;
                }
                // abort drops the partial file; clearing editor keeps the finally block from
                // acting on it again.
                editor.abort();
                editor = null;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (editor != null) {
                    // Does the cleanup on the IOException path; after a commit this call does
                    // nothing.
                    editor.abortUnlessCommitted();
                }
            }
            return false;
        }

        private boolean download(String url, File target) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Any status other than 200 fails without reading the body, so the caller aborts
                // the editor.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return false;
                }
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    // Copies in 8 KiB chunks until read returns -1 at end of stream.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // Closing in finally releases both streams even when a write fails; the
                    // IOException then reaches the outer catch and yields false.
                    out.close();
                    in.close();
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                if (connection != null) {
                    // Runs on every path, including the early return for a non-200 status.
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean ok) {
            // Runs on the main thread after doInBackground; with a null handler the result is
            // dropped, otherwise only arg1 is set and what stays 0.
            if (handler != null) {
                Message msg = Message.obtain();
                msg.arg1 = ok ? VideoDownloadManager.DownloadStatus.SUCCESSFUL.getStatus()
                        : VideoDownloadManager.DownloadStatus.FAILED.getStatus();
                handler.sendMessage(msg);
            }
        }
    }
}
