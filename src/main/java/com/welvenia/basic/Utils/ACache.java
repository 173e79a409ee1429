package com.welvenia.basic.Utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Strings cached in files under the app's cache folder "ACache", one file per key, each with an
 * optional lifetime in seconds.
 */
public class ACache {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            // The application context is used so the singleton never holds on to an activity.
            instance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return instance;
    }

    public void put(String key, String value) {
        // Each file starts with the expiry time in milliseconds and a newline. An expiry of 0
        // means the entry never expires.
        write(key, "0\n" + value);
    }

    /** Kept for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        // saveTime is in seconds, so 60 gives now + 60000 ms. The 1000L keeps the multiplication
        // in long arithmetic.
        long until = System.currentTimeMillis() + saveTime * 1000L;
        if (until < 0) until = 0; // beyond the long range: kept for good
        write(key, until + "\n" + value);
    }

    /** The cached string, or null when there is none or it has expired. */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        try {
            // The whole file is read into memory, and its length is cast to int.
            byte[] data = new byte[(int) file.length()];
            FileInputStream in = new FileInputStream(file);
            try {
                int off = 0;
                while (off < data.length) {
                    int n = in.read(data, off, data.length - off);
                    if (n < 0) break;
                    off += n;
                }
            } finally {
                in.close();
            }
            String s = new String(data, UTF8);
            int nl = s.indexOf('\n');
            // A file without a newline makes substring throw, which the catch below turns into
            // null.
            long until = Long.parseLong(s.substring(0, nl));
            // Expired entries are deleted when they are read.
            if (until != 0 && until < System.currentTimeMillis()) {
                file.delete();
                return null;
            }
            return s.substring(nl + 1);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private File file(String key) {
        // The file name is the key's hashCode as decimal text, so "a" is stored in a file named
        // 97.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /**
     * Writes are synchronized with each other. Reads are not.
     */
    private synchronized void write(String key, String content) {
        try {
            FileOutputStream out = new FileOutputStream(file(key));
            try {
                out.write(content.getBytes(UTF8));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // the cache is only an optimisation; a failed write leaves no entry
        }
    }
}
