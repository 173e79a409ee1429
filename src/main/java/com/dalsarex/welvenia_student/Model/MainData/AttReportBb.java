/*
 * Wraps one AttReportBase in its data field and adds one more level of nesting around it.
 */
package com.dalsarex.welvenia_student.Model.MainData;

import java.io.Serializable;

public class AttReportBb implements Serializable {

    public AttReportBase data;

    public AttReportBase getData() {
        return data;
    }

    public void setData(AttReportBase data) {
        this.data = data;
    }
}
