/*
 * Serializable payload filled field by field before publishing. Most fields are plain setter
 * targets. The lists imgs and files are created empty and exposed only through getters, so callers
 * add to them in place.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A report task as it is published (releaseBusinessReport): topic, report type (stype) and the
 * record it concerns, deadline (type 1 with stime) or none (type 0), executors, requirements,
 * pictures and attachments.
 */
public class SubmitBuinessData implements Serializable {
    private String title;
    /**
     * Starts at -1 rather than 0, so a payload whose stype was never set can be told apart from
     * one explicitly set to 0.
     */
    private int stype = -1;
    /**
     * relationid, describe and type have setters but no getters, so they cannot be read back
     * through this class's API.
     */
    private String relationid;
    private String describe;
    private int type;
    private String stime;
    private List<SubmitBusinessDataEusers> eusers;
    private String content;
    /**
     * Never null on a new instance: getImgs returns this same list, and no setter can replace it.
     * The same holds for files.
     */
    private List<String> imgs = new ArrayList<>();
    private List<SubFile> files = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public List<SubmitBusinessDataEusers> getEusers() {
        return eusers;
    }

    public void setEusers(List<SubmitBusinessDataEusers> eusers) {
        this.eusers = eusers;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<SubFile> getFiles() {
        return files;
    }
}
