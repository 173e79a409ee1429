/*
 * Serializable holder for a map from string keys to lists of strings, with only a getter and a
 * setter and no logic of its own.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.cache;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 图片 缓存对象
 */
public class PhotoCacheBean implements Serializable {

    Map<String, List<String>> photoCacheKeys;

    public Map<String, List<String>> getPhotoCacheKeys() {
        return photoCacheKeys;
    }

    public void setPhotoCacheKeys(Map<String, List<String>> photoCacheKeys) {
        this.photoCacheKeys = photoCacheKeys;
    }
}
