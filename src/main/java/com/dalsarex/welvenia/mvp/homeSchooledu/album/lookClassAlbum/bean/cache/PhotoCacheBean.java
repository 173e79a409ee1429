/*
 * Serializable holder that maps a string key to a list of cache key strings.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.cache;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PhotoCacheBean implements Serializable{

    Map<String,List<String>> photoCacheKeys ;

    public Map<String, List<String>> getPhotoCacheKeys() {
        return photoCacheKeys;
    }

    public void setPhotoCacheKeys(Map<String, List<String>> photoCacheKeys) {
        this.photoCacheKeys = photoCacheKeys;
    }
}
