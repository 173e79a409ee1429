package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One comment on an emergency/hazard: who (cname, userimg), what (article, comment, imgs), when, its type and the linked record (relationid, rid).
 */
public class EmgCommentBean implements Serializable {
    /**
     * Read-only and filled by deserialization. An absent type reads 0, and absent strings or imgs
     * read null.
     */
    private String cid;
    private int type;
    private String cname;
    private String userimg;
    private String article;
    private String comment;
    private String ctime;
    private List<String> imgs;
    private String relationid;
    private String rid;

    public String getCid() {
        return cid;
    }

    public int getType() {
        return type;
    }

    public String getCname() {
        return cname;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getArticle() {
        return article;
    }

    public String getComment() {
        return comment;
    }

    public String getCtime() {
        return ctime;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getRelationid() {
        return relationid;
    }

    public String getRid() {
        return rid;
    }
}
