/*
 * An editable row for a multi-type list that holds a title, hint text and a sumStr value, reported
 * under ToevaluationmyselfAdapter's ITEM_EDIT type.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.ToevaluationmyselfAdapter;

//用于本人进度自评 和 本人质量自评 和 填加意见的 数据
public class SelfAssessmentEditBean implements MultiItemEntity {


    /**
     * This starts null and is only stored and returned, never computed here.
     */
    private String sumStr;

    public String getSumStr() {
        return sumStr;
    }

    public void setSumStr(String sumStr) {
        this.sumStr = sumStr;
    }


    public String title;
    public String edthint;
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEdthint() {
        return edthint;
    }

    public void setEdthint(String edthint) {
        this.edthint = edthint;
    }

    @Override
    public int getItemType() {
        // The type comes from the adapter's constant, so changing ITEM_EDIT there changes which
        // layout this row receives.
        return ToevaluationmyselfAdapter.ITEM_EDIT;
    }
}
