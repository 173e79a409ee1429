/*
 * Holds a total kept as a String and a data value typed as Object, each set and read through plain
 * accessors with no checks.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;

public class SignBean implements Serializable {
    private String total;
    private Object data;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
