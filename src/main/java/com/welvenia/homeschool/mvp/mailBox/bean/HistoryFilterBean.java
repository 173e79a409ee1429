/*
 * One entry of the filter-driven interview history. Unlike HistoryBean, its status is a String.
 * The presenter passes lists of these to setFilterHistoryData.
 */
package com.welvenia.homeschool.mvp.mailBox.bean;

import com.welvenia.homeschool.mvp.old.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class HistoryFilterBean implements Serializable {

    public String rid;
    public int type;
    public String status;
    public String title;
    public String optime;
    public String notifytype;
    public List<ChildsBean> childs;
}
