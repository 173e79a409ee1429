/*
 * Response bean that adds one TeacherFamilyparentlist under data to BaseData, read through
 * getData.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class TeacherFamilyparent extends BaseData implements Serializable {
    TeacherFamilyparentlist data;

    public TeacherFamilyparentlist getData() {
        return data;
    }
}
