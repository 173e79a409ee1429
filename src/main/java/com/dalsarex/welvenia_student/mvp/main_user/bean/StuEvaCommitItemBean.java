/*
 * Serializable record of one evaluation entry: its text, pid, pname, userid and an int type. It
 * has setters but no getters, so values leave it only through serialisation or reflection.
 */
package com.dalsarex.welvenia_student.mvp.main_user.bean;

import java.io.Serializable;

public class StuEvaCommitItemBean implements Serializable {
    private String evaluation;
    private String pid;
    private String pname;
    private String userid;
    /**
     * Stays 0 if setType is never called.
     */
    private int type;


    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
