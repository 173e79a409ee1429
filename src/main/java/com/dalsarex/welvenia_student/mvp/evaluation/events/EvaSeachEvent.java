/*
 * Wraps one CheckPersonDetail; the constructor and setObj store the reference as given, so null is
 * accepted and the object is not copied.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;

public class EvaSeachEvent {
    private CheckPersonDetail obj;

    public EvaSeachEvent(CheckPersonDetail obj) {

        this.obj = obj;
    }

    public CheckPersonDetail getObj() {
        return obj;
    }

    public void setObj(CheckPersonDetail obj) {
        this.obj = obj;
    }
}
