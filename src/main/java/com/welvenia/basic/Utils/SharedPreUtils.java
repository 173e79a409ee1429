/*
 * Persists small app settings in the private SharedPreferences file named DATA_USER, and adds
 * cache-directory, file-size and stream helpers. Typed values go through the generic
 * getPreference/setPreference pair, which pick the SharedPreferences getter or putter from the
 * runtime type of the default or value. Serializable objects such as the photo-view status maps
 * are Java-serialized, Base64-encoded and stored as strings by saveDeviceData/getDeviceData. The
 * path-taking methods open the file on each call, while remove, clear, contains and the
 * serialized-object methods share the cached static handle. Both routes act on the same DATA_USER
 * file when the default path is used.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.welvenia.basic.Application.MyApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Title: SharedPreferenceUtils
 * <p>
 */
public class SharedPreUtils {
    public static final int TYPE_BOOL = 0;
    public static final int TYPE_INT = 1;
    public static final int TYPE_STRING = 2;
    public static final int TYPE_ARRAYLIST = 3;
    public static final String DATA_USER = "DATA_USER";
    /**
     * Cached on first use by the methods that work on the default file; the methods taking a path
     * open the file for that path on each call.
     */
    private static SharedPreferences mSharedPreferences = null;

    // 切换相册界面网格选择option值
    public static Map<String, Boolean> getLookPhotoAlbumCheckboxStatus() {
        // Reads the map that setLookPhotoAlbumCheckboxStatus serialized under this key. An absent
        // key yields a new empty HashMap instead of null, so callers can query it without a null
        // check.
        Map<String, Boolean> status = (Map<String, Boolean>) getDeviceData(MyApp.getInstance().getApplicationContext(), "lookPhotoAlbumCheckboxStatus");
        if (status == null) {
            Map<String, Boolean> checkboxStatus = new HashMap<>();
            return checkboxStatus;
        }
        return status;
    }

    public static void setLookPhotoAlbumCheckboxStatus(Map<String, Boolean> value) {
        // A null map is ignored, which leaves any earlier stored map in place.
        if(value == null) {
            return;
        }
        saveDeviceData(MyApp.getInstance().getApplicationContext(), "lookPhotoAlbumCheckboxStatus", value);
    }

    // 查看图片界面呈现删除按钮状态
    public static boolean getPhotoDeleteStatus() {
        // Returns false until setPhotoDeleteStatus has stored a value, because getBoolean falls
        // back to false for a missing key.
        return getBoolean("photoDeleteStatus");
    }

    public static void setPhotoDeleteStatus(boolean value) {
        setBoolean("photoDeleteStatus", value);
    }

    // 查看图片界面加载高清图功能pos值
    public static Map<String, Boolean> getLoadHighDefinitionPhotoStatus() {
        // Same pattern as the album checkbox map, under its own key. When nothing was saved, the
        // result is an empty map.
        Map<String, Boolean> status = (Map<String, Boolean>) getDeviceData(MyApp.getInstance().getApplicationContext(), "loadHighDefinitionPhotoStatus");
        if (status == null) {
            Map<String, Boolean> checkboxStatus = new HashMap<>();
            return checkboxStatus;
        }
        return status;
    }

    public static void setLoadHighDefinitionPhotoStatus(Map<String, Boolean> value) {
        // A null map is ignored rather than clearing the stored one.
        if(value == null) {
            return;
        }
        saveDeviceData(MyApp.getInstance().getApplicationContext(), "loadHighDefinitionPhotoStatus", value);
    }

    /**
     * string
     * @param key
     * @return
     */
    public static String getString(String key) {
        // A missing key yields "". The key must have been written as a String, because
        // SharedPreferences throws ClassCastException when a different stored type is read as a
        // string.
        return getPreference(MyApp.getInstance().getApplicationContext(), key, "");
    }

    public static void setString(String key, String value) {
        setPreference(MyApp.getInstance().getApplicationContext(), key, value);
    }

    /**
     * bool
     * @param key
     * @return
     */
    public static boolean getBoolean(String key){
        // A missing key yields false. This backs the photo delete flag above.
        return getPreference(MyApp.getInstance().getApplicationContext(), key, false);
    }

    public static void setBoolean(String key, boolean value){
        setPreference(MyApp.getInstance().getApplicationContext(), key, value);
    }


