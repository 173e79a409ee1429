/*
 * Response wrapper holding a package-private list of QueryResumptionDataSon, exposed through
 * getData only.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class QueryResumptionData extends BaseData {
    List<QueryResumptionDataSon> data;

    public List<QueryResumptionDataSon> getData() {
        return data;
    }

}
