/*
 * Groups a list of AssessmentRecordChildMold records with a remark and a double total. It also
 * carries an isOpen flag that starts false and is flipped through setOpen.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class AssessmentRecordMold implements Serializable {

    /**
     * Public, so it can be changed directly as well as through setOpen. The getter isOpen shares
     * its name, which Java allows because fields and methods live in separate namespaces.
     */
    public boolean isOpen =false;

    private String remark;
    private double total;

    private List<AssessmentRecordChildMold> list;

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * total is a double and is read without a setter; nothing here sums it from the child list.
     */
    public double getTotal() {
        return total;
    }

    public List<AssessmentRecordChildMold> getList() {
        return list;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
