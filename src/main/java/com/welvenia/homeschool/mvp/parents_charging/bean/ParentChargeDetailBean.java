/*
 * Holds the whole detail of a collection as seen by a parent: title, id, int codes for buttons,
 * record needs, status and likes, and lists of contents, submitters, non-submitters, readers,
 * non-readers, requirement files and childs. Submitter lists use ChargeCommitBean, and reader
 * lists use ReadExpBean, the exact type MoreMemberAdapter displays. Every accessor passes its
 * field through unchanged, so callers must handle null lists and unexpected codes themselves.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

/**
 * Writing it through Java serialization also serializes each list, which succeeds only if the
 * ContentTypeBean, ReadExpBean and SpstBean elements are serializable too.
 */
public class ParentChargeDetailBean implements Serializable {
    /**
     * 收集教师id
     */
    private String aid;
    /**
     * 后台控制按钮显示（1：手机号（电话按钮），2：纸条（点赞，评论按钮），3：（纸条,手机号)
     */
    private int button;
    /**
     * 是否需要填写记录，要通过这个判断是否需要填写记录样式
     */
    private int needrecord;
    /**
     * 记录方式1-拍照 2-录像
     */
    private int recordtype;
    /**
     * 是否填写
     */
    private int hasrecord;
    /**
     * 收集状态（0：待交.进行中，1：已截止）
     */
    private int status;
    /**
     * 点赞数量
     */
    private int likenum;
    /**
     * 是否点赞（0：没有，1：有）
     */
    private int haslike;
    /**
     * 是否评论
     */
    private int hascomment; //是否评论（0：没有，1：有）
    /**
     * 标题
     */
    private String title;
    /**
     * 时间数组
     */
    private List<ContentTypeBean> contents;
    /**
     * 展示家长头像和名字
     */
    private List<ChargeCommitBean> commit;
    /**
     * 未提交
     */
    private List<ChargeCommitBean> uncommit;
    /**
     * 展示家长头像和名字
     */
    private List<ReadExpBean> reads;
    /**
     * 展示家长头像和名字
     */
    private List<ReadExpBean> unreads;
    /**
     * 需求图片
     */
    private List<FileLinkBean> requirimgs;
    /**
     *输出人员信息
     */
    private List<SpstBean> childs;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    /**
     * Returns the raw button code; nothing here maps it or rejects values other than the three
     * documented ones.
     */
    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public int getNeedrecord() {
        return needrecord;
    }

    public void setNeedrecord(int needrecord) {
        this.needrecord = needrecord;
    }

    public int getRecordtype() {
        return recordtype;
    }

    public void setRecordtype(int recordtype) {
        this.recordtype = recordtype;
    }

    public int getHasrecord() {
        return hasrecord;
    }

    public void setHasrecord(int hasrecord) {
        this.hasrecord = hasrecord;
    }

    /**
     * status reads 0 if never set, which is the same value as the first documented state, so an
     * absent status cannot be told apart from it.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public int getHaslike() {
        return haslike;
    }

    public void setHaslike(int haslike) {
        this.haslike = haslike;
    }

    public int getHascomment() {
        return hascomment;
    }

    public void setHascomment(int hascomment) {
        this.hascomment = hascomment;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public List<ContentTypeBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentTypeBean> contents) {
        this.contents = contents;
    }

    public List<FileLinkBean> getRequirimgs() {
        return requirimgs;
    }

    public void setRequirimgs(List<FileLinkBean> requirimgs) {
        this.requirimgs = requirimgs;
    }

    /**
     * The reads and unreads lists can be passed straight to MoreMemberAdapter's constructor or
     * setDataList, since the element types match.
     */
    public List<ReadExpBean> getReads() {
        return reads;
    }

    public void setReads(List<ReadExpBean> reads) {
        this.reads = reads;
    }

    public List<ReadExpBean> getUnreads() {
        return unreads;
    }

    public void setUnreads(List<ReadExpBean> unreads) {
        this.unreads = unreads;
    }

    /**
     * commit and uncommit share ChargeCommitBean, so only the list an entry sits in tells which
     * group it belongs to.
     */
    public List<ChargeCommitBean> getCommit() {
        return commit;
    }

    public void setCommit(List<ChargeCommitBean> commit) {
        this.commit = commit;
    }

    public List<ChargeCommitBean> getUncommit() {
        return uncommit;
    }

    public void setUncommit(List<ChargeCommitBean> uncommit) {
        this.uncommit = uncommit;
    }
}
