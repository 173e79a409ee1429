/*
 * Groups a recordName with two lists of ImgCacheBean, fileCache and imgCache. ChargeDetailData
 * holds one of these objects.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class RecordCacheBean implements Serializable{
    private List<ImgCacheBean> fileCache;
    private String recordName;
    /**
     * Uses the same element type as fileCache, so both lists carry csource, cfn and fn strings and
     * can be handled by the same code.
     */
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
