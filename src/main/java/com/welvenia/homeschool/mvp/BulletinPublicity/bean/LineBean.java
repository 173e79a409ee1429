/*
 * Field-less list row whose only role is reporting item type 116.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LineBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 116;
    }
}
