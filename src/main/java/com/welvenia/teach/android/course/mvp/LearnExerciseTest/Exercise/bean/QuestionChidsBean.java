/*
 * Mutable option row with oname, xname, oid, url and ints analyzeType, flag and type. getItemType
 * always returns ExerciseReportDetailAdapter.TYPE_OPTION, so neither type nor analyzeType changes
 * the row kind.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciseReportDetailAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class QuestionChidsBean implements MultiItemEntity, Serializable {
    private String oname;
    /**
     * Has both getter and setter, unlike type, so callers can read it back after setting it.
     */
    private int analyzeType;
    private int flag;
    private String xname;
    /**
     * Has a setter but no getter, as do oid and url, so these three are written here and never
     * read back through this class.
     */
    private int type;
    private String oid;
    private String url;

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public int getAnalyzeType() {
        return analyzeType;
    }

    public void setAnalyzeType(int analyzeType) {
        this.analyzeType = analyzeType;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getXname() {
        return xname;
    }

    public void setXname(String xname) {
        this.xname = xname;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int getItemType() {
        return ExerciseReportDetailAdapter.TYPE_OPTION;
    }
}
