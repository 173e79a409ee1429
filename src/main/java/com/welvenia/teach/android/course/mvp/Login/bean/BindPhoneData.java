/*
 * Serializable wrapper that holds one BindPhoneBean in the field data, behind a plain getter and
 * setter.
 */
package com.welvenia.teach.android.course.mvp.Login.bean;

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
