/*
 * Public-field record for one plan entry: an int index, text such as title, content, finishtime
 * and showTime, several user and post ids and names, and a nested ChildBean list; index starts at
 * 0 and every reference field at null.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import java.io.Serializable;
import java.util.List;

public class PlansBean implements Serializable {
    public int index;
    public String title;
    public String content;
    public String finishtime;
    public String userName;
    public String userid;
    public String postName;
    public String postid;
    public String lpostid;
    public List<ChildBean> childs;
    public String showTime;

    public String reportUserName;
    public String reportPostName;
    public String luserid;
}
