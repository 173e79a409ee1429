/*
 * Holds one check result as read-only values. Every score is kept as a string exactly as received,
 * with no numeric parsing here. The picture lists stay null when no value was ever assigned. Only
 * getters exist.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One check result on a teacher: item name, person/department/faculty scores, reason and pictures,
 * and, once handled (handle), the handler, time, handling content and pictures.
 */
public class PchecksBean implements Serializable {
    private String rname;
    private String score;
    private String dscore;
    private String gscore;
    private String remark;
    private List<String> imgList;
    /**
     * An int whose values this class does not interpret; the code that reads it decides which
     * values count as handled.
     */
    private int handle;
    private String content;
    private String euser;
    private String etime;
    private List<String> fimgs;

    public String getRname() {
        return rname;
    }

    public String getScore() {
        return score;
    }

    public String getDscore() {
        return dscore;
    }

    public String getGscore() {
        return gscore;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getHandle() {
        return handle;
    }

    public String getContent() {
        return content;
    }

    public String getEuser() {
        return euser;
    }

    public String getEtime() {
        return etime;
    }

    public List<String> getFimgs() {
        return fimgs;
    }
}
