/*
 * Read-only record of desc, content, userimg, time, cid, uname and an int remove value, all
 * exposed through getters only.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

public class CmItemBean implements Serializable {
    private String desc;
    private String content;
    private String userimg;
    /**
     * Held as a String; nothing here parses or checks its format.
     */
    private String time;
    private String cid;
    private String uname;
    /**
     * A plain int, so it reads 0 when never assigned.
     */
    private int remove;

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getTime() {
        return time;
    }

    public String getCid() {
        return cid;
    }

    public String getUname() {
        return uname;
    }

    public int getRemove() {
        return remove;
    }
}
