/*
 * Wraps one Inforaction_EducatiuonData object in BaseData, exposed through getData and null until
 * filled.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class Inforaction_Educatiuon extends BaseData implements Serializable
{

    /**
     * The field has package access with no setter, so only code in this package or outside filling
     * can change it.
     */
    Inforaction_EducatiuonData data;

    public Inforaction_EducatiuonData getData() {
        return data;
    }


}
