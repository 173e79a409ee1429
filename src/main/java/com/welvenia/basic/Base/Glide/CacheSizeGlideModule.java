/*
 * Configures Glide through annotation processing: applyOptions swaps in a 20 MB (20,971,520 bytes)
 * LRU memory cache and a 100 MB disk cache in internal storage.
 */
package com.welvenia.basic.Base.Glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 图片缓存设置
 * <p>
 * 自定义图片缓存
 */
@GlideModule
public final class CacheSizeGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

        // 设置自定义的内存缓存大小 ，20M
        builder.setMemoryCache(new LruResourceCache(20 * 1024 * 1024));
        // 设置手机内部磁盘缓存大小 为 100 M
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024));

    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from also scanning the manifest for modules, so only
        // annotated modules apply.
        return false;
    }
}
