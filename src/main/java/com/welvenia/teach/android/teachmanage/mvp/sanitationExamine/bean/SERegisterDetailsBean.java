package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.util.List;

import java.io.Serializable;

public class SERegisterDetailsBean implements Serializable {
    private String type;
    private String students;
    private List<SERegisterDetailsBean.ChildsBean> childs;
    private String targetname;
    private String targetid;
    private List<SERegisterDetailsBean.AreaBean> data;
    private String checkvalue;
    private String check;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStudents() {
        return students;
    }

    public void setStudents(String students) {
        this.students = students;
    }

    public List<SERegisterDetailsBean.ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SERegisterDetailsBean.ChildsBean> childs) {
        this.childs = childs;
    }

    public String getTargetname() {
        return targetname;
    }

    public void setTargetname(String targetname) {
        this.targetname = targetname;
    }

    public String getTargetid() {
        return targetid;
    }

    public void setTargetid(String targetid) {
        this.targetid = targetid;
    }

    public List<SERegisterDetailsBean.AreaBean> getData() {
        return data;
    }

    public void setData(List<SERegisterDetailsBean.AreaBean> data) {
        this.data = data;
    }

    public String getCheckvalue() {
        return checkvalue;
    }

    public void setCheckvalue(String checkvalue) {
        this.checkvalue = checkvalue;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public static class AreaBean {
    }

    public static class RecordBean {
    }

    public static class ChildsBean {
    }
}
