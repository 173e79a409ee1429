/*
 * Read-only, serializable record with twelve String fields, two image lists (fimgs and imgList), a
 * separate img string and an int handle. With no setters, its values come only from
 * deserialization.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
import java.util.List;

public class TeacherCdata implements Serializable {
    private String cname;
    private String content;
    private String dscore;
    /**
     * etime is a String in whatever format the source sent; nothing here parses or checks it.
     */
    private String etime;
    private String euser;
    private List<String> fimgs;
    private String gscore;
    private int handle;
    private String img;
    private List<String> imgList;
    private String remark;
    private String rname;
    private String score;
    private String sid;
    private String sname;

    public String getCname() {
        return cname;
    }

    public String getContent() {
        return content;
    }

    public String getDscore() {
        return dscore;
    }

    public String getEtime() {
        return etime;
    }

    public String getEuser() {
        return euser;
    }

    /**
     * Returns the stored list itself, or null when absent, so check for null before iterating.
     */
    public List<String> getFimgs() {
        return fimgs;
    }

    public String getGscore() {
        return gscore;
    }

    public int getHandle() {
        return handle;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getRemark() {
        return remark;
    }

    public String getRname() {
        return rname;
    }

    public String getScore() {
        return score;
    }

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }
}
