package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Reply of the general-form request: the record id, its type (2 and 3 keep the form dialog open) and its dt parameters.
 */
public class GeneralFormBean implements Serializable {
    private String rid;
    /**
     * type defaults to 0 when unset, which is neither 2 nor 3.
     */
    private int type;
    private Map<String, Object> dt;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Map<String, Object> getDt() {
        return dt;
    }

    public void setDt(Map<String, Object> dt) {
        this.dt = dt;
    }
}
