/*
 * Serializable attachment entry holding two strings, filename and sname, each with a plain getter
 * and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import java.io.Serializable;

//附件
public class FilesEntry implements Serializable {
    private String filename;


    /**
     * Stored apart from filename; neither value is validated.
     */
    private String sname;


    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
