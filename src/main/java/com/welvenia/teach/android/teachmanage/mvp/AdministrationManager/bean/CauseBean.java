/*
 * Carries a person, a cause text and a time string as one entry of a multi-type list keyed to
 * PurchaseRequisitionAdapter's item types.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.popwindows.bean.Person;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.PurchaseRequisitionAdapter;

public class CauseBean implements MultiItemEntity, Serializable {

    private Person mPerson;
    private String mCause;
    private String mTime;

    public Person getmPerson() {
        return mPerson;
    }

    public void setmPerson(Person person) {
        this.mPerson = person;
    }

    public String getmCause() {
        return mCause;
    }

    public void setmCause(String cause) {
        this.mCause = cause;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String time) {
        this.mTime = time;
    }

    /**
     * Every instance returns ITEM_CAUSE, so the adapter binds all CauseBean rows through the same
     * branch and layout.
     */
    @Override
    public int getItemType() {
        return PurchaseRequisitionAdapter.ITEM_CAUSE;
    }
}
