/*
 * Exposes sname and url through getters only; the class declares no setters or constructor for
 * them.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
public class FilesBean implements Serializable {
    private String sname;
    private String url;

    public String getSname() {
        return sname;
    }

    public String getUrl() {
        return url;
    }
}
