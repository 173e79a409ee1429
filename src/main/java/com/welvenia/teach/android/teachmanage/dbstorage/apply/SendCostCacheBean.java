/*
 * Keeps the state of a cost-submission form: a SubCost, a TeaSondata department, a type name, a
 * FinanceType, and two ApprovesData lists. These sit on a BaseFileCacheBean parameterised with
 * String and FileEntity. Each accessor reads or replaces one field only, so null is accepted and
 * nothing is validated.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.apply;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubCost;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;

import java.io.Serializable;
import java.util.List;

public class SendCostCacheBean extends BaseFileCacheBean<String, FileEntity> implements Serializable {
    SubCost subCost;
    List<ApprovesData> approvelists;
    List<ApprovesData> relationslists;
    TeaSondata depart;
    /**
     * typeName and financeType are stored independently. Setting one never updates the other, so a
     * caller that restores the form has to keep them in step itself.
     */
    String typeName;
    FinanceType financeType;

    public SubCost getSubCost() {
        return subCost;
    }

    public void setSubCost(SubCost subCost) {
        this.subCost = subCost;
    }

    public TeaSondata getDepart() {
        return depart;
    }

    public void setDepart(TeaSondata depart) {
        this.depart = depart;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public FinanceType getFinanceType() {
        return financeType;
    }

    public void setFinanceType(FinanceType financeType) {
        this.financeType = financeType;
    }

    public List<ApprovesData> getApprovelists() {
        return approvelists;
    }

    /**
     * Stores the caller's list itself rather than a copy. Later edits to that list show through
     * getApprovelists, and a null argument is kept and returned as null.
     */
    public void setApprovelists(List<ApprovesData> approvelists) {
        this.approvelists = approvelists;
    }

    public List<ApprovesData> getRelationslists() {
        return relationslists;
    }

    public void setRelationslists(List<ApprovesData> relationslists) {
        this.relationslists = relationslists;
    }
}
