// Stand-in for xUtils 2 (com.lidroid.xutils): the image loader's settings as the project configures them.
// The project only configures it (no image is loaded through it); images are loaded with Glide elsewhere.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Only records the settings: no field is read afterwards and nothing is cached or loaded, whereas
 * xUtils' BitmapUtils applies them to its caches and to the images it displays.
 */
public class BitmapUtils {

    private final Context context;
    private final String diskCachePath;
    private final int memoryCacheSize;
    private int threadPoolSize;
    private boolean memoryCacheEnabled;
    private boolean diskCacheEnabled;
    private int loadingImage;
    private int loadFailedImage;
    private int connectTimeout;
    private long cacheExpiry;
    private Bitmap.Config bitmapConfig;

    public BitmapUtils(Context context, String diskCachePath, int memoryCacheSize) {
        this.context = context.getApplicationContext();
        this.diskCachePath = diskCachePath;
        this.memoryCacheSize = memoryCacheSize;
    }

    public BitmapUtils configThreadPoolSize(int threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
        return this;
    }

    public BitmapUtils configMemoryCacheEnabled(boolean enabled) {
        this.memoryCacheEnabled = enabled;
        return this;
    }

    public BitmapUtils configDiskCacheEnabled(boolean enabled) {
        this.diskCacheEnabled = enabled;
        return this;
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        this.loadingImage = resId;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        this.loadFailedImage = resId;
        return this;
    }

    public BitmapUtils configDefaultConnectTimeout(int timeoutMillis) {
        this.connectTimeout = timeoutMillis;
        return this;
    }

    public BitmapUtils configDefaultCacheExpiry(long expiryMillis) {
        this.cacheExpiry = expiryMillis;
        return this;
    }

    public BitmapUtils configDefaultBitmapConfig(Bitmap.Config config) {
        this.bitmapConfig = config;
        return this;
    }
}
