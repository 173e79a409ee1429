/*
 * Carries three public strings, st, sp and stType, and reports item type 0 so multi-type adapters
 * of the BaseRecyclerViewAdapterHelper library can place it.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ChildBean implements Serializable, MultiItemEntity {
    public String st;
    public String sp;
    public String stType;

    @Override
    public int getItemType() {
        // Type 0 differs from PicListBean (1) and RecordTopBean (2), so rows of these beans can
        // share one adapter.
        return 0;
    }
}
