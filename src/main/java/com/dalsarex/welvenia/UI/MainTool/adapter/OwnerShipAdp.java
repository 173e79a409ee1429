/*
 * Multi-type quick adapter that registers no item types and whose convert leaves every row
 * unbound, so it adds nothing beyond the library base class.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OwnerShipAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>{

    public OwnerShipAdp(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

    }

}
