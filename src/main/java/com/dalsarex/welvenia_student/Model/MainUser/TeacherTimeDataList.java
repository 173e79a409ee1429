/*
 * Serializable record of twelve String fields exposed through getters only. It has no setters and
 * no constructor arguments, so values arrive only through reflection-based filling or Java
 * deserialization; otherwise every getter returns null.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class TeacherTimeDataList implements Serializable {
    private String cid;
    private String sid;
    private String examid;
    private String exam;
    /**
     * The score is text here, unlike the int score of TeacherSubjectDataList, so any numeric use
     * needs parsing by the caller.
     */
    private String score;
    private String sn;
    private String cn;
    private String type;
    private String time;
    private String tid;
    private String level;
    private String tn;


    public String getCid() {
        return cid;
    }

    public String getSid() {
        return sid;
    }

    public String getExamid() {
        return examid;
    }

    public String getExam() {
        return exam;
    }

    public String getScore() {
        return score;
    }

    public String getSn() {
        return sn;
    }

    public String getCn() {
        return cn;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getTid() {
        return tid;
    }

    public String getLevel() {
        return level;
    }

    public String getTn() {
        return tn;
    }
}
