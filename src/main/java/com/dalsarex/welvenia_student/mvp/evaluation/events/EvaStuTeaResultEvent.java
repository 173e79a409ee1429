/*
 * Carries one CheckPersonDetail reference, set at construction and replaceable through setObj; the
 * object is shared with whoever created the event.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.events;

import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;

public class EvaStuTeaResultEvent {
    private CheckPersonDetail obj;

    public EvaStuTeaResultEvent(CheckPersonDetail obj) {

        this.obj = obj;
    }

    public CheckPersonDetail getObj() {
        return obj;
    }

    public void setObj(CheckPersonDetail obj) {
        this.obj = obj;
    }
}
