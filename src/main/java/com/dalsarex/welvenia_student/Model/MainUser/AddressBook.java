/*
 * Wraps a single AddressBookData object under the BaseData type, read through getData.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AddressBook extends BaseData implements Serializable {
    private AddressBookData data;

    public AddressBookData getData() {
        return data;
    }
}
