/*
 * Wraps a ParentContactData payload on top of the fields inherited from BaseData; the data field
 * stays null until setData is called.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class ParentContactResult extends BaseData implements Serializable {

    private ParentContactData data;

    public ParentContactData getData() {
        return data;
    }

    public void setData(ParentContactData data) {
        this.data = data;
    }
}
