/*
 * Extends BaseData with one Inforaction_EducatiuonData in data, read through getData; the field
 * has package access and no setter.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class Inforaction_Educatiuon extends BaseData implements Serializable {
    Inforaction_EducatiuonData data;


    public Inforaction_EducatiuonData getData() {
        return data;
    }
}
