/*
 * Serializable reply record for a multi-type list: eight fields with plain getters and setters,
 * and a constant item type. getImgs returns the stored list itself, so callers edit it in place.
 * The deletable field is an int and not a boolean, and the values it can take are not set out in
 * this class.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A reply to a letter or report (list row of type 309): who replied, when, the text and pictures, and whether the user may delete it.
 */
public class ReplyBean implements MultiItemEntity, Serializable {
    /**
     * Kept as a String; no format is checked here.
     */
    private String rid; //回复id (deleting a reply names it)
    private String replyuserid;
    private String replyname;
    private String replyphoto;
    private String replytime;
    private String content;
    /**
     * Null until setImgs is called.
     */
    private List<String> imgs;
    /**
     * Defaults to 0 until a value is set.
     */
    private int deletable;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getReplyuserid() {
        return replyuserid;
    }

    public void setReplyuserid(String replyuserid) {
        this.replyuserid = replyuserid;
    }

    public String getReplyname() {
        return replyname;
    }

    public void setReplyname(String replyname) {
        this.replyname = replyname;
    }

    public String getReplyphoto() {
        return replyphoto;
    }

    public void setReplyphoto(String replyphoto) {
        this.replyphoto = replyphoto;
    }

    public String getReplytime() {
        return replytime;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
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

    public int getDeletable() {
        return deletable;
    }

    public void setDeletable(int deletable) {
        this.deletable = deletable;
    }

    @Override
    public int getItemType() {
        // Every ReplyBean reports 309, so all replies share one row type within a multi-type
        // adapter.
        return 309;
    }
}
