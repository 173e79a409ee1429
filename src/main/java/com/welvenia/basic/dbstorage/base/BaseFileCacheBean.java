/*
 * Generic serializable cache entry made of an image list of type T1 and a file list of type T2.
 * Serializing succeeds only when the actual list elements are serializable too.
 */
package com.welvenia.basic.dbstorage.base;

import java.io.Serializable;
import java.util.List;

// 文件缓存 通用
public class BaseFileCacheBean<T1,T2>implements Serializable {

    public List<T1> imagelist;
    public List<T2> filelist;

    public List<T1> getImagelist() {
        return imagelist;
    }

    public void setImagelist(List<T1> imagelist) {
        this.imagelist = imagelist;
    }

    public List<T2> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<T2> filelist) {
        this.filelist = filelist;
    }

}
