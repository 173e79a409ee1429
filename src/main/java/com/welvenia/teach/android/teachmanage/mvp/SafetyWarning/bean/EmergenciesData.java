package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An emergency (dtype 0) or routine hazard (dtype 1) in detail: titles, place, people, type, level, description, pictures, state, whether it was verified, what the viewer may do (otype) and the comments.
 */
public class EmergenciesData implements Serializable {
    /**
     * There are no setters, so values come only from deserialization. An absent int reads 0, so a
     * record with no dtype looks like an emergency (dtype 0).
     */
    private int state;
    private int dtype;
    private String rname;
    private String ftime;
    private String rfname;
    private String ruser;
    private String ctype;
    private String level;
    private String stype;
    private String descript;
    private String rlname;
    private String ctime;
    private String lname;
    private String dname;
    private String repname;
    private List<String> imgs;
    /**
     * Absent isVerify or otype also reads 0 rather than null.
     */
    private int isVerify;
    private int otype;
    /**
     * comments and imgs are null when absent from the data, so check them before iterating.
     */
    private List<EmgCommentBean> comments;

    public int getState() {
        return state;
    }

    public int getDtype() {
        return dtype;
    }

    public String getRname() {
        return rname;
    }

    public String getFtime() {
        return ftime;
    }

    public String getRfname() {
        return rfname;
    }

    public String getRuser() {
        return ruser;
    }

    public String getCtype() {
        return ctype;
    }

    public String getLevel() {
        return level;
    }

    public String getStype() {
        return stype;
    }

    public String getDescript() {
        return descript;
    }

    public String getRlname() {
        return rlname;
    }

    public String getCtime() {
        return ctime;
    }

    public String getLname() {
        return lname;
    }

    public String getDname() {
        return dname;
    }

    public String getRepname() {
        return repname;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public int getOtype() {
        return otype;
    }

    public List<EmgCommentBean> getComments() {
        return comments;
    }
}
