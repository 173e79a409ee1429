/*
 * Holds one list of multi-item adapter entries for dorm results, so the whole dorm result list can
 * be passed around as a single serializable object.
 */
package com.dalsarex.welvenia.UI.Examine.beam;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DormRecordBean implements Serializable{

    private List<MultiItemEntity> dormResultList;

    public List<MultiItemEntity> getDormResultList() {
        return dormResultList;
    }

    public void setDormResultList(List<MultiItemEntity> dormResultList) {
        this.dormResultList = dormResultList;
    }

}
