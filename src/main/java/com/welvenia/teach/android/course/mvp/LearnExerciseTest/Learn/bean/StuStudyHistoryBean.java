/*
 * Read-only history row of strings such as logo, bimg, sname, aid and rid, plus int fields type,
 * state and ename.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class StuStudyHistoryBean implements Serializable {
    private String logo;
    private String bimg;
    private String sname;
    private String bname;
    /**
     * ename is an int, unlike sname and bname, so getEname returns 0 rather than null when unset.
     */
    private int ename;
    private String ress;
    private int type;
    private String aid;
    private String rid;
    private int state;

    public String getLogo() {
        return logo;
    }

    public String getBimg() {
        return bimg;
    }

    public String getSname() {
        return sname;
    }

    public String getBname() {
        return bname;
    }

    public int getEname() {
        return ename;
    }

    public String getRess() {
        return ress;
    }

    public int getType() {
        return type;
    }

    public String getAid() {
        return aid;
    }

    public String getRid() {
        return rid;
    }

    public int getState() {
        return state;
    }
}
