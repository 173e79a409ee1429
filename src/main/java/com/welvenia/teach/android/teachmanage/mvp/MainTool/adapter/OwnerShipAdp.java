/*
 * Wraps a multi-type item list in the quick adapter base, but registers no item layouts and its
 * convert binds nothing, so rows receive no data.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OwnerShipAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public OwnerShipAdp(List<MultiItemEntity> data) {
        super(data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

    }

}
