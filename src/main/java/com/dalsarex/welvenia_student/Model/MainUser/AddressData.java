/*
 * Carries a list of AddressDataItem entries under the BaseData type, read through getData, with no
 * setter here.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AddressData  extends BaseData implements Serializable {
    private List<AddressDataItem> data;

    public List<AddressDataItem> getData() {
        return data;
    }
}
