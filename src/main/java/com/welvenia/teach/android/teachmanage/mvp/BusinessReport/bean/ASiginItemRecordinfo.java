/*
 * Describes one record entry: image strings, attached files, a title, content, the etime and rtime
 * strings, and the int codes ctype and state. Every field is exposed through getters only.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class ASiginItemRecordinfo implements Serializable {
    private List<String> imgs;
    /**
     * Elements are ASiginItemFiles, so that class must stay Serializable for Java serialization of
     * this object to succeed.
     */
    private List<ASiginItemFiles> files;
    private String etime;
    private int ctype;
    private String rtime;
    private String title;
    private String content;
    private int state;

    public String getRtime() {
        return rtime;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getCtype() {
        return ctype;
    }

    public String getEtime() {
        return etime;
    }

    public List<ASiginItemFiles> getFiles() {
        return files;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
