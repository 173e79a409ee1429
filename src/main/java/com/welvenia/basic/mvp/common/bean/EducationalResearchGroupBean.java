/*
 * Checkable teaching-research group row keyed by groupid; like the other selector leaf rows here,
 * it reports item type 2.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class EducationalResearchGroupBean implements Serializable, MultiItemEntity {

    public String groupid;//     string  教研组id
    public String name;//       string    教研组名称
    public boolean isChecked;

    @Override
    public int getItemType() {
        return 2;
    }
}
