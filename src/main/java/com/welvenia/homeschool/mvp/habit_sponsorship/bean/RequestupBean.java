/*
 * Mutable request body that pairs text content with a rid and a list of images. imgs uses
 * UpdateHabitBaseBean, the type HabitRoomMecordActivity's upload callback receives, so an upload
 * result can be set directly.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.util.List;
import java.io.Serializable;

public class RequestupBean implements Serializable {
    private String content;
    private String rid;
    private List<UpdateHabitBaseBean> imgs;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public List<UpdateHabitBaseBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<UpdateHabitBaseBean> imgs) {
        this.imgs = imgs;
    }
}
