/*
 * Carries one SchoolOfInformationItemData object on top of BaseData, read through getData and
 * never assigned here.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class SchoolOfInformation extends BaseData implements Serializable {
    SchoolOfInformationItemData data;

    public SchoolOfInformationItemData getData() {
        return data;
    }
}
