package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A reply sent on an emergency record: record id (rid), replied comment (cid), reply type (rtype) and comment type (ctype: 0 accept, 1 comment, 2 close), text and pictures.
 */
public class EmgReplyBean implements Serializable {
    /**
     * Write-only: it is filled and then sent. An unset ctype goes out as 0, which the class
     * comment lists as accept.
     */
    private String rid;
    private String cid;
    private int rtype;
    private int ctype;
    private String comment;
    /**
     * Stays null when no pictures are set.
     */
    private List<String> imgs;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
