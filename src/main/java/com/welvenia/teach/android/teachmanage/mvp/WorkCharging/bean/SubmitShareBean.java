/*
 * Holds a share's rid, int status, text content and a list of FileTypeBean attachments, all with
 * setters and getters that pass values through unchanged.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitShareBean implements Serializable {
    private String rid;
    private int status;
    private String content;
    /**
     * setEwkexpFiles keeps the given list reference, so a caller that edits the list afterwards
     * changes what this bean holds; it is null until set.
     */
    private List<FileTypeBean> ewkexpFiles;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FileTypeBean> getEwkexpFiles() {
        return ewkexpFiles;
    }

    public void setEwkexpFiles(List<FileTypeBean> ewkexpFiles) {
        this.ewkexpFiles = ewkexpFiles;
    }
}
