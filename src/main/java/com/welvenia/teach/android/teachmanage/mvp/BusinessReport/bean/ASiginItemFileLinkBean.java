/*
 * Serializable holder of an int type code, a content string and a list of ASiginItemFiles, read
 * and written only through plain getters and setters with no checks; type is 0 and the other two
 * are null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class ASiginItemFileLinkBean implements Serializable {
    private int type;
    private String content;
    private List<ASiginItemFiles> files;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ASiginItemFiles> getFiles() {
        return files;
    }

    public void setFiles(List<ASiginItemFiles> files) {
        this.files = files;
    }
}
