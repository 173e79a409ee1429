/*
 * Holds one reply with the same fields as CommentLevelOneBean except the nested reply list. In
 * WorkShareDetailActivity its rid is what a like, a delete or a reply on this row sends, so a
 * reply to a reply gets this reply's own rid as its parent. Only rid has a setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommentListLevelAdapter;

public class CommentLevelTwoBean implements Serializable, MultiItemEntity {
    private String rid;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
    private String userimg;

    public String getUserimg() {
        return userimg;
    }
    private String realname;

    public String getRealname() {
        return realname;
    }
    private String comment;

    public String getComment() {
        return comment;
    }
    private String time;

    public String getTime() {
        return time;
    }
    private String thumbupAmount;

    public String getThumbupAmount() {
        return thumbupAmount;
    }
    private int hasThumb;

    public int getHasThumb() {
        return hasThumb;
    }
    private int allowDelete;

    public int getAllowDelete() {
        return allowDelete;
    }
    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    /** Reply row (CommentListLevelAdapter.COMMENT_LEVEL_TWO). */
    @Override
    public int getItemType() {
        return CommentListLevelAdapter.COMMENT_LEVEL_TWO;
    }
}
