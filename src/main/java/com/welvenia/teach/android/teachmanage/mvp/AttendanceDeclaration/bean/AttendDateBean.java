/*
 * Pairs an integer type with the list of DateListBean days to display.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 日期展示框适配器 AttendDateAdp 需要
 */
public class AttendDateBean implements Serializable {

    public int type;
    public List<DateListBean> dateList;
}
