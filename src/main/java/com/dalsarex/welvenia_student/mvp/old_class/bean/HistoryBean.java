/*
 * Serializable history record with public fields read and written directly, and a nested list of
 * ChildsBean.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryBean implements Serializable {//任务汇报历史

    public String ename;
    public String rid;
    /**
     * Gson fills title from the JSON key title, or from rname when that alternate key appears
     * instead; when serializing, it always writes the key title.
     */
    @SerializedName(value = "title" ,alternate = "rname")
    public String title;
    public String aid;
    public String notifytype;
    public String optime;
    public String eid;
    public String mid;
    public String classid;
    public String relationid;
    public String htype;
    public String interval;
    public int stype;
    public int type;
    public int state;
    public int status;
    public int onlyself;//是否只可自己查阅
    public List<ChildsBean> childs;
}
