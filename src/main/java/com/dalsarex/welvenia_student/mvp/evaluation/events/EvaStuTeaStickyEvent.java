/*
 * Holds one CheckPersonDetail in the same shape as the other person-detail events; getObj returns
 * exactly the reference passed in, including null.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;

public class EvaStuTeaStickyEvent {
    private CheckPersonDetail obj;

    public EvaStuTeaStickyEvent(CheckPersonDetail obj) {

        this.obj = obj;
    }

    public CheckPersonDetail getObj() {
        return obj;
    }

    public void setObj(CheckPersonDetail obj) {
        this.obj = obj;
    }
}
