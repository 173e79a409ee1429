/*
 * One calculated day: the hour total, the date, and start and end times as strings, with an
 * optional shift list.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;
import java.util.List;

public class CdateListBean implements Serializable{

    public String hour;
    public String date;
    public String starttime;
    public String endtime;
    public List<CshiftListBean> slist;//接口里面可能并不存在这个字段

}
