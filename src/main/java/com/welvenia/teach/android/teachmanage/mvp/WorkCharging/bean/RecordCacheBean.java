/*
 * Serializable cache entry for a record: a recordName plus two separate ImgCacheBean lists,
 * fileCache and imgCache, each set and read on its own. All three fields start null, so code
 * reading a fresh instance must check the lists before iterating.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class RecordCacheBean implements Serializable {

    private List<ImgCacheBean> fileCache;
    private String recordName;
    private List<ImgCacheBean> imgCache;

    public List<ImgCacheBean> getFileCache() {
        return fileCache;
    }

    public void setFileCache(List<ImgCacheBean> fileCache) {
        this.fileCache = fileCache;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public List<ImgCacheBean> getImgCache() {
        return imgCache;
    }

    public void setImgCache(List<ImgCacheBean> imgCache) {
        this.imgCache = imgCache;
    }
}
