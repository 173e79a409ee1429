/*
 * Wraps one AddressBookData in data beside the BaseData fields; only a getter is offered.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AddressBook extends BaseData implements Serializable{
    private AddressBookData data;

    public AddressBookData getData() {
        return data;
    }
}
