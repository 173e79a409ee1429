/*
 * One reply under a report or suggestion, shown in the detail list: getItemType tags it as the
 * adapter's REPORT_ITEM row, and the detail screen sends its rid when the delete icon of such a
 * row is tapped.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.report_suggestion.adapter.ReportedDetailAdapter;

import java.util.List;

import java.io.Serializable;

public class ReplyBean implements MultiItemEntity, Serializable {
    private String rid; // reply id, sent to delete the reply
    private String replyphoto;

    public String getReplyphoto() {
        return replyphoto;
    }

    public void setReplyphoto(String replyphoto) {
        this.replyphoto = replyphoto;
    }

    private String replyname;

    public String getReplyname() {
        return replyname;
    }

    public void setReplyname(String replyname) {
        this.replyname = replyname;
    }

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String replytime;

    public String getReplytime() {
        return replytime;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

    private String replyuserid;

    public String getReplyuserid() {
        return replyuserid;
    }

    public void setReplyuserid(String replyuserid) {
        this.replyuserid = replyuserid;
    }

    /**
     * Kept as the raw int; nothing in this class interprets it, and it reads 0 when never set.
     */
    private int deletable;

    public int getDeletable() {
        return deletable;
    }

    public void setDeletable(int deletable) {
        this.deletable = deletable;
    }

    /**
     * Image list of the reply; null if never set.
     */
    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * The constant comes from ReportedDetailAdapter, the same class ReportAndSugHeadBean takes
     * REPORT_HEAD from, so head and replies can share one list of MultiItemEntity.
     */
    @Override
    public int getItemType() {
        return ReportedDetailAdapter.REPORT_ITEM;
    }
}
