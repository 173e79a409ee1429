/*
 * Serializable reply row for a multi-type list with title, time, comment and userimg strings and
 * an image list, typed through DecressDetailsAdp's DECRESS_DETAIL_REPLY constant.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecressDetailsAdp;
import java.io.Serializable;
import java.util.List;

/** One reply under a decree (the reply rows of the detail list). */
public class DecressCommnetsBean implements Serializable, MultiItemEntity {
    private String title;
    private String time;
    private String comment;
    private String userimg;
    /**
     * Null until setImgs is called. The setter keeps the caller's list, so later changes to that
     * list appear here.
     */
    private List<String> imgs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    @Override
    public int getItemType() {
        // The adapter picks the reply layout from this value, so it must differ from the constants
        // its other row types return.
        return DecressDetailsAdp.DECRESS_DETAIL_REPLY;
    }
}
