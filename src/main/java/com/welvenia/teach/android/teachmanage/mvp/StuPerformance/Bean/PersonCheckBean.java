/*
 * Holds one person-level check record as Serializable state: id, type and code Strings, score and
 * text Strings, two picture lists, and childs as sp/st pairs. It has no logic and does not
 * implement MultiItemEntity, so it cannot be added to a multi-type adapter list as it stands. Each
 * member reads or replaces one field, and lists pass by reference.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is a String or List and starts as null, so unlike the int fields of the other beans
 * nothing here defaults to 0. No serialVersionUID is declared, so changing the field set changes
 * the computed one, and older serialized copies stop reading back.
 */
public class PersonCheckBean implements Serializable {
    private String ctype;
    private String tid;
    private String cid;
    private String type;
    private String source;
    private String scoreid;
    private String sname;
    private String studentscore;
    /**
     * PersonCheckBean.ChildsBean names the same nested class as plain ChildsBean. It is not the
     * same type as the ChildsBean classes of ClassCheckBean or ReviewBean, despite the same sp/st
     * shape, so their lists cannot be assigned to this field.
     */
    private List<PersonCheckBean.ChildsBean> childs;
    private String remark;
    private List<String> imgList;
    private String classscore;
    private String dormitory;
    private String handle;
    private String content;
    private String euser;
    private String etime;
    private List<String> fimgs;
    private String stype;
    private String state;
    private String lasttime;

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getScoreid() {
        return scoreid;
    }

    public void setScoreid(String scoreid) {
        this.scoreid = scoreid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getStudentscore() {
        return studentscore;
    }

    public void setStudentscore(String studentscore) {
        this.studentscore = studentscore;
    }

    public List<PersonCheckBean.ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<PersonCheckBean.ChildsBean> childs) {
        this.childs = childs;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getClassscore() {
        return classscore;
    }

    public void setClassscore(String classscore) {
        this.classscore = classscore;
    }

    public String getDormitory() {
        return dormitory;
    }

    public void setDormitory(String dormitory) {
        this.dormitory = dormitory;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEuser() {
        return euser;
    }

    public void setEuser(String euser) {
        this.euser = euser;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    /**
     * Must be Serializable because childs entries are written along with the outer bean. The st
     * field below sits after the sp accessors, which changes nothing, since a field's place in the
     * source does not affect the accessors.
     */
    public static class ChildsBean implements Serializable {
        private String sp;

        public String getSp() {
            return sp;
        }

        public void setSp(String sp) {
            this.sp = sp;
        }

        private String st;

        public String getSt() {
            return st;
        }

        public void setSt(String st) {
            this.st = st;
        }


    }
}
