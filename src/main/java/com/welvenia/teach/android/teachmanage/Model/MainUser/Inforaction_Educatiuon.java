/*
 * Wraps one Inforaction_EducatiuonData beside the BaseData fields; the field is package-private,
 * so code in the same package can assign it directly.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class Inforaction_Educatiuon extends BaseData implements Serializable{

    Inforaction_EducatiuonData data;

    public Inforaction_EducatiuonData getData() {
        return data;
    }
}
