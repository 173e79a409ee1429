/*
 * Response envelope holding status, message, error text, a total count and a list of filtered
 * history entries.
 */
package com.welvenia.homeschool.mvp.mailBox.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryDataBean implements Serializable {

    public int status;
    public String msg;
    public List<HistoryFilterBean> data;
    public String error;
    public int total;
}
