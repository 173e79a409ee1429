/*
 * Plain serializable holder of a bulletin's detail: strings, ints and lists, each with a getter
 * and setter and no logic. No field has an initializer, so anything not set stays null (or 0 for
 * the ints state, stype and template), and callers must null-check every list before iterating.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a bulletin.
 */
public class BulletinDetailData implements Serializable {
    private String title;
    private String tmsg;
    /**
     * Each entry is a ChildBean carrying two strings, sp and st.
     */
    private List<ChildBean> childs;
    private String explain;
    /**
     * Each Filebean carries fn, fname and sname.
     */
    private List<Filebean> files;
    private int stype;
    /**
     * cid is a string here, as on DissentBean and ClassBean.
     */
    private String cid;
    /**
     * alist and blist share the DissentBean type, each entry holding realname, time, img and cid,
     * and they are kept as two separate lists.
     */
    private List<DissentBean> alist;
    private List<DissentBean> blist;
    private int state;
    private int template;
    private String content;
    /**
     * imgs holds bare picture strings, while contents pairs each picture with its describe text.
     */
    private List<String> imgs;
    private List<ContentItemBean> contents;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTmsg() {
        return tmsg;
    }

    public void setTmsg(String tmsg) {
        this.tmsg = tmsg;
    }

    public List<ChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildBean> childs) {
        this.childs = childs;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public List<Filebean> getFiles() {
        return files;
    }

    public void setFiles(List<Filebean> files) {
        this.files = files;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public List<DissentBean> getAlist() {
        return alist;
    }

    public void setAlist(List<DissentBean> alist) {
        this.alist = alist;
    }

    public List<DissentBean> getBlist() {
        return blist;
    }

    public void setBlist(List<DissentBean> blist) {
        this.blist = blist;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<ContentItemBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentItemBean> contents) {
        this.contents = contents;
    }
}
