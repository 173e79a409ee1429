/*
 * Mutable carrier for content, an rid, an int status and two lists of FileFnBean, imgs and files,
 * each with a plain getter and setter.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply a parent sends on a charge: text, pictures, files and status.
 */
public class SaveChargeBean implements Serializable {
    private String content;
    private String rid;
    /**
     * A plain int, so status is 0 until setStatus is called; no range check is applied.
     */
    private int status;
    private List<FileFnBean> imgs;
    private List<FileFnBean> files;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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

    public List<FileFnBean> getImgs() {
        return imgs;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through this object, and the same holds for setFiles.
     */
    public void setImgs(List<FileFnBean> imgs) {
        this.imgs = imgs;
    }

    public List<FileFnBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileFnBean> files) {
        this.files = files;
    }
}
