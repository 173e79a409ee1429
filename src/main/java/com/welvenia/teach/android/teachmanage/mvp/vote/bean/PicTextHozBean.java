/*
 * Carries one image-and-text row of the vote editor: a question id, its text, a position, and
 * picture fields. getItemType lets a multi-type adapter give this row its own layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.EditCreateVoteAdp;

public class PicTextHozBean implements Serializable, MultiItemEntity {
    /**
     * Has no setter, so it stays null unless the private field is set directly, for example by
     * deserialization.
     */
    private String queid;

    public String getQueid() {
        return queid;
    }

    private String content;
    /**
     * The position starts at 0 until setPos runs, so two rows built without it both report
     * position 0.
     */
    private int pos;
    private String fn;
    private String source;
    private String picUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int getItemType() {
        // PicTextVerBean holds the same fields, so this constant is the only thing that gives this
        // row the horizontal layout.
        return EditCreateVoteAdp.TYPE_PIC_TEXT_HOZ;
    }
}
