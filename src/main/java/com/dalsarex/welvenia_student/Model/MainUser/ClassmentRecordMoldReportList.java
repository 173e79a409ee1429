/*
 * Bundles a list of ClassmentRecordMoldReport entries with a remark and a sum, both Strings.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class ClassmentRecordMoldReportList implements Serializable {
    private List<ClassmentRecordMoldReport> list;
    private String remark;
    /**
     * sum is set on its own; nothing here recomputes it from the entries' scores, so it holds only
     * what its setter was given.
     */
    private String sum;

    public List<ClassmentRecordMoldReport> getList() {
        return list;
    }

    public void setList(List<ClassmentRecordMoldReport> list) {
        this.list = list;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

}
