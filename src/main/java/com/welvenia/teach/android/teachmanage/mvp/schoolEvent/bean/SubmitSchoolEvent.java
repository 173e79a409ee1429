/*
 * Gathers the values of one school event to submit: eid and ename, userid and postid, the type and
 * state ints, the time, keyword, describe, place and rpeople strings, and lists of image strings
 * and file entries. Each field is a plain getter and setter pair with no checks, and type and
 * state read 0 until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;
import java.io.Serializable;
import java.util.List;

public class SubmitSchoolEvent implements Serializable {
    private String eid;
    private String ename;
    /**
     * userid here, where SchooleventDetailBean has euserid.
     */
    private String userid;
    private String postid;
    private int type;
    private int state;
    private String time;
    private String keyword;
    private String describe;
    private String place;
    private String rpeople;
    /**
     * Plain Strings, unlike the SchoolEventImage objects in SchooleventDetailBean.rimgs, so images
     * taken from a detail bean have to be mapped to Strings before they fit here.
     */
    private List<String> imgs;
    /**
     * The element type must be the BulletinPublicity SubFile; passing a list of this package's
     * SubFile is a type error.
     */
    private List<com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile> files;

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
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

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile> getFiles() {
        return files;
    }

    public void setFiles(List<com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile> files) {
        this.files = files;
    }
}
