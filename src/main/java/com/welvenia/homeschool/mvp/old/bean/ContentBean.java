/*
 * Holds a content block's type, cid and title for a multi-type list, and is Serializable so it can
 * travel whole between components.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.homeschool.mvp.old.adapter.ListShareContentAdapter;

/**
 * A content block shared with parents.
 */
public class ContentBean implements Serializable, MultiItemEntity {
    /**
     * type is plain data: getItemType ignores it, so setting it never changes which row layout the
     * list uses.
     */
    private int type;
    private String cid;
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /** Row type in the shared-content lists (ListShareContentAdapter): an info tab. */
    @Override
    public int getItemType() {
        return ListShareContentAdapter.TYPE_TAB_INFO;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
