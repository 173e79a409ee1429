/*
 * Static helpers that keep app settings in one SharedPreferences file, through the cached
 * mSharedPreferences that the first call opens, plus cache-directory and stream utilities. Typed
 * values go through getPreference and setPreference, which pick the SharedPreferences getter or
 * putter from the runtime type of the default or the value. Whole objects go through
 * saveDeviceData and getDeviceData as Java-serialized, Base64-encoded strings. The accessors near
 * the top get the Context from MyApp and pass the DATA_USER file name. The file helpers choose and
 * measure the cache directory, empty directories recursively and read a stream fully into a
 * String.
 */
package com.dalsarex.welvenia.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Base64;

import com.dalsarex.welvenia.Application.MyApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class SharedPreUtils {

    /**
     * Opened lazily by whichever method runs first and then reused by every method, so the pName
     * passed to later calls is ignored and all reads and writes go to the file named on that first
     * call.
     */
    private static SharedPreferences mSharedPreferences;
    public static final int TYPE_BOOL = 0;
    public static final int TYPE_INT = 1;
    public static final int TYPE_STRING = 2;
    public static final int TYPE_ARRAYLIST = 3;
    public static final String DATA_USER = "DATA_USER";  //创建名为data_user的文件  存放一些用户信息
    /**
     * When nothing is stored, or the stored bytes cannot be deserialized, getDeviceData yields
     * null and an empty HashMap is returned instead, so callers never get null.
     */
    public static Map<String, Boolean> getLookPhotoAlbumCheckboxStatus() {
        Map map = (Map) SharedPreUtils.getDeviceData(MyApp.getInstance().getApplicationContext(), "lookPhotoAlbumCheckboxStatus");
        if (map == null) {
            map = new HashMap<String, Boolean>();
        }
        return map;
    }

    public static void setLookPhotoAlbumCheckboxStatus(Map<String, Boolean> lookPhotoAlbumCheckboxStatus) {
        // A null map is skipped, which leaves any stored map unchanged rather than erasing it.
        if (lookPhotoAlbumCheckboxStatus != null)
            SharedPreUtils.saveDeviceData(MyApp.getInstance().getApplicationContext(), "lookPhotoAlbumCheckboxStatus", lookPhotoAlbumCheckboxStatus);

    }

    public static boolean getPhotoDeleteStatus() {
        return getBoolean("photoDeleteStatus");
    }

    public static void setPhotoDeleteStatus(boolean flag) {
        setBoolean("photoDeleteStatus", flag);
    }

    public static String getString(final String name) {
        // Passing "" as the default selects the String branch of getPreference and gives "" for a
        // missing key.
        return getPreference(MyApp.getInstance().getApplicationContext(), name, "");
    }

    public static void setString(final String name, final String val) {
        setPreference(MyApp.getInstance().getApplicationContext(), name, val);
    }

    public static boolean getBoolean(final String name) {
        // A default of false selects the Boolean branch and gives false for a missing key.
        return getPreference(MyApp.getInstance().getApplicationContext(), name, false);
    }

    public static void setBoolean(final String name, final boolean val) {
        setPreference(MyApp.getInstance().getApplicationContext(), name, val);
    }


    public static <T> T getPreference(Context context, String pName, String key, T defaultValue) {
        Object result = defaultValue;

        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(pName, Context.MODE_PRIVATE);
        }

        // A missing key returns the caller's default untouched, even when that default is null.
        if (!mSharedPreferences.contains(key)) {
            return defaultValue;
        }

        // The default's runtime type chooses the getter: a default of 0 boxes to Integer and reads
        // with getInt, while 0L reads with getLong. A default of any other type, such as Double,
        // skips every branch and comes back as is. If the stored value has a different type than
        // the default, the getter throws ClassCastException.
        if (defaultValue instanceof String) {
            result = mSharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Long) {
            result = mSharedPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            result = mSharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Float) {
            result = mSharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            result = mSharedPreferences.getBoolean(key, (Boolean) defaultValue);
        }

        return (T) result;
    }

    public static <T> T getPreference(Context context, String key, T defaultValue) {
        return getPreference(context, DATA_USER, key, defaultValue);
    }

    /**
     * Maps the requested class to a zero-like default and delegates, so a missing key yields "",
     * 0L, 0, 0.0f or false; any other class leaves result null.
     */
    public static <T> T getPreference(Context context, String pName, String key, Class<T> t) {
        Object result = null;

        if (t.equals(String.class)) {
            result = getPreference(context, pName, key, "");
        } else if (t.equals(Long.class)) {
            result = getPreference(context, pName, key, 0L);
        } else if (t.equals(Integer.class)) {
            result = getPreference(context, pName, key, 0);
        } else if (t.equals(Float.class)) {
            result = getPreference(context, pName, key, 0.0f);
        } else if (t.equals(Boolean.class)) {
            result = getPreference(context, pName, key, false);
        }
        return (T) result;
    }

    public static <T> T getPreference(Context context, String key, Class<T> t) {
        return getPreference(context, DATA_USER, key, t);
    }


    /**
     * The value's runtime type picks the put method; a null or unsupported value such as a Double
     * writes nothing, yet commit still runs.
     */
    public static <T> void setPreference(Context context, String pName, String key, T value) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(pName, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }

        // commit writes synchronously and blocks until the disk write finishes, unlike the apply
        // used by removeSF, clearSharedPrefrence and saveDeviceData.
        editor.commit();
    }

    public static <T> void setPreference(Context context, String key, T value) {
        setPreference(context, DATA_USER, key, value);
    }

    public static void removeSF(Context context, String name) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(DATA_USER, Context.MODE_PRIVATE);
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        mSharedPreferences.edit().remove(name).apply();
    }

    public static void clearSharedPrefrence(Context context) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(DATA_USER, Context.MODE_PRIVATE);
        }
        // Removes every key in the cached file, including objects stored by saveDeviceData.
        mSharedPreferences.edit().clear().apply();
    }

    public static <T> boolean saveDeviceData(Context context, String name, T device) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(DATA_USER, Context.MODE_PRIVATE);
        }

        // Stays false if serialization throws, for example NotSerializableException when device or
        // an object it holds is not Serializable.
        boolean isSuccess = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(device);
            //最后编码成 string
            String oAuthBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            // Base64 turns the serialized bytes into a string that SharedPreferences can hold;
            // getDeviceData reverses it with the same DEFAULT flag.
            mSharedPreferences.edit().putString(name, oAuthBase64).apply();
            // Success only means the edit was queued by apply, not that it has reached disk.
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * The cast to T is unchecked, so a type mismatch surfaces as ClassCastException where the
     * caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getDeviceData(Context context, String name) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(DATA_USER, Context.MODE_PRIVATE);
        }

        String productBase64 = mSharedPreferences.getString(name, null);

        // A key that was never saved gives null here, and the method returns null without
        // decoding.
        if (productBase64 == null) {
            return null;
        }

        //读取字节
        byte[] base64 = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);

        //封装到把字节流
        ByteArrayInputStream bais = new ByteArrayInputStream(base64);
        // Stays null when the bytes cannot be read back as an object, for example when the stored
        // class is no longer compatible; the exception is only printed.
        T device = null;
        try {
            //再次封装
            ObjectInputStream bis = new ObjectInputStream(bais);
            //读取对象
            device = (T) bis.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return device;
    }


    public static File getCacheFile(Context context) {
        File mCacheFile;
        // The external cache is used when storage is mounted; if getExternalCacheDir still returns
        // null, a directory at the path from getCacheFilePath is created. Without mounted storage
        // the internal cache directory is returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            mCacheFile = context.getExternalCacheDir();
            if (mCacheFile == null) {
                mCacheFile = new File(getCacheFilePath(context));
                makeDirs(mCacheFile);
            }
        } else {
            mCacheFile = context.getCacheDir();
        }

        return mCacheFile;
    }

    public static String getCacheFilePath(Context context) {
        String packageName = context.getPackageName();
        // The path is the external storage root followed directly by the package name.
        String userCacheDir = Environment.getExternalStorageDirectory().getPath() + packageName;
        return userCacheDir;
    }

    public static File makeDirs(File filePath) {
        // mkdirs also creates missing parents; the same File is returned whether or not it
        // succeeds.
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        return filePath;
    }

    // 获取目录文件大小
    public static long getDirSize(File dir) {
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                // A subdirectory adds its own length() and, through recursion, the sizes of
                // everything inside it. For example, a subfolder whose entry reports 4096 and
                // holds files of 100 and 200 bytes adds 4096 + 300 = 4396.
                dirSize += file.length();
                dirSize += getDirSize(file); // 递归调用继续统计
            }
        }
        return dirSize;
    }

    // 删除目录下的文件
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        boolean result = false;
        // Only files are deleted; recursion empties subdirectories but leaves them and dir itself
        // in place.
        if (dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                if (file.isFile()) {
                    result = file.delete();
                } else if (file.isDirectory()) {
                    deleteDir(file); // 递规的方式删除文件夹
                }
            }
            // Any directory reports true even if some file.delete() failed, while a null or
            // non-directory argument gives false.
            result = true;
        }
        return result;
    }

    public static String bytyToString(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf1 = new byte[1024];
        int len;
        // Reads in 1024-byte chunks until read returns -1, and leaves the input stream open for
        // the caller to close.
        while ((len = is.read(buf1)) != -1) {
            baos.write(buf1, 0, len);
        }

        // toString decodes the collected bytes with the platform default charset.
        String str = baos.toString();
        baos.close();
        return str;
    }
}
