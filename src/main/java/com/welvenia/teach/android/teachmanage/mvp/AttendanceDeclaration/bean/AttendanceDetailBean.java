/*
 * Holds one detail record as private fields, each with a plain getter and setter: times, user name
 * and image, several int type codes, state, a content list, approval flow users, a date list,
 * button codes, auditors, reports and images. It has no logic, so every value is exactly what was
 * last set. Until then, int fields read 0 and object fields read null. Because it is Serializable,
 * an instance serializes only if the elements of its lists are serializable too:
 * AttendanceMatterBean, ApprovalFlowBean, DateListBean, TeachReportAuditorBean and ImageBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;

import java.io.Serializable;
import java.util.List;

public class AttendanceDetailBean implements Serializable {
    /**
     * Start and end times are strings, so any ordering or date arithmetic needs parsing by the
     * caller, and nothing here checks that the end follows the start.
     */
    private String starttime;
    private String endtime;
    private int ntype;
    private int choose;
    private String userImg;
    private String userName;
    private String title;
    private String special;
    /**
     * etime is a string here, while SubAskReport keeps etime as an int, so a value cannot move
     * between the two without conversion.
     */
    private String etime;
    private int type;
    private int ttype;
    private String rid;
    private int state;
    /**
     * The list getters return the stored list itself, so changes made through a returned list show
     * up in this bean.
     */
    private List<AttendanceMatterBean> contentList;
    private String postid;
    private List<ApprovalFlowBean> ausers;
    private int stype;
    private List<DateListBean> dateList;
    /**
     * Button codes are strings, unlike the int codes in this class, so they must be compared as
     * text, for example "1" and not 1.
     */
    private List<String> buttons;
    /**
     * Auditors and reports share the TeachReportAuditorBean element type, which carries post and
     * user ids, a user name and a class id.
     */
    private List<TeachReportAuditorBean> auditors;
    private List<TeachReportAuditorBean> reports;
    private int step;

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getNtype() {
        return ntype;
    }

    public void setNtype(int ntype) {
        this.ntype = ntype;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTtype() {
        return ttype;
    }

    public void setTtype(int ttype) {
        this.ttype = ttype;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<AttendanceMatterBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<AttendanceMatterBean> contentList) {
        this.contentList = contentList;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public List<ApprovalFlowBean> getAusers() {
        return ausers;
    }

    public void setAusers(List<ApprovalFlowBean> ausers) {
        this.ausers = ausers;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public List<DateListBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<DateListBean> dateList) {
        this.dateList = dateList;
    }

    public List<String> getButtons() {
        return buttons;
    }

    public void setButtons(List<String> buttons) {
        this.buttons = buttons;
    }

    public List<TeachReportAuditorBean> getAuditors() {
        return auditors;
    }

    public void setAuditors(List<TeachReportAuditorBean> auditors) {
        this.auditors = auditors;
    }

    public List<TeachReportAuditorBean> getReports() {
        return reports;
    }

    public void setReports(List<TeachReportAuditorBean> reports) {
        this.reports = reports;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    private String timestr;

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    /**
     * uname is a separate field from userName, and setting one leaves the other unchanged.
     */
    private String uname;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    private int htype;

    public int getHtype() {
        return htype;
    }

    public void setHtype(int htype) {
        this.htype = htype;
    }

    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    private List<ImageBean> imglist;

    public List<ImageBean> getImglist() {
        return imglist;
    }

    public void setImglist(List<ImageBean> imglist) {
        this.imglist = imglist;
    }
}
