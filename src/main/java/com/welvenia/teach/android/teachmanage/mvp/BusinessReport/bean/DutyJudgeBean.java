/*
 * Wraps a list of HisTryDataChilds as a multi-type list row with the fixed view type 104.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DutyJudgeBean  implements Serializable ,MultiItemEntity{

    List<HisTryDataChilds> dutyBean ;

    public List<HisTryDataChilds> getDutyBean() {
        return dutyBean;
    }

    public void setDutyBean(List<HisTryDataChilds> dutyBean) {
        this.dutyBean = dutyBean;
    }

    @Override
    public int getItemType() {
        // This value must stay different from the 103 returned by EventJudgeBean. If both returned
        // the same number, an adapter would give the two rows the same layout.
        return 104;
    }
}
