/*
 * Multi-type list row that carries no data and always reports item type 307.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TeacherBottomBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 307;
    }
}
