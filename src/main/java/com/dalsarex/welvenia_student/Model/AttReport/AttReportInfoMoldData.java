/*
 * Holds one report as the server returns it: the report and student ids, a success flag and
 * message, the person's name and image, a status code, a time, attached image paths, form rows as
 * RecordChild items and review entries as AttReportInfoReviewerMold items. Unlike the
 * BaseData-based wrappers, it carries its own success and msg fields, and every accessor only
 * reads or writes its field.
 */
package com.dalsarex.welvenia_student.Model.AttReport;

import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;

import java.io.Serializable;
import java.util.List;

public class AttReportInfoMoldData implements Serializable {
    private String aid;
    /**
     * atype is a String here but an int in AttReportDetailMoldData.
     */
    private String atype;
    private String stuId;
    /**
     * success is a primitive boolean, so an absent value reads as false.
     */
    private boolean success;
    private String msg;
    private String realname;
    private String userimg;
    /**
     * Being an int, an unset stype is 0, which already falls in the under-review range noted
     * beside it.
     */
    private int stype; //0、1 审核中，2 通过，3 驳回
    private String time;
    /**
     * imgs and the two lists below start as null, not empty, until set.
     */
    private List<String> imgs;
    private List<RecordChild> childs;
    private List<AttReportInfoReviewerMold> data; //审核进度

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAtype() {
        return atype;
    }

    public void setAtype(String atype) {
        this.atype = atype;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<RecordChild> getChilds() {
        return childs;
    }

    public void setChilds(List<RecordChild> childs) {
        this.childs = childs;
    }

    public List<AttReportInfoReviewerMold> getData() {
        return data;
    }

    public void setData(List<AttReportInfoReviewerMold> data) {
        this.data = data;
    }
}
