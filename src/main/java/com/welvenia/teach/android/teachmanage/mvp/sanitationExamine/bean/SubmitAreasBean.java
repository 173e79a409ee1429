/*
 * A rating row of a check form that also carries what is sent back. It holds selected and full
 * target id lists, a mark with images, a feedback type with remark and images, a state, a value, a
 * check value, students and several ids. getItemType returns HealthCheckExamineAdp's REACH_TARGET,
 * so every instance gets that rating layout, whatever its type or state field holds.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.HealthCheckExamineAdp;

public class SubmitAreasBean implements Serializable, MultiItemEntity {
    /**
     * selTargetids and targetids are separate lists; nothing here keeps one inside the other, so
     * callers that rely on that must keep it themselves.
     */
    private List<String> selTargetids;
    private String mark;
    /**
     * The list setters store the reference they are given. Later changes to that list therefore
     * show up in the bean, and a null argument leaves the field null.
     */
    private List<String> imgs;
    private int ftype;
    private String feedremark;
    private List<String> fimgs;
    private List<String> targetids;
    private int type;
    private int state;
    private String ctargetid;
    private String targetid;
    private String cid;
    private String classid;
    /**
     * value and checkvalue are ints that default to 0, so a zero cannot tell an unset rating from
     * a real zero.
     */
    private int value;
    private int checkvalue;
    private String students;
    private String pid;

    public List<String> getSelTargetids() {
        return selTargetids;
    }

    public void setSelTargetids(List<String> selTargetids) {
        this.selTargetids = selTargetids;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getFeedremark() {
        return feedremark;
    }

    public void setFeedremark(String feedremark) {
        this.feedremark = feedremark;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }

    public List<String> getTargetids() {
        return targetids;
    }

    public void setTargetids(List<String> targetids) {
        this.targetids = targetids;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCtargetid() {
        return ctargetid;
    }

    public void setCtargetid(String ctargetid) {
        this.ctargetid = ctargetid;
    }

    public String getTargetid() {
        return targetid;
    }

    public void setTargetid(String targetid) {
        this.targetid = targetid;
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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getCheckvalue() {
        return checkvalue;
    }

    public void setCheckvalue(int checkvalue) {
        this.checkvalue = checkvalue;
    }

    public String getStudents() {
        return students;
    }

    public void setStudents(String students) {
        this.students = students;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
    /**
     * name and cname have getters only, so unlike the fields above they cannot be set through this
     * class.
     */
    private String name;

    public String getName() {
        return name;
    }
    private String cname;

    public String getCname() {
        return cname;
    }

    /** Rating row (HealthCheckExamineAdp.REACH_TARGET). */
    @Override
    public int getItemType() {
        return HealthCheckExamineAdp.REACH_TARGET;
    }
}
