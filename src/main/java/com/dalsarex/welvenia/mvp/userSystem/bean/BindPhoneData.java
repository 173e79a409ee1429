/*
 * Wraps a single BindPhoneBean in a field named data, with a plain getter and setter.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

public class BindPhoneData implements Serializable {

    private BindPhoneBean data;

    public BindPhoneBean getData() {
        return data;
    }

    public void setData(BindPhoneBean data) {
        this.data = data;
    }
}
