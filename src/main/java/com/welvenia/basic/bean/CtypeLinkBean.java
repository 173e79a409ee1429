package com.welvenia.basic.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One link of a shared content: its title and link; ctype 1 or 2, the kind of link.
 */
public class CtypeLinkBean implements Serializable, MultiItemEntity {
    private String title;
    private String link;
    /**
     * 0 until set, which is neither of the two link kinds.
     */
    private int ctype;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    /** Row type in the shared-content lists (ListShareContentAdapter): a link row. */
    @Override
    public int getItemType() {
        // Type 0, distinct from the text (1) and document (3) rows.
        return 0;
    }
}
