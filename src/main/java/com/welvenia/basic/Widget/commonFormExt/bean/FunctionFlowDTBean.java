package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * The dt parameters handed from page to page in a form flow.
 */
public class FunctionFlowDTBean implements Serializable {
    /**
     * dt is null until set, and every value must be Serializable for this bean to be serialized.
     */
    private Map<String, Object> dt;

    public Map<String, Object> getDt() {
        return dt;
    }

    public void setDt(Map<String, Object> dt) {
        this.dt = dt;
    }
}
