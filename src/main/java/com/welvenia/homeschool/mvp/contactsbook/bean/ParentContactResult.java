/*
 * Response type that adds a ParentContactData payload, read and written through getData and
 * setData, to the fields it inherits from BaseData.
 */
package com.welvenia.homeschool.mvp.contactsbook.bean;

import com.welvenia.basic.bean.BaseData;
import com.welvenia.homeschool.mvp.old.bean.ParentContactData;

import java.io.Serializable;

public class ParentContactResult extends BaseData implements Serializable {

    public ParentContactData getData() {
        return data;
    }

    public void setData(ParentContactData data) {
        this.data = data;
    }

    private ParentContactData data;

}
