/*
 * Groups an rid, a list of id strings and a remark. The list is held by reference, so changes made
 * through the list returned by getIds show up in this bean.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;
import java.util.List;

public class IncidentData implements Serializable {
    private String rid;
    private List<String> ids;
    private String remark;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
