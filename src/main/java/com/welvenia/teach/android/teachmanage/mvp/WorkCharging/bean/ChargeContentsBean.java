/*
 * Holds one content item of a work charge: an int type, text content, sname and an image list,
 * each with plain accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One content item of a work charge: type 1 article, 2 link, 3 attachment, 4 pictures, 5 regulation, 6 notice, 7 campus media.
 */
public class ChargeContentsBean implements Serializable {
    /**
     * setType stores any int, so codes outside the listed ones are not rejected here.
     */
    private int type;
    private String content;
    private String sname;
    /**
     * Serializing the bean also serializes this list, which works only if the list and every
     * ImageBean in it are serializable.
     */
    private List<ImageBean> imgs;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public List<ImageBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }
}
