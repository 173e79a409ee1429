/*
 * Extends BaseData with a read-only list of ComplaintProcessResultMold, which toString prints; the
 * list is null when absent.
 */
package com.dalsarex.welvenia_student.Model.MainTask;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class ComplaintProcessResultMoldData extends BaseData {




    private List<ComplaintProcessResultMold> data;


    @Override
    public String toString() {
        return "ComplaintProcessResultMoldData{" +
                "data=" + data +
                '}';
    }

    public List<ComplaintProcessResultMold> getData() {
        return data;
    }

}
