/*
 * Serializable detail record for one charging item. It holds title and aid, the int codes button,
 * needrecord, recordtype, hasrecord and status, and the like and comment fields. Its lists split
 * members into reads and unreads, typed as ReadExpBean, the row type MoreMemberAdapter binds. They
 * also split members into commit and uncommit, typed as ChargeCommitBean, the row type
 * CommitChargeAdapter binds. Requirement attachments come as FileLinkBean entries and contents as
 * ContentTypeBean entries. Accessors read and write fields directly, so a list getter returns the
 * stored list and an unset list stays null.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean;

import com.dalsarex.welvenia.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class ParentChargeDetailBean implements Serializable {

    private String title;
    private String aid;
    /**
     * These int fields read 0 when the source never sets them, so a 0 can't be told apart from an
     * absent value.
     */
    private int button;
    private int needrecord;
    private int recordtype;
    private int hasrecord;
    private int status;
    private int likenum; //点赞数
    private int haslike;
    private int hascomment;
    private List<SpstBean> childs;
    private List<ContentTypeBean> contents;
    private List<FileLinkBean> requirimgs;
    private List<ReadExpBean> reads;
    private List<ReadExpBean> unreads;
    /**
     * commit and uncommit share the ChargeCommitBean type, so either can go to
     * CommitChargeAdapter.setDataList. There, the adapter's status field decides whether time
     * strings show, not which list was passed.
     */
    private List<ChargeCommitBean> commit;
    private List<ChargeCommitBean> uncommit;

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
