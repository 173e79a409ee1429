/*
 * Wraps one SchoolOfInformationItemData in a BaseData response; getData returns it as stored, or
 * null if none was set.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

//校龄中的信息
public class SchoolOfInformation extends BaseData implements Serializable {
    SchoolOfInformationItemData data;

    public SchoolOfInformationItemData getData() {
        return data;
    }
}
