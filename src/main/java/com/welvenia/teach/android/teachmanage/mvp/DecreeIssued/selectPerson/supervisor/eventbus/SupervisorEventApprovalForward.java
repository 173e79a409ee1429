/*
 * Event object that wraps a single SupervisorDataItem, set at construction and replaceable through
 * the setter. It holds no other state, so a receiver reads everything it needs from
 * getSupervisorDataItem.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;

public class SupervisorEventApprovalForward {
    SupervisorDataItem supervisorDataItem;

    public SupervisorEventApprovalForward(SupervisorDataItem data) {
        this.supervisorDataItem=data;
    }

    public SupervisorDataItem getSupervisorDataItem() {
        return supervisorDataItem;
    }

    public void setSupervisorDataItem(SupervisorDataItem supervisorDataItem) {
        this.supervisorDataItem = supervisorDataItem;
    }
}
