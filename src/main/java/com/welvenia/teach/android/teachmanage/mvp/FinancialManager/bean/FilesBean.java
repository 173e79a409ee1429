/*
 * Serializable holder for two string fields, filename and sname, with plain accessors; nothing
 * validates them and both start as null.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;

public class FilesBean implements Serializable {
    private String filename;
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