    /**
     * 获取保存信息
     *
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    public static <T> T getPreference(final Context context, final String key,
                                      T defaultObject) {
        // Delegates to the path overload with DATA_USER as the file.
        return getPreference(context, DATA_USER, key, defaultObject);
    }

    public static <T> T getPreference(final Context context, final String path, final String key,
                                      T defaultObject) {
        // Reads come from the file named by the given path.
        SharedPreferences mSharedPreferences = context.getSharedPreferences(path, Context.MODE_PRIVATE);
        // The local handle shadows the static field, so this method never fills the cache.
        // Checking contains first hands back the caller's default untouched for a missing key,
        // even for a null default or one of an unsupported type.
        if (!mSharedPreferences.contains(key))
            return defaultObject;

        // The branch follows the runtime type of the default. For example, getPreference(ctx, "n",
        // 0) reads an int and getPreference(ctx, "n", 0L) reads a long. The stored value must have
        // that same type, or SharedPreferences throws ClassCastException.
        if (defaultObject instanceof String) {
            return (T) mSharedPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Long) {
            return (T) Long.valueOf(mSharedPreferences.getLong(key, ((Long) defaultObject).longValue()));
        } else if (defaultObject instanceof Integer) {
            return (T) Integer.valueOf(mSharedPreferences.getInt(key, ((Integer) defaultObject).intValue()));
        } else if (defaultObject instanceof Float) {
            return (T) Float.valueOf(mSharedPreferences.getFloat(key, (((Float) defaultObject).floatValue())));
        } else if (defaultObject instanceof Boolean) {
            return (T) Boolean.valueOf(mSharedPreferences.getBoolean(key, ((Boolean) defaultObject).booleanValue()));
        }

        // Reached for a default of any other type, for example a Double. The stored value is then
        // not read even though the key exists.
        return defaultObject;
    }

    /**
     * 以class为入参
     *
     * @param context
     * @param key
     * @param clazz
     * @return
     */
    public static <T> T getPreference(final Context context, final String key, Class<T> clazz) {
        return getPreference(context, DATA_USER, key, clazz);
    }

    public static <T> T getPreference(final Context context, final String path, final String key, Class<T> clazz) {
        // Maps the class to a zero-like default and reuses the default-object overload, so a
        // missing key gives "", 0L, 0, 0.0f or false. Any other class returns null without reading
        // the file.
        if (clazz.equals(String.class)) {
            return (T) getPreference(context, path, key, "");
        } else if (clazz.equals(Long.class)) {
            return (T) getPreference(context, path, key, Long.valueOf(0L));
        } else if (clazz.equals(Integer.class)) {
            return (T) getPreference(context, path, key, Integer.valueOf(0));
        } else if (clazz.equals(Float.class)) {
            return (T) getPreference(context, path, key, Float.valueOf(0.0f));
        } else if (clazz.equals(Boolean.class)) {
            return (T) getPreference(context, path, key, Boolean.valueOf(false));
        }
        return null;
    }

    /**
     * 保存到默认的path里
     * @param context
     * @param key
     * @param object
     * @return
     */
    public static <T> void setPreference(final Context context, final String key, T object) {
        setPreference(context, DATA_USER, key, object);
    }

    public static <T> void setPreference(final Context context, final String path, final String key, T object) {
        // Opens a fresh handle and editor on each call; the local name shadows the static field,
        // so the cache stays untouched.
        SharedPreferences mSharedPreferences = context.getSharedPreferences(path, Context.MODE_PRIVATE);
        SharedPreferences.Editor sp = mSharedPreferences.edit();

        // Only these five types are written. For any other object the editor is still committed,
        // but nothing changes.
        if (object instanceof Boolean) {
            sp.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            sp.putInt(key, (Integer) object);
        } else if (object instanceof String) {
            sp.putString(key, (String) object);
        } else if (object instanceof Long) {
            sp.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            sp.putFloat(key, (Float) object);
        }
        // commit writes synchronously on the calling thread, so the value is on disk when this
        // method returns. The removal, clearing and serialized-object methods use apply instead,
        // which writes in the background.
        sp.commit();
    }

