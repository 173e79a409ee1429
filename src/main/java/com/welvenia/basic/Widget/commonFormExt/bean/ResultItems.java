/*
 * Serializable pair of one ResultStates object and a list of ResultOpts. Both fields are public,
 * have no defaults and stay null until they are assigned directly or through the setters.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;

public class ResultItems implements Serializable {
    public ResultStates states;
    public List<ResultOpts> opts;

    public List<ResultOpts> getOpts() {
        return opts;
    }

    public void setOpts(List<ResultOpts> opts) {
        this.opts = opts;
    }

    public ResultStates getStates() {
        return states;
    }

    public void setStates(ResultStates states) {
        this.states = states;
    }
}
