/*
 * Carries one event report filled through its setters; it has no getters, and each list setter
 * keeps the list it is given rather than a copy.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An emergency (type "0") or safety warning (type "1") as reported: category id, time, places, level, description, pictures and linked people.
 */
public class SubmitEventReport implements Serializable {
    private String type;
    private String cid;
    private String time;
    /**
     * Each LocationBean holds the area ids, category and name of one place.
     */
    private List<LocationBean> location;
    /**
     * Unlike type, which is a String, the level is an int.
     */
    private int level;
    private String desc;
    private List<ImageBean> imgs;
    private List<UserBean> users;

    public void setType(String type) {
        this.type = type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLocation(List<LocationBean> location) {
        this.location = location;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }

    public void setUsers(List<UserBean> users) {
        this.users = users;
    }
}
