/*
 * Wraps a single SchoolOfInformationItemData under BaseData; getData returns it unchanged, or null
 * when it was never assigned.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class SchoolOfInformation extends BaseData implements Serializable {


    SchoolOfInformationItemData data;


    public SchoolOfInformationItemData getData() {
        return data;
    }

}
