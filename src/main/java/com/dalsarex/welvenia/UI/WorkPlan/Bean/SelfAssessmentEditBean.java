/*
 * One editable text row in a multi-item list, view type 104, holding a title, a hint text and the
 * entered summary string sumStr.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SelfAssessmentEditBean implements MultiItemEntity {

    public String title;
    public String edthint;
    /**
     * Unlike title and edthint, sumStr is private and has no other source, so it stays null until
     * setSumStr runs and should be read with a null check.
     */
    private String sumStr;

    public String getSumStr() {
        return sumStr;
    }

    public void setSumStr(String sumStr) {
        this.sumStr = sumStr;
    }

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
        return 104;
    }


}
