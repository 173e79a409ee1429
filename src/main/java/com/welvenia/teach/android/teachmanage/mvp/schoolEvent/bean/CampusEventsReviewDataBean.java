/*
 * Holds one campus event review as a plain data object. It carries the creator's details, status
 * flags, key/value entries, attached images and files, and the reviewer list. Every member is a
 * getter and setter with no checks or copying, so the lists are shared with the caller and stay
 * null until set. The field names match the keys in the sample payload below.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ReviewUserBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.KeyValueBean;

import java.util.List;

public class CampusEventsReviewDataBean {

    /**
     * status : 0
     * showbutton : 1
     * creatstr : 我
     * state : 2
     * creator :
     * userimg :
     * createtime : 1-7 14:54
     * ename : content
     * childs : [{"ckey":"1","cvalues":"1"}]
     * rimgs : [{"caption":"描述1","imgsrc":"/3"},{"caption":"111","imgsrc":"/3"}]
     * files : [{"caption":"论文1.txt","fid":"1","filesize":"0.00","imgsrc":"/3"},{"caption":"描述2","fid":"1","filesize":"0.3","imgsrc":"/3"}]
     * users : [{"approvalid":"1","userid":"1","nodename":"111","status":"2","imgsrc":"122222222"}]
     */

    private int status;
    /**
     * showbutton, status and state are raw ints (the sample gives 1, 0 and 2), and this class
     * gives those values no meaning.
     */
    private int showbutton;
    private String creatstr;
    private int state;
    private String creator;
    private String userimg;
    /**
     * This is display text such as "1-7 14:54" from the sample, not a timestamp, so it must be
     * parsed before it can be sorted or compared.
     */
    private String createtime;
    /**
     * This is a String while state is an int, and it is missing from the sample payload, so it
     * stays null unless the source sends it.
     */
    private String fstate;//外出审核状态
    private String ename;
    /**
     * crusers is also missing from the sample, so it may be null even when users is filled.
     */
    private List<CrusersBean> crusers;
    /**
     * None of these lists starts out empty; each is null until set, so check for null before
     * iterating.
     */
    private List<KeyValueBean> childs;
    private List<SchoolEventImage> rimgs;
    /**
     * In the sample, filesize comes as decimal text such as "0.3", so arithmetic needs parsing
     * first.
     */
    private List<FilesBean> files;
    /**
     * Each users entry in the sample carries its own string status such as "2", which is separate
     * from this object's int status.
     */
    private List<ReviewUserBean> users;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShowbutton() {
        return showbutton;
    }

    public void setShowbutton(int showbutton) {
        this.showbutton = showbutton;
    }

    public String getCreatstr() {
        return creatstr;
    }

    public void setCreatstr(String creatstr) {
        this.creatstr = creatstr;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getFstate() {
        return fstate;
    }

    public void setFstate(String fstate) {
        this.fstate = fstate;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public List<KeyValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<KeyValueBean> childs) {
        this.childs = childs;
    }

    public List<SchoolEventImage> getRimgs() {
        return rimgs;
    }

    public void setRimgs(List<SchoolEventImage> rimgs) {
        this.rimgs = rimgs;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public List<ReviewUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<ReviewUserBean> users) {
        this.users = users;
    }

    public List<CrusersBean> getCrusers() {
        return crusers;
    }

    public void setCrusers(List<CrusersBean> crusers) {
        this.crusers = crusers;
    }
}
