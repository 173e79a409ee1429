/*
 * Event object that can carry a SupervisorDataItem and an int type. The no-argument constructor
 * leaves type at 0 and the item null. SupervisorSearchAty closes itself on any instance without
 * reading either field.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;

public class SupervisorEventPageFinish {
    SupervisorDataItem supervisorDataItem;
    /**
     * A named type code that the int constructor or setType can place in type.
     */
    public static final int TYPE_TEACHER_LEARN_AGAIN = 101;
    public int type = 0;

    public SupervisorEventPageFinish() {
    }

    public SupervisorEventPageFinish(int type) {
        this.type = type;
    }

    public SupervisorDataItem getSupervisorDataItem() {
        return supervisorDataItem;
    }

    public void setSupervisorDataItem(SupervisorDataItem supervisorDataItem) {
        this.supervisorDataItem = supervisorDataItem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
