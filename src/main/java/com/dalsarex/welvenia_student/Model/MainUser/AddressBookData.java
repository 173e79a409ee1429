/*
 * Holds one contact card's details. These are class and department names, teacher, real and nick
 * names, phone, qq and wx, a user image and id, organisation, major and posts, plus lists of
 * links, posts and teacher duties. call is an int and starts at 0; every other field is a String
 * or List and starts as null. Each field has a plain getter and setter with no checks, so any
 * value, null included, is stored and returned unchanged.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class AddressBookData implements Serializable {
    /**
     * The only primitive field, so it reads 0 rather than null when never set.
     */
    private int call;
    private String classname;
    private String departName;
    private String teachername;
    private String phone;
    private String eduidea;
    private String qq;
    private String wx;
    private String userts;
    private String userimg;
    private String userid;
    private String realname;
    private String nickname;
    private String orgs;
    private String messageType; //消息类型
    private String bottomType;
    /**
     * The list accessors for links, postList and data pass the list reference straight through. A
     * caller that changes a returned list changes this object.
     */
    private List<DocLinkBean> links;
    private String mainPost;
    private String major;
    private List<Postlist> postList;
    /**
     * Despite the name, this is not the BaseData wrapper payload. It is a nested list of
     * TeacherDutyBean held inside one contact card.
     */
    private List<TeacherDutyBean> data;

    public int getCall() {
        return call;
    }

    public void setCall(int call) {
        this.call = call;
    }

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

    public List<TeacherDutyBean> getData() {
        return data;
    }

    public void setData(List<TeacherDutyBean> data) {
        this.data = data;
    }
}
