/*
 * Serializable holder of an objection draft's text, picture list and attached FileEntity list,
 * with plain getters and setters and no checks.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.objection;

import com.welvenia.basic.Filepicker.model.FileEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Draft of an objection kept in the cache.
 */
public class ObjectionCacheBean implements Serializable {
    private String content;
    private List<String> imagelist;
    private List<FileEntity> filelist;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public void setImagelist(List<String> imagelist) {
        // Stores the list by reference, so later edits to the caller's list change the cached
        // draft too.
        this.imagelist = imagelist;
    }

    public List<FileEntity> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<FileEntity> filelist) {
        this.filelist = filelist;
    }
}
