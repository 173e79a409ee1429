/*
 * Gson-mapped record for one history entry. GeneralHistoryPresenter hands lists of these to the
 * view for the letter, seat-adjustment and parent-committee history pages.
 */
package com.welvenia.homeschool.mvp.mailBox.bean;

import com.welvenia.homeschool.mvp.old.bean.ChildsBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryBean implements Serializable {

    public String rid;
    public int type;
    /**
     * Gson fills title from either a "title" or an "rname" key, so both response shapes land in
     * the same field.
     */
    @SerializedName(value = "title", alternate = {"rname"})
    public String title;
    public String notifytype;
    public int stype;
    public String optime;
    public String ename;
    public String relationid;
    public int state;
    public String classid;
    public int status;
    public int onlyself ;
    public String mid;
    public String interval;
    public String eid;
    public String  htype;
    public String aid;
    public List<ChildsBean> childs;
}
