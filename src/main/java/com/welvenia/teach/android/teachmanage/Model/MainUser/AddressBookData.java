/*
 * Holds one person's profile as plain fields: userid, several name fields, phone, orgs,
 * departName, major, classname, userimg, qq, wx, eduidea, posts, links and a list of
 * TeacherDutyBean entries. Every field has a getter and a setter, and nothing is computed, so
 * values come back exactly as they were stored. The list getters return the stored list itself,
 * not a copy. Any field that was never set stays null, except call, which reads as 0.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field type, including Postlist, DocLinkBean and TeacherDutyBean inside
 * the lists, must also be serializable for Java serialization of an instance to succeed.
 */
public class AddressBookData implements Serializable{
    private String userid;
    private String teachername;//老师名称
    private String realname;
    private String phone;
    private String nickname;
    private String orgs;
    private String departName;
    private String major;
    private String classname;
    private String userimg;

    /**
     * messageType and bottomType are free Strings; this class has no checks or fixed set of values
     * for them.
     */
    private String messageType;
    private String bottomType;

    /**
     * mainPost is a single String kept apart from postList, and nothing here keeps the two in
     * step.
     */
    private String mainPost;
    private List<Postlist> postList;
    private String userts;
    private String qq;
    private String wx;
    private String eduidea;
    private List<DocLinkBean> links;

    /**
     * call is a primitive int, so an absent value reads as 0 rather than null.
     */
    private int call;
    /**
     * This field has the same name as AddressBook.data but holds a list of TeacherDutyBean, so
     * addressBook.getData().getData() reaches this list.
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

    /**
     * Returns the stored list, not a copy, so edits by a caller change this object, and a null
     * field comes back as null.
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

    public List<TeacherDutyBean> getData() {
        return data;
    }

    public void setData(List<TeacherDutyBean> data) {
        this.data = data;
    }
}
