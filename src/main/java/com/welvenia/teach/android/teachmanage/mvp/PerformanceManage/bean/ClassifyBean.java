package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClassifyBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        // Literal 15 equals TeamPerformAdp.TYPE_NORMAL.
        return 15;
    }
}
