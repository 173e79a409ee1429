/*
 * Plain data holder for one vote entry, with a getter and setter per field and no checks on the
 * values. getItemType always returns VoteCreateListAdp.TYPE_NORMAL, so a multi-item adapter keyed
 * on that type binds every instance with the same cell. Serializable lets an instance travel in a
 * Bundle, and its fields are Strings and ints.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.VoteCreateListAdp;

public class NormalVoteBean implements Serializable, MultiItemEntity {
    private String tid;
    /**
     * The int fields vtype, category and internal read 0 until they are set.
     */
    private int vtype;
    private int category;
    private String content;
    private int internal;
    private String name;
    private String icon;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getInternal() {
        return internal;
    }

    public void setInternal(int internal) {
        this.internal = internal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /** Template cell (VoteCreateListAdp.TYPE_NORMAL). */
    @Override
    public int getItemType() {
        return VoteCreateListAdp.TYPE_NORMAL;
    }
}
