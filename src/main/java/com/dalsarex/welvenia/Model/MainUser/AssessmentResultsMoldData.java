/*
 * Carries a list of AssessmentResultsMold entries next to the BaseData fields. getData hands back
 * the stored list itself, so a null list stays null and changes made through it reach this object.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class AssessmentResultsMoldData extends BaseData implements Serializable{
    private List<AssessmentResultsMold> data;

    @Override
    public String toString() {
        return "AssessmentResultsMoldData{" +
                "data=" + data +
                '}';
    }

    public List<AssessmentResultsMold> getData() {
        return data;
    }
}
