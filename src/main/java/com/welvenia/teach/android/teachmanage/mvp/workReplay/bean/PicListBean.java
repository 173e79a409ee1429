/*
 * Wraps a list of strings as one row with item type 1 for multi-type adapters; picList starts
 * null.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class PicListBean implements Serializable, MultiItemEntity {
    public List<String> picList;

    @Override
    public int getItemType() {
        return 1;
    }
}
