/*
 * Carries the scoring details of one indicator rule: the target name, rule id and rule name, score
 * type, unit and times. It also holds four groups of scores, each with a type plus a class,
 * student and dorm score, whose field names start with l, c, f and a. Every value is a string.
 * Most fields have neither a constructor nor a setter here, so this class only reads them;
 * aclassscore, relRedBlack and obj are the only fields with setters.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import java.io.Serializable;

public class IndicatorInfoTotal implements Serializable {
    private static final long serialVersionUID = 1261211378793211251L;

    private String targetname;
    private String ruleid;
    private String rulename;
    private String scoretype;
    private String unit;
    private String times;
    private String c;
    private String student;
    private String dorm;

    public String getLtype() {
        return ltype;
    }

    /**
     * Returns the lclassscore field under a shorter name, the counterpart of getCclassscore in the
     * c group.
     */
    public String getLclass() {
        return lclassscore;
    }

    public String getLstudentscore() {
        return lstudentscore;
    }

    public String getLdormscore() {
        return ldormscore;
    }

    /*值班*/
    private String ltype;
    /**
     * The l group is read through getLtype, getLclass, getLstudentscore and getLdormscore, but
     * toString leaves it out.
     */
    private String lclassscore;
    private String lstudentscore;
    private String ldormscore;

    /*本班*/
    private String ctype;
    private String cclassscore;
    private String cstudentscore;
    private String cdormscore;
    /*值日*/
    private String ftype;
    private String fclassscore;
    private String fstudentscore;
    private String fdormscore;
    /*岗位*/
    private String atype;
    private String aclassscore;
    private String astudentscore;
    private String adormscore;
    /**
     * relRedBlack and obj sit outside the four groups, have setters, and are also not printed by
     * toString.
     */
    private String relRedBlack;
    private String obj;

    /**
     * Prints the header fields and the c, f and a groups, but not the l group, relRedBlack or obj,
     * so logged output does not show those values.
     */
    @Override
    public String toString() {
        return "IndicatorInfoTotal{" +
            "targetname='" + targetname + '\'' +
            ", ruleid='" + ruleid + '\'' +
            ", rulename='" + rulename + '\'' +
            ", scoretype='" + scoretype + '\'' +
            ", unit='" + unit + '\'' +
            ", times='" + times + '\'' +
            ", c='" + c + '\'' +
            ", student='" + student + '\'' +
            ", dorm='" + dorm + '\'' +
            ", ctype='" + ctype + '\'' +
            ", cclassscore='" + cclassscore + '\'' +
            ", cstudentscore='" + cstudentscore + '\'' +
            ", cdormscore='" + cdormscore + '\'' +
            ", ftype='" + ftype + '\'' +
            ", fclassscore='" + fclassscore + '\'' +
            ", fstudentscore='" + fstudentscore + '\'' +
            ", fdormscore='" + fdormscore + '\'' +
            ", atype='" + atype + '\'' +
            ", aclassscore='" + aclassscore + '\'' +
            ", astudentscore='" + astudentscore + '\'' +
            ", adormscore='" + adormscore + '\'' +
            '}';
    }

    public String getTargetname() {
        return targetname;
    }

    public String getRuleid() {
        return ruleid;
    }

    public String getRulename() {
        return rulename;
    }

    public String getScoretype() {
        return scoretype;
    }

    public String getUnit() {
        return unit;
    }

    public String getTimes() {
        return times;
    }

    public String getC() {
        return c;
    }

    public String getStudent() {
        return student;
    }

    public String getDorm() {
        return dorm;
    }

    public String getCtype() {
        return ctype;
    }

    public String getCclassscore() {
        return cclassscore;
    }

    public String getCstudentscore() {
        return cstudentscore;
    }

    public String getCdormscore() {
        return cdormscore;
    }

    public String getFtype() {
        return ftype;
    }

    public String getFclassscore() {
        return fclassscore;
    }

    public String getFstudentscore() {
        return fstudentscore;
    }

    public String getFdormscore() {
        return fdormscore;
    }

    public String getAtype() {
        return atype;
    }

    public String getAstudentscore() {
        return astudentscore;
    }

    public String getAdormscore() {
        return adormscore;
    }

    public String getAclassscore() {
        return aclassscore;
    }

    /**
     * The only setter among the four score groups, so aclassscore is the one group score that code
     * can change once the object exists.
     */
    public void setAclassscore(String aclassscore) {
        this.aclassscore = aclassscore;
    }

    public String getRelRedBlack() {
        return relRedBlack;
    }

    public void setRelRedBlack(String relRedBlack) {
        this.relRedBlack = relRedBlack;
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }
}
