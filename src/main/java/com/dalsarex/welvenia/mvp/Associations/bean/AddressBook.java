/*
 * Wraps one AddressBookData as the data of a BaseData response; it has only a getter, so the field
 * is filled reflectively.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AddressBook extends BaseData implements Serializable {

    private AddressBookData data;


    public AddressBookData getData() {
        return data;
    }
}
