/*
 * Write-only reply payload: sid, describe and imgs are set one by one through setters, and any
 * field left unset stays null.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.util.List;
import java.io.Serializable;

/**
 * 对一条反馈的回复。
 */
public class SuggestCommentBean implements Serializable {

    private String sid;
    private String describe;
    private List<ImageBean> imgs;

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }
}
