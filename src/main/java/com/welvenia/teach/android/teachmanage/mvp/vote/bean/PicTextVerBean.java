/*
 * Carries one image-and-text row of the vote editor, with the same fields as PicTextHozBean.
 * getItemType gives it a different layout constant in the same adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.EditCreateVoteAdp;

public class PicTextVerBean implements Serializable, MultiItemEntity {
    /**
     * Has no setter, so it stays null unless the private field is set directly, for example by
     * deserialization.
     */
    private String queid;
    /**
     * Can be set through setPos, but no method here reads it back.
     */
    private int pos;

    public String getQueid() {
        return queid;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    private String content;
    private String picUrl;
    private String fn;
    private String source;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int getItemType() {
        // This constant is the only difference from PicTextHozBean, and it is what makes the
        // adapter use the vertical layout for the same content.
        return EditCreateVoteAdp.TYPE_PIC_TEXT_VER;
    }
}
