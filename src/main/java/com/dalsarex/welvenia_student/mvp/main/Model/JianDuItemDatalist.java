/*
 * Mutable list row of ten String fields (a rule name, sName, score, several ids and the codes
 * childcheck and source) that also implements MultiItemEntity, so it can sit in a multi-type list
 * adapter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class JianDuItemDatalist implements MultiItemEntity, Serializable {
    private String tarrulename;
    private String sName;
    /**
     * score is text: parse it before any sum or comparison, and expect null when it was never set.
     */
    private String score;
    private String cid;
    private String classid;
    private String ruleid;
    /**
     * childcheck and source are free strings; nothing here limits their values, so callers compare
     * them as text.
     */
    private String childcheck;
    private String source;
    private String rid;
    private String tid;

    public String getTarrulename() {
        return tarrulename;
    }

    public void setTarrulename(String tarrulename) {
        this.tarrulename = tarrulename;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getRuleid() {
        return ruleid;
    }

    public void setRuleid(String ruleid) {
        this.ruleid = ruleid;
    }

    public String getChildcheck() {
        return childcheck;
    }

    public void setChildcheck(String childcheck) {
        this.childcheck = childcheck;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Same field as getSName; this spelling matches the JavaBeans property sName, while getSName
     * maps to SName.
     */
    public String getsName() {
        return sName;
    }

    /**
     * In the mixed check and change lists this is a content row (item type 0).
     */
    @Override
    public int getItemType() {
        // The value is a constant, not a field, so every instance gets the same layout. It must
        // match the layout key the adapter registers for 0 and must stay apart from the 1 returned
        // by SOMPeopleChangerItem.
        return 0;
    }
}
