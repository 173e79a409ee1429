/*
 * An adapter item with no fields that only reports view type 308.
 */
package com.dalsarex.welvenia.UI.CheckResult.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TeacherEndBean implements MultiItemEntity{

    @Override
    public int getItemType() {
        return 308;
    }
}