    /**
     * 删除
     *
     * @param context
     * @param key
     */
    public static void removeSF(Context context, String key) {
        // Fills the shared static handle with the DATA_USER file on first use. Later calls reuse
        // it whichever context they pass.
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(DATA_USER, Context.MODE_PRIVATE);
        }
        // Removal is skipped for an absent key. apply updates the in-memory values at once and
        // writes to disk in the background.
        if (mSharedPreferences.contains(key)) {
            mSharedPreferences.edit().remove(key).apply();
        }
    }


    /**
     * 清空数据
     *
     * @param context
     */
    public static void clearSharedPrefrence(Context context) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(DATA_USER, Context.MODE_PRIVATE);
        }
        // Removes every key in DATA_USER, including the serialized maps and the values written
        // through setPreference.
        mSharedPreferences.edit().clear().apply();
    }

    /**
     * 判断是否包含key
     *
     * @param context
     * @return
     */
    public static boolean isContainsKey(final Context context, final String key) {
        boolean isContainsSuccess = false;
        // A null or empty key counts as absent, and the file is not opened.
        if (TextUtils.isEmpty(key)) {
            return isContainsSuccess;
        }
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(DATA_USER, Context.MODE_PRIVATE);
        }
        if (mSharedPreferences.contains(key)) {
            isContainsSuccess = true;
        }
        return isContainsSuccess;
    }

    /**
     * 利用sharedPreferences对象存储任意类型的对象，以key键存储保存在sharePreferences中
     */
    public static <T> boolean saveDeviceData(Context context, String key, T datas) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(DATA_USER, Context.MODE_PRIVATE);
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // writeObject needs datas and everything it references to be Serializable. Otherwise
            // the exception is caught and false is returned with nothing stored.
            oos.writeObject(datas);
            // Base64 turns the serialized bytes into text so they fit a string preference. DEFAULT
            // mode inserts line breaks, which decode accepts on the way back.
            String newStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            mSharedPreferences.edit().putString(key, newStr).apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static <T> T getDeviceData(Context context, String key) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(DATA_USER, Context.MODE_PRIVATE);
        }
        // An absent key returns null; the map getters above replace that with an empty map.
        String perference = mSharedPreferences.getString(key, null);
        if(perference == null)
            return null;
        else {
            byte[] mobileBytes = Base64.decode(perference.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            T t = null;
            try {
                ObjectInputStream ois = new ObjectInputStream(bais);
                // The cast is unchecked. An exception thrown while deserializing is printed, and t
                // stays null, so the caller sees the same result as for a missing key.
                t = (T)ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return t;
        }
    }



    /**
     * get application cache file path
     * 缓存路径
     *
     * @param context
     * @return cache file path
     */
    public static File getCacheFile(Context context) {
        File cacheDir = null;
        // The external cache is preferred when storage is mounted. getExternalCacheDir can still
        // return null, in which case a directory built from getCacheFilePath is created. Otherwise
        // the internal cache directory is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = context.getExternalCacheDir();
            if(cacheDir == null){
                cacheDir = new File(getCacheFilePath(context));
                // 如果文件不存在, 则先建立文件
                makeDirs(cacheDir);
            }
        }
        else {
            cacheDir = context.getCacheDir();
        }
        return cacheDir;
    }

    /**
     * get application cache file path
     * 获取缓存文件路径
     *
     * @param context
     * @return application cache file path
     */
    public static String getCacheFilePath(Context context) {
        String packageName = context.getPackageName();
        // The path is built from the external storage root's path string and the package name.
        return Environment.getExternalStorageDirectory().getPath() + packageName;
    }

    public static File makeDirs(File file) {
        // Creation is attempted only when the file is missing, and its result is not checked. The
        // same File is returned either way.
        if (!file.exists())
            file.mkdirs();
        return file;
    }


    /**
     * 获取目录文件大小
     *
     * @param dir
     * @return
     */
    public static long getDirSize(File dir) {
        // A null or non-directory argument counts as 0 bytes.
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
                // A subdirectory adds its own length() as reported by the file system, plus the
                // recursive sum of its contents. For example, a 100-byte file and a subfolder
                // holding a 50-byte file give 100 + length(subfolder) + 50.
                dirSize += file.length();
                dirSize += getDirSize(file); // 递归调用继续统计
            }
        }
        return dirSize;
    }


    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     * @param dir 将要删除的文件目录
     * @return boolean 传入的是目录时返回 "true", 否则返回 "false"
     */
    public static boolean deleteDir(File dir) {
        // Returns false only when dir is null, missing or not a directory. Otherwise it returns
        // true, whether or not each delete succeeds.
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                file.delete(); // 删除所有文件
            } else if (file.isDirectory()) {
                // Recursion empties the subdirectories, but delete is never called on a directory.
                // The folder tree, dir included, therefore remains.
                deleteDir(file); // 递规的方式删除文件夹
            }
        }
        return true;
    }


    /**
     * 从InputStream中读出字符串
     * @param input
     * @return
     * @throws IOException
     */
    public static String bytyToString(InputStream input) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        // Reads in 1024-byte chunks until read returns -1. The input stream is not closed here, so
        // the caller keeps ownership of it.
        while ((len = input.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        // toString decodes the bytes with the platform default charset.
        String value = baos.toString();
        baos.close();
        return value;
    }

}
