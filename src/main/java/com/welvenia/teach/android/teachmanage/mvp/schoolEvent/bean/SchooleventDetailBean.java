/*
 * Holds one school event's stored values as plain fields, each with a getter and setter and no
 * checks. The identity fields (postid, euserid, creator and the names) sit beside the event's type
 * and state ints, its time, place, rpeople, keyword and describe strings, and two attachment
 * lists. Its fields largely mirror SubmitSchoolEvent, but the ids differ (euserid here, userid
 * there) and the attachment lists use other element types.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import com.welvenia.basic.bean.FileBean;
import java.io.Serializable;
import java.util.List;

/**
 * A school event as the edit screen reloads it: who reported it, what, when and where, pictures and files.
 */
public class SchooleventDetailBean implements Serializable {
    private String postid;
    private String euserid;
    private String ename;
    private String creator;
    private String postname;
    private String departname;
    /**
     * type and state read 0 until set, so a stored 0 cannot be told apart from a missing value.
     */
    private int type;
    private int state;
    /**
     * Kept as a String exactly as given; no date format is checked or parsed here.
     */
    private String time;
    private String place;
    private String rpeople;
    private String keyword;
    private String describe;
    /**
     * Each SchoolEventImage carries an fname and a url, whereas SubmitSchoolEvent keeps its imgs
     * as plain Strings.
     */
    private List<SchoolEventImage> rimgs;
    /**
     * FileBean from the shared basic package, not the SubFile type used when submitting.
     */
    private List<FileBean> files;

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getEuserid() {
        return euserid;
    }

    public void setEuserid(String euserid) {
        this.euserid = euserid;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getRpeople() {
        return rpeople;
    }

    public void setRpeople(String rpeople) {
        this.rpeople = rpeople;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<SchoolEventImage> getRimgs() {
        return rimgs;
    }

    public void setRimgs(List<SchoolEventImage> rimgs) {
        this.rimgs = rimgs;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileBean> files) {
        this.files = files;
    }
}
