package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.util.List;
import java.io.Serializable;
/**
 * Write-side record of one audited content: it has setters only, apart from getType. Unset int
 * fields stay 0 and unset lists stay null.
 */
public class AuditRecordItemBean implements Serializable {
    /**
     * persons and users are separate lists of the same bean type. Setting one leaves the other
     * unchanged.
     */
    private List<RecordUserbean> persons;

    public void setPersons(List<RecordUserbean> persons) {
        this.persons = persons;
    }

    private List<RecordUserbean> users;

    public void setUsers(List<RecordUserbean> users) {
        this.users = users;
    }

    /**
     * severity and nature are ints here, while AuditContentInfoBean also keeps their text. Only
     * the numeric ids fit in these fields.
     */
    private int severity;

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    private int nature;

    public void setNature(int nature) {
        this.nature = nature;
    }

    private String tid;

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * files use RecordFileBean, not the AuditFBean of AuditContentInfoBean, so file lists must be
     * converted rather than copied across.
     */
    private List<RecordFileBean> files;

    public void setFiles(List<RecordFileBean> files) {
        this.files = files;
    }

    private List<String> imgs;

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    private int note;

    public void setNote(int note) {
        this.note = note;
    }

    private List<RelationContentBean> relation;

    public void setRelation(List<RelationContentBean> relation) {
        this.relation = relation;
    }

    private int rtype;

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    private List<String> departids;

    public void setDepartids(List<String> departids) {
        this.departids = departids;
    }

    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
