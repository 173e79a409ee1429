/*
 * Holds a submission made of an rid, a free-text remark and a list of ids, as a Serializable bean
 * with getters and setters only.
 */
package com.dalsarex.welvenia.Model.Evaluation;

import java.io.Serializable;
import java.util.List;

public class SubmitDetails implements Serializable{
    private String rid;
    private String remark;
    /**
     * setIds stores the caller's list reference and getIds hands that same reference back.
     */
    private List<String> ids;

    public String getRid() {
        return rid;
    }

    public String getRemark() {
        return remark;
    }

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
}
