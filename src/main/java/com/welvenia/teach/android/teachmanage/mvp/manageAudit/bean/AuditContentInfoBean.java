package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ContentBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
/**
 * One audited content item. Severity and nature are each kept as text and as an id. Each setter
 * changes only its own field, so callers must set both to keep them matching.
 */
public class AuditContentInfoBean implements Serializable {

    /**
     * 0 until set, like every int field here.
     */
    public int getSeverityId() {
        return severityId;
    }


    public int getNatureId() {
        return natureId;
    }

    /**
     * tid, name, sn, relation, childs2 and childs3 have no setters, so they come only from
     * deserialization.
     */
    private String tid;

    public String getTid() {
        return tid;
    }


    public void setContent(String content) {
        this.content = content;
    }

    private List<SpstBean> childs2;
    private List<SpstBean> childs3;
    private String content;
    /**
     * Each of the three person beans may be null. The setters store the given object itself.
     */
    private CheckPersonBean departBean;
    private List<AuditFBean> files;
    private List<String> imgs;
    private CheckPersonBean managerBean;
    private String name;
    private String nature;
    private int natureId;
    private int note;
    /**
     * The lists stay null until they are set or deserialized.
     */
    private List<ContentBean> rationList;
    private List<RelationContentBean> relation;
    private CheckPersonBean responseBean;
    private int rtype;
    private String severity;
    private int severityId;
    private int sn;
    private int type;

    public List<SpstBean> getChilds2() {
        return childs2;
    }

    public List<SpstBean> getChilds3() {
        return childs3;
    }

    public String getContent() {
        return content;
    }

    public CheckPersonBean getDepartBean() {
        return departBean;
    }

    public void setDepartBean(CheckPersonBean departBean) {
        this.departBean = departBean;
    }

    public List<AuditFBean> getFiles() {
        return files;
    }

    public void setFiles(List<AuditFBean> files) {
        this.files = files;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public CheckPersonBean getManagerBean() {
        return managerBean;
    }

    public void setManagerBean(CheckPersonBean managerBean) {
        this.managerBean = managerBean;
    }

    public String getName() {
        return name;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setNatureId(int natureId) {
        this.natureId = natureId;
    }

    public int getNote() {
        return note;
    }

    public void setNote(int note) {
        this.note = note;
    }

    public List<ContentBean> getRationList() {
        return rationList;
    }

    public void setRationList(List<ContentBean> rationList) {
        this.rationList = rationList;
    }

    public List<RelationContentBean> getRelation() {
        return relation;
    }

    public CheckPersonBean getResponseBean() {
        return responseBean;
    }

    public void setResponseBean(CheckPersonBean responseBean) {
        this.responseBean = responseBean;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public void setSeverityId(int severityId) {
        this.severityId = severityId;
    }

    public int getSn() {
        return sn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
