/*
 * Holds two String ids, rid and did, with plain accessors; both are null until set and nothing
 * else is computed.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class ResualtData implements Serializable {
    private String rid;
    private String did;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
