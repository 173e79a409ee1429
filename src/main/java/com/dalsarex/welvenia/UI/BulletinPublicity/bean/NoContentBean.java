/*
 * List entity carrying no data whose getItemType always returns the fixed type 1120.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 暂无内容
 */
public class NoContentBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1120;
    }
}
