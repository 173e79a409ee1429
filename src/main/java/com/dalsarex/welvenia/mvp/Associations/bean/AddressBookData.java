/*
 * Holds one address-book entry as plain fields: identity, contact and placement strings, an int
 * call value, and three lists. Every method only reads or assigns a single field, so there is no
 * shared state or call order beyond the fields themselves. Being Serializable, the whole entry can
 * be passed as a serialized object, which also requires the element types of postList, links and
 * data to be serializable.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import java.io.Serializable;
import java.util.List;

public class AddressBookData implements Serializable {

    private String userid;
    private String userts;
    private String nickname;
    private String phone;
    private String departName;
    private String orgs;
    private String major;
    private String classname;
    private String teachername;
    private String eduidea;
    private String qq;
    private String wx;
    /**
     * Primitive int, so it is 0 when never assigned, unlike the String fields, which stay null.
     */
    private int call;
    private String userimg;
    private String mainPost;
    private String bottomType;
    private String messageType;
    private String realname;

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
     * Declared between the accessors but an ordinary field; it starts null, not empty, until
     * setPostList or a reflective fill assigns it.
     */
    private List<Postlist> postList;

    private List<DocLinkBean> links;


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


    /**
     * The setters for classname and teachername sit here, apart from their getters near the top;
     * each pair touches only its own field.
     */
    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes items changes
     * this entry's list too.
     */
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
     * 社员被任职列表
     */
    private List<TeacherDutyBean> data;

    /**
     * Returns null when no list was assigned, so callers must check before iterating.
     */
    public List<TeacherDutyBean> getData() {
        return data;
    }

    public void setData(List<TeacherDutyBean> data) {
        this.data = data;
    }

    public List<Postlist> getPostList() {
        return postList;
    }

    public void setPostList(List<Postlist> postList) {
        this.postList = postList;
    }
}
