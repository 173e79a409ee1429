/*
 * Result-prediction payload: the DateListBean days plus an integer type.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 结果预测
 */
public class ResultPredictionBean implements Serializable {

    public List<DateListBean> dateList;
    public int type;
}
