/*
 * Carries one Inforaction_EducatiuonData object on top of BaseData, read through getData and never
 * assigned here.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class Inforaction_Educatiuon extends BaseData implements Serializable {

   Inforaction_EducatiuonData data;

    public Inforaction_EducatiuonData getData() {
        return data;
    }

}
