/*
 * Groups StatisticsRecordBean records under a describe text and an integer type code.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class SoreStatisticsBean implements Serializable {

    public List<StatisticsRecordBean> data;
    public String describe;
    public int type;
}
