/*
 * Holds one detail record: username, pname and dname, participants as both a string and a list,
 * two forms of start and end time, reason, images, an approval object, state, button codes and
 * special approval data. Most fields have a getter and setter. img, title, state, buttons, special
 * and etime have only getters, so no method here assigns them, and they stay 0 or null unless set
 * by reflection. Because it is Serializable, OvertimeApproveBean, OvertimeUserBean and ImageBean
 * must also be serializable for an instance to serialize.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ApprovalUserBean;
import java.util.List;

import java.io.Serializable;

public class WorkOvertimeDetailBean implements Serializable {
    private List<SpstBean> childs;
    private List<String> imgs;
    private String username;
    private String pname;
    private String dname;
    /**
     * users is a single string kept beside userList, and no method keeps the two in step.
     */
    private String users;
    private List<OvertimeUserBean> userList;
    private String starttime;
    /**
     * starttime1 and endtime1 are separate strings from starttime and endtime; nothing here
     * derives one from the other.
     */
    private String starttime1;
    private String endtime;
    private String endtime1;
    private String timestr;
    private String reason;
    private List<ImageBean> imglist;
    private OvertimeApproveBean approve;
    private String img;
    private String title;
    /** 1 待审核，2 通过，3 驳回，4 撤销 */
    private int state;
    /** 1 同意，2 驳回，4 撤销，5 特殊审批，6 修改，7 作废 */
    private List<String> buttons;
    /** Non-empty when the overtime went through a special approval; etime is its time. */
    private String special;
    private String etime;

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public List<OvertimeUserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<OvertimeUserBean> userList) {
        this.userList = userList;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttime1() {
        return starttime1;
    }

    public void setStarttime1(String starttime1) {
        this.starttime1 = starttime1;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtime1() {
        return endtime1;
    }

    public void setEndtime1(String endtime1) {
        this.endtime1 = endtime1;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<ImageBean> getImglist() {
        return imglist;
    }

    public void setImglist(List<ImageBean> imglist) {
        this.imglist = imglist;
    }

    public OvertimeApproveBean getApprove() {
        return approve;
    }

    public void setApprove(OvertimeApproveBean approve) {
        this.approve = approve;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    /**
     * An unset state reads 0, which matches none of the codes 1 to 4 given on the field.
     */
    public int getState() {
        return state;
    }

    /**
     * Codes arrive as strings, so a check for special approval compares against "5" and not the
     * int 5; a null list means no codes were set.
     */
    public List<String> getButtons() {
        return buttons;
    }

    public String getSpecial() {
        return special;
    }

    /**
     * Returns the special approval time as stored text; no method here ties it to starttime or
     * endtime.
     */
    public String getEtime() {
        return etime;
    }
}
