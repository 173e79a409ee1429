/*
 * Holds one semester item: an id, a display name, and start and end times. All four are kept as
 * raw Strings with no date parsing here, and each is read through a getter with no setter.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AssSemesterMold implements Serializable {

    /** 学期数据对象项 */

    private String id;
    private String nam;                     // 学期名称 eg:八年级上册
    private String starttime;               // 开始时间
    private String endtime;                 // 结束时间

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
