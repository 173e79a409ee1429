package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitSchoolEvent implements Serializable {
    private String eid;
    private String ename;
    private String userid;
    private String postid;
    private String type;
    private String state;
    private String time;
    private String keyword;
    private String describe;
    private String place;
    private String rpeople;
    private List<String> imgs;
    private List<String> response, List<SubFile> files;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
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

    public List<String> response, List<SubFile> getFiles() {
        return files;
    }

    public void setFiles(List<String> response, List<SubFile> files) {
        this.files = files;
    }
}
