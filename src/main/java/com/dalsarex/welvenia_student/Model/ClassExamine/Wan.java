/*
 * Wraps a single Datas reference, null until setData is called; getData returns that same object.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class Wan implements Serializable {
    private Datas data;

    public Datas getData() {
        return data;
    }

    public void setData(Datas data) {
        this.data = data;
    }

}
