/*
 * Response wrapper holding a private list of ResultListData under data, exposed only through
 * getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class ResultList extends BaseData {
    private List<ResultListData> data;

    public List<ResultListData> getData() {
        return data;
    }


}
