/*
 * Pairs a term name with its list of HistoryListBean rows; the list stays null until it is
 * assigned.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 历史缴费学期对象
 */
public class PayHistoryBean implements Serializable {
    public String termn;
    public List<HistoryListBean> classList;
}
