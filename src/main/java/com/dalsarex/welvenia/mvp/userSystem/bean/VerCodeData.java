/*
 * A Serializable wrapper that holds a single VerCodeDataBean payload in data, read and written
 * through its getter and setter.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

public class VerCodeData implements Serializable{

    private VerCodeDataBean data;

    public VerCodeDataBean getData() {
        return data;
    }

    public void setData(VerCodeDataBean data) {
        this.data = data;
    }

}
