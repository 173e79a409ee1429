/*
 * Holds a petty-cash request and two lists of ApprovesData as one Serializable object, so the
 * whole draft can be cached and restored. The accessors only store and return references, with no
 * checks or copying.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.apply;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.PettyCashBean;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing a
 * field changes that value, and copies serialized earlier will then fail to deserialize.
 */
public class PettyCashCacheBean implements Serializable {

    PettyCashBean pettyCashBean;
    List<ApprovesData> approvelists;
    List<ApprovesData> relationslists;


    public PettyCashBean getPettyCashBean() {
        return pettyCashBean;
    }

    public void setPettyCashBean(PettyCashBean pettyCashBean) {
        this.pettyCashBean = pettyCashBean;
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
