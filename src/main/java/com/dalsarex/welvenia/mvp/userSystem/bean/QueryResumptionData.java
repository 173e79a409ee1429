/*
 * Extends BaseData with a list of QueryResumptionDataSon entries in data, the same row type that
 * QueryResumptionAdapter displays.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class QueryResumptionData extends BaseData{

    List<QueryResumptionDataSon>data;


    public List<QueryResumptionDataSon> getData() {
        return data;
    }
}
