/*
 * Multi-item list entry with no data; getItemType always reports type 1120.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NoContentBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1120;
    }
}
