/*
 * A list entity with no fields whose getItemType reports the fixed code 11.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PerSonLevelBean implements MultiItemEntity{

    @Override
    public int getItemType() {
        return 11;
    }
}
