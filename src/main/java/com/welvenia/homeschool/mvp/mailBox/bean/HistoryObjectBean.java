/*
 * Wrapper whose only field is a list of HistoryBean entries under data.
 */
package com.welvenia.homeschool.mvp.mailBox.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryObjectBean implements Serializable {
    public List<HistoryBean> data;
}
