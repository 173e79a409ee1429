/*
 * A read-only pair of fname and url, used as the element type of SchooleventDetailBean's rimgs
 * list.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
public class SchoolEventImage implements Serializable {
    private String fname;
    private String url;

    public String getFname() {
        return fname;
    }

    public String getUrl() {
        return url;
    }
}
