package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.welvenia.basic.mvp.common.bean.HistoryBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the regulation history: the summary head (counts by state) and the rows.
 */
public class RegulationHistory implements Serializable {
    /**
     * Public fields with no accessors; both stay null until filled.
     */
    public RegulationSumm summodel;
    public List<HistoryBean> list;
}
