/*
 * Response wrapper extending BaseData whose package-private data field holds a list of
 * QueryResumptionDataSon entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class QueryResumptionData extends BaseData {
    List<QueryResumptionDataSon> data;

    public List<QueryResumptionDataSon> getData() {
        return data;
    }
}
