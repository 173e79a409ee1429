/*
 * Holds one scoring rule for an indicator: target and rule names, score type, unit and times. Then
 * come four groups of score fields, prefixed c, f, a and l, each with a type plus a class, a
 * student and a dorm score, all stored as strings. Most fields have only getters and stay null
 * unless set by reflection. aclassscore, relRedBlack and obj also have setters. No value is parsed
 * or computed here, so callers must convert the score strings themselves.
 */
package com.dalsarex.welvenia.Model.MainTool;

import java.io.Serializable;

public class IndicatorInfoTotal implements Serializable{


    private static final long serialVersionUID = 1261211378793211251L;

    private String targetname;
    private String ruleid;
    private String rulename;
    private String scoretype;
    private String unit;
    private String times;

    /**
     * c, student and dorm have their own getters (getC, getStudent, getDorm) and are separate from
     * the four score groups.
     */
    private String c;
    private String student;
    private String dorm;
    private String ctype;
    private String cclassscore;
    private String cstudentscore;
    private String cdormscore;
    private String ftype;//扣分类型
    private String fclassscore;
    private String fstudentscore;
    private String fdormscore;
    private String atype;
    private String aclassscore;
    private String astudentscore;
    private String adormscore;


    /**
     * The l group is read through getLtype, getLclass, getLstudentscore and getLdormscore.
     */
    private String ltype;
    private String lclassscore;
    private String lstudentscore;
    private String ldormscore;

    private String relRedBlack;
    private String obj;//班级教室类型人

    public String getLtype() {
        return ltype;
    }

    /**
     * Returns lclassscore, so the getter's name differs from the field's name.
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

    /**
     * Covers the fields up to adormscore. The l group, relRedBlack and obj are not printed, so
     * logs built from this string omit them.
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
     * This is the only setter among the score fields, so aclassscore is the one score a caller can
     * overwrite after loading.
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
