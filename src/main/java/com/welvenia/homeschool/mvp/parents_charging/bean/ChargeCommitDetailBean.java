/*
 * Holds the detail of one submitted collection entry: text content, submitter name, desc, time
 * text, avatar, image and file attachment lists, and a set of int counters and flags for stars and
 * likes. Every accessor reads or writes its field directly, with no defaults, validation or
 * copying. Serializing it also walks the imgs and files lists, whose FileFnBean elements are
 * Serializable.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeCommitDetailBean implements Serializable{
    /**
     * 提交收集Id
     */
    private String aid;

    /**
     * 提交收集内容
     */
    private String content;


    /**
     * 家长名称
     */
    private String uname;

    /**
     * 关系
     */
    private String desc;

    /**
     * 收集家长提交时间
     */
    private String timestr;
    /**
     * 提交的图片
     */
    private List<FileFnBean> imgs ;
    /**
     * 提交的视频，音频接口
     */
    private List<FileFnBean> files ;
    /**
     * 用户头像
     */
    private String userimg;

    private int overtime;


    /**
     * Like every int here, hasstar and changestar hold 0 until set, so a missing value and an
     * explicit 0 cannot be told apart.
     */
    private int hasstar;
    private int hascommet; //是否评论（0：没有，1：有）
    private int haslike;  //是否点赞（0：没有，1：有）
    /**
     * likenum is a plain count and its setter is independent of haslike, so a caller that toggles
     * a like has to update both itself.
     */
    private int likenum;
    private int star; //备注星级
    private int changestar;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    /**
     * Returns the stored list itself, so edits through it change this bean; it is null if never
     * set.
     */
    public List<FileFnBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<FileFnBean> imgs) {
        this.imgs = imgs;
    }

    public List<FileFnBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileFnBean> files) {
        this.files = files;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public int getOvertime() {
        return overtime;
    }

    public void setOvertime(int overtime) {
        this.overtime = overtime;
    }

    public int getHasstar() {
        return hasstar;
    }

    public void setHasstar(int hasstar) {
        this.hasstar = hasstar;
    }

    public int getHascommet() {
        return hascommet;
    }

    public void setHascommet(int hascommet) {
        this.hascommet = hascommet;
    }

    public int getHaslike() {
        return haslike;
    }

    public void setHaslike(int haslike) {
        this.haslike = haslike;
    }

    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getChangestar() {
        return changestar;
    }

    public void setChangestar(int changestar) {
        this.changestar = changestar;
    }
}
