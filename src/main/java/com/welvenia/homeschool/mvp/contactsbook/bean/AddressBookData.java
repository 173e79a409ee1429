/*
 * Serializable contact profile. Name, phone, nickname, department, major, image, contact handles
 * and type markers are plain strings, kept alongside lists of posts, duty records and links and
 * two int fields. Each field has a matching getter and setter with no checks or conversion, so
 * values pass through exactly as set, including null.
 */
package com.welvenia.homeschool.mvp.contactsbook.bean;

import java.io.Serializable;
import java.util.List;

public class AddressBookData  implements Serializable {

    private String realname;
    private String phone;
    private String nickname;
    private String departName;
    private String major;
    /**
     * Type markers kept as free strings; this class neither checks nor restricts their values.
     */
    private String  bottomType;
    private String  messageType;
    private String mainPost;
    private String userimg;
    private String eduidea;
    private String qq;
    private String wx;
    private String userts;
    /**
     * List fields stay null until set, so readers must handle a missing list.
     */
    private List<Postlist> postList;
    private String userid;
    private List<TeacherDutyBean> data;
    /**
     * Held as one string exactly as supplied; any splitting into parts is left to the code that
     * reads it.
     */
    private String orgs;
    private List<DocLinkBean> links;
    private String teachername;
    private String classname;
    /**
     * An int that was never set reads as 0, and readers cannot tell it apart from an explicit 0.
     */
    private int hascontact;
    private int call;

    public int getCall() {
        return call;
    }

    public void setCall(int call) {
        this.call = call;
    }

    /**
     * The getters for classname and teachername sit here, while their setters appear further down
     * next to getLinks.
     */
    public String getClassname() {
        return classname;
    }


    public String getTeachername() {
        return teachername;
    }


    public String getEduidea() {
        return eduidea;
    }

    public void setEduidea(String eduidea) {
        this.eduidea = eduidea;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getUserts() {
        return userts;
    }

    public void setUserts(String userts) {
        this.userts = userts;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getMainPost() {
        return mainPost;
    }

    public void setMainPost(String mainPost) {
        this.mainPost = mainPost;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object's list.
     */
    public List<Postlist> getPostList() {
        return postList;
    }

    public void setPostList(List<Postlist> postList) {
        this.postList = postList;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrgs() {
        return orgs;
    }

    public void setOrgs(String orgs) {
        this.orgs = orgs;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public List<DocLinkBean> getLinks() {
        return links;
    }

    public void setLinks(List<DocLinkBean> links) {
        this.links = links;
    }

    public String getBottomType() {
        return bottomType;
    }

    public void setBottomType(String bottomType) {
        this.bottomType = bottomType;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Like the other list getters, this returns the live list, and it is null until setData runs.
     */
    public List<TeacherDutyBean> getData() {
        return data;
    }

    public void setData(List<TeacherDutyBean> data) {
        this.data = data;
    }

    /**
     * Returns 0 unless setHascontact was called with another value.
     */
    public int getHascontact() {
        return hascontact;
    }

    public void setHascontact(int hascontact) {
        this.hascontact = hascontact;
    }
}
