/*
 * Holds one notification entry as plain fields with getters and setters, with no logic or checks
 * of its own. The presenter receives lists of these entries from the paged notification request.
 * When an entry is tapped, the activity reads its nid, type, examtype and title to mark it read
 * and open its detail screen. It implements Serializable, so writing an entry out also writes the
 * childs list, whose RecordChild elements must then be serializable as well.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean;

import com.dalsarex.welvenia_student.mvp.main.Model.RecordChild;

import java.io.Serializable;
import java.util.List;

public class InfoNoteBaseBean implements Serializable {

    private String termid;
    private String sid;
    private int simulationtimes;
    private int examtype;
    /**
     * nid is the key the activity sends to Anread and passes on to the detail screen.
     */
    private String nid;
    private String title;
    private String time;
    private int redpoint;
    private int flag;
    private String childid;
    private String informant;
    private String owner;
    private int type;
    /**
     * Stored as the same list reference handed to setChilds, with no copy, so later changes to
     * that list show through here; null until set.
     */
    private List<RecordChild> childs;

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getSimulationtimes() {
        return simulationtimes;
    }

    public void setSimulationtimes(int simulationtimes) {
        this.simulationtimes = simulationtimes;
    }

    public int getExamtype() {
        return examtype;
    }

    public void setExamtype(int examtype) {
        this.examtype = examtype;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getRedpoint() {
        return redpoint;
    }

    public void setRedpoint(int redpoint) {
        this.redpoint = redpoint;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getChildid() {
        return childid;
    }

    public void setChildid(String childid) {
        this.childid = childid;
    }

    public String getInformant() {
        return informant;
    }

    public void setInformant(String informant) {
        this.informant = informant;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored reference itself, so callers that change it also change this entry.
     */
    public List<RecordChild> getChilds() {
        return childs;
    }

    public void setChilds(List<RecordChild> childs) {
        this.childs = childs;
    }


}
