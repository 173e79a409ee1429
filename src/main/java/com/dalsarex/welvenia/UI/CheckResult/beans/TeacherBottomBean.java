/*
 * An adapter item with no data that only reports view type 307.
 */
package com.dalsarex.welvenia.UI.CheckResult.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TeacherBottomBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 307;
    }
}
