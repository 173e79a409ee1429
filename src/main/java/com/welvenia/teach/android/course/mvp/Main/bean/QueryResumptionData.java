/*
 * Extends BaseData with a package-private list of QueryResumptionDataSon and only a getter; the
 * list is null until assigned.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class QueryResumptionData extends BaseData {
    List<QueryResumptionDataSon> data;

    public List<QueryResumptionDataSon> getData() {
        return data;
    }
}
