/*
 * Serializable carrier for one check-in entry, with every value held in a public field.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class CheckInBean implements Serializable {
    public String title;//任务名称
    public String localaddr;//打卡地点
    /**
     * Longitude and latitude are text, so numeric use must parse them, for example
     * Double.parseDouble("116.40"). A null or blank value throws at that step.
     */
    public String longitude;//经度
    public String latitude;//纬度
    public String remark;//打卡说明
    public List<String> imgs;//打卡图片
}
