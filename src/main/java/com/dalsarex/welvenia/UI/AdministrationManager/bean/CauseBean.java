/*
 * A list entry that pairs a Person with a cause text and a time string. It reports item type 511
 * so a multi-item adapter can pick its row layout.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Model.ClassExamine.Person;

public class CauseBean implements MultiItemEntity {
    private Person mPerson;
    private String mCause;
    private String mTime;

    public Person getmPerson() {
        return mPerson;
    }

    public void setmPerson(Person mPerson) {
        this.mPerson = mPerson;
    }

    public String getmCause() {
        return mCause;
    }

    public void setmCause(String mCause) {
        this.mCause = mCause;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

    @Override
    public int getItemType() {
        return 511;
    }
}
