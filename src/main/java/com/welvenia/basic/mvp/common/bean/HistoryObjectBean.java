/*
 * Serializable wrapper whose public data field holds a list of HistoryBean entries.
 */
package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryObjectBean implements Serializable {

    public List<HistoryBean> data;
}
