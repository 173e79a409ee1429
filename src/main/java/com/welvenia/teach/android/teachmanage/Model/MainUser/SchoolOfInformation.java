/*
 * Response bean that adds one SchoolOfInformationItemData under data to BaseData; the field is
 * package-private and has no setter.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class SchoolOfInformation extends BaseData implements Serializable {
    SchoolOfInformationItemData data;

    public SchoolOfInformationItemData getData() {
        return data;
    }
}
