/*
 * Mutable template record with a title, content, a list of ClockFileBean files and an rid, each
 * with a getter and a setter that stores the value as given.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

public class ClockTemplateBean implements Serializable {
    private String title;
    private String content;
    private List<ClockFileBean> files;
    private String rid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ClockFileBean> getFiles() {
        return files;
    }

    /**
     * Stores the given list reference, so the caller and this object share one list.
     */
    public void setFiles(List<ClockFileBean> files) {
        this.files = files;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
