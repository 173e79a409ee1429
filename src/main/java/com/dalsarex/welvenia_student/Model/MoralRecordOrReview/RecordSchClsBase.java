/*
 * Serializable wrapper around one list whose elements are typed only as Object, so readers must
 * check and cast each element before use.
 */
package com.dalsarex.welvenia_student.Model.MoralRecordOrReview;

import java.io.Serializable;
import java.util.List;

public class RecordSchClsBase implements Serializable {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

}
