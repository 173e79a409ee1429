/*
 * Serializable holder of a title, a file path and an int ftype for one upload entry, so it can be
 * put into an Intent or Bundle; the fields stay null, null and 0 until set.
 */
package com.dalsarex.welvenia.UI.Login.bean;

import java.io.Serializable;

public class UploadFileBean implements Serializable {

    private String title;
    private String filepath;
    private int ftype;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getTitle() {
        return title;
    }

    public String getFilepath() {
        return filepath;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }
}
