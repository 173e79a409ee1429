/*
 * Holds one check result: remark and content text, an int handle, and two separate image string
 * lists, imgs and fimgs. The setters store the caller's lists themselves. A caller that passes one
 * list object for both would see edits through either field appear in the other.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class PublicHealthRecordCheck implements Serializable {
    private String remark;
    private List<String> imgs;
    private int handle;
    private String content;
    private List<String> fimgs;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public int getHandle() {
        return handle;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }
}
