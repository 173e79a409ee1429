/*
 * Serializable, read-only bean holding a list of ClassmentRecordMoldReport records, a remark, and
 * a sum kept as text. The list is returned as held.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.util.List;
import java.io.Serializable;

public class ClassmentRecordMoldReportList implements Serializable {
    private List<ClassmentRecordMoldReport> list;
    private String remark;
    private String sum;

    public List<ClassmentRecordMoldReport> getList() {
        return list;
    }

    public String getRemark() {
        return remark;
    }

    public String getSum() {
        return sum;
    }
}
