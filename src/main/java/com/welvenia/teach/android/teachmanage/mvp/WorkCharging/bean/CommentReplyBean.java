/*
 * Carries a reply to a comment: text content, owner and parent as Strings, an int type and a list
 * of image strings, all with plain getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class CommentReplyBean implements Serializable {
    private String content;
    private String owner;
    private String parent;
    private int type;
    /**
     * The images are plain strings here, not ImageBean objects. The list is stored by reference,
     * so a caller's later changes to it show up in the bean.
     */
    private List<String> imgs;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
