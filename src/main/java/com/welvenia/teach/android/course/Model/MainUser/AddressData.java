/*
 * Wraps a list of AddressDataItem entries in BaseData, and getData returns that stored list
 * reference unchanged.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AddressData extends BaseData implements Serializable
{


    private List<AddressDataItem> data;

    public List<AddressDataItem> getData() {
        return data;
    }


}
