/*
 * Serializable data holder that pairs a list of ResultOpts options with one ResultStates value;
 * the public fields and their getters and setters give the same access, so either can be used.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ResultOpts;
import com.welvenia.basic.Widget.commonFormExt.bean.ResultStates;

import java.io.Serializable;
import java.util.List;

/**
 * 通知对象 对应选项 items -> opts --> states
 */

public class NotifyItems implements Serializable {

    public List<ResultOpts> opts;

    public ResultStates states;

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
