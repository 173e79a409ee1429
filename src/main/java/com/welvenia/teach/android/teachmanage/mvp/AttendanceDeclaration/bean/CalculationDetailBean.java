/*
 * Groups a calculation result: total hours as text, total days, per-day CdateListBean entries and
 * a display type.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;
import java.util.List;

public class CalculationDetailBean implements Serializable {

    public String hours;//总时间
    public int day;//总天数
    public List<CdateListBean> dateList;
    public int type;//当前类型 根据这个显示不同结果
}
