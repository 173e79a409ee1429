/*
 * Holds one semester as four Strings that can only be read through getters; the start and end
 * times stay as text in whatever format was stored, with no parsing and no check that the start
 * comes first.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

// { id:如  1、2},// id
//        { nam:如 2017-2018学年第一学期},// 名称
//        { starttime:如 2017.10.15},// 开始时间
//        { endtime:如 2017.12.15},//结束时间
public class AssSemesterMold implements Serializable {
    /**
     * id is text even for numeric values, so compare it with equals, not ==.
     */
    private String id;
    private String nam;
    private String starttime;
    private String endtime;

    @Override
    public String toString() {
        return "AssSemesterMold{" +
                "id='" + id + '\'' +
                ", nam='" + nam + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getNam() {
        return nam;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }


}
