package com.welvenia.basic.Widget.pictureSelector.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * Gives the picture selector Glide's cached copy of a picture (downloaded if not cached yet; call
 * off the main thread).
 */
public class GlideCacheEngine implements CacheResourcesEngine {
    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file == null ? null : file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
