/*
 * Groups four lists of CharHisTop rows, split two ways: bonus versus deduction, and check content
 * versus check module. A key missing from the JSON leaves its list null, not empty, so readers
 * must check before iterating.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;
import java.util.List;

public class CheckModuleRank implements Serializable{

    /**
     * With no SerializedName given, the field name bonusCheckContenList must match the incoming
     * JSON key exactly; renaming it silently leaves the list null.
     */
    public List<CharHisTop> bonusCheckContenList;
    public List<CharHisTop> deductionCheckContentList;
    public List<CharHisTop> deductionCheckModuleList;
    public List<CharHisTop> bonusCheckModuleList;

    public List<CharHisTop> getBonusCheckContenList() {
        return bonusCheckContenList;
    }

    public void setBonusCheckContenList(List<CharHisTop> bonusCheckContenList) {
        this.bonusCheckContenList = bonusCheckContenList;
    }

    public List<CharHisTop> getDeductionCheckContentList() {
        return deductionCheckContentList;
    }

    public void setDeductionCheckContentList(List<CharHisTop> deductionCheckContentList) {
        this.deductionCheckContentList = deductionCheckContentList;
    }

    public List<CharHisTop> getDeductionCheckModuleList() {
        return deductionCheckModuleList;
    }

    public void setDeductionCheckModuleList(List<CharHisTop> deductionCheckModuleList) {
        this.deductionCheckModuleList = deductionCheckModuleList;
    }

    public List<CharHisTop> getBonusCheckModuleList() {
        return bonusCheckModuleList;
    }

    public void setBonusCheckModuleList(List<CharHisTop> bonusCheckModuleList) {
        this.bonusCheckModuleList = bonusCheckModuleList;
    }
}
