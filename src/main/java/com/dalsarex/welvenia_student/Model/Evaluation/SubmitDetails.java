/*
 * Plain container for submitted evaluation details: two string lists, a remark and an rid, each
 * null until its setter runs.
 */
package com.dalsarex.welvenia_student.Model.Evaluation;

import java.io.Serializable;
import java.util.List;

public class SubmitDetails implements Serializable {


    private List<String> childitemstr;

    private List<String> ids;

    private String remark;

    private String rid;

    public String getRid() {
        return rid;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list reference with no copy, so a caller editing the list passed to
     * setIds also edits what this returns.
     */
    public List<String> getIds() {
        return ids;
    }


    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getChilditemstr() {
        return childitemstr;
    }

    public void setChilditemstr(List<String> childitemstr) {
        this.childitemstr = childitemstr;
    }
}
