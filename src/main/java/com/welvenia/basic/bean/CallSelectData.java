package com.welvenia.basic.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One attachment shown in an attachment list: title (file name), filepath (local path or address),
 * fn (name on the server), img (icon or thumbnail) and content.
 */
public class CallSelectData implements Serializable, MultiItemEntity {
    /**
     * Every field is null until set or filled from a reply.
     */
    private String title;
    private String filepath;
    private String fn;
    private String img;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** Row type in the shared-content lists (ListShareContentAdapter): a document row. */
    @Override
    public int getItemType() {
        // Fixed at 3 for every instance. It must stay distinct from CtypeLinkBean (0) and
        // CtypeContentBean (1) in the same list.
        return 3;
    }
}
