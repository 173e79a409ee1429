package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;

/**
 * BottomDialog 选择器使用实体类
 */
public class ShiftTimeBean implements Serializable {

    public String startTime;
    public String endTime;
    /**
     * Only the codes 1, 2 and 3 are given a meaning.
     */
    public int type;//类型:1 按开始刷卡时间  2 按结束刷卡时间  3 按固定加班时间
}
