/*
 * Caches a reimbursement draft: a SubCost, its PaymentDetail rows, and two ApprovesData lists. It
 * sits on BaseFileCacheBean parameterised with String and FileEntity. The accessors just hold
 * references, without copying or checks.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.apply;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.PaymentDetail;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubCost;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;

import java.io.Serializable;
import java.util.List;

public class SendReimburseCacheBean extends BaseFileCacheBean<String, FileEntity> implements Serializable {

    SubCost subCost;
    /**
     * datas is null until setDatas is called, and it holds the caller's own list. Changes made
     * elsewhere to that list alter the cached draft too.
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
