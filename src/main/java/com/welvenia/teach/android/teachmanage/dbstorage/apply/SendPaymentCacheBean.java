/*
 * Caches a payment request: a SubCost, a GradeTarget, a list of PaymentDetail rows, and two
 * ApprovesData lists. It builds on BaseFileCacheBean parameterised with String and FileEntity. The
 * accessors are plain field reads and writes with no validation, so whatever the caller set,
 * including null, comes back unchanged.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.apply;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.PaymentDetail;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubCost;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;

import java.io.Serializable;
import java.util.List;

public class SendPaymentCacheBean extends BaseFileCacheBean<String, FileEntity> implements Serializable {
    SubCost subCost;
    GradeTarget typeTarget;
    /**
     * Like every list field here, datas starts as null, and the setters store the given list by
     * reference. A reader should check for null before iterating after restoring from cache.
     */
    List<PaymentDetail> datas;
    List<ApprovesData> approvelists;
    List<ApprovesData> relationslists;


    public SubCost getSubCost() {
        return subCost;
    }

    public void setSubCost(SubCost subCost) {
        this.subCost = subCost;
    }

    public GradeTarget getTypeTarget() {
        return typeTarget;
    }

    /**
     * The target is kept as given; nothing here checks it against subCost or the detail rows.
     */
    public void setTypeTarget(GradeTarget typeTarget) {
        this.typeTarget = typeTarget;
    }

    public List<PaymentDetail> getDatas() {
        return datas;
    }

    public void setDatas(List<PaymentDetail> datas) {
        this.datas = datas;
    }

    public List<ApprovesData> getApprovelists() {
        return approvelists;
    }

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
