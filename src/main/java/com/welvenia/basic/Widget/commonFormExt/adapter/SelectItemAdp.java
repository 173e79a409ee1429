/*
 * Single-layout list adapter that hands every row's binding to the ItemConvertCallBack given at
 * construction, so the row-filling logic for any layout lives in the callback.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ItemConvertCallBack;

import java.util.List;

public class SelectItemAdp extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private ItemConvertCallBack itemConvertCallBack;

    public SelectItemAdp(int layoutResId, @Nullable List<MultiItemEntity> data,ItemConvertCallBack itemConvertCallBack) {
        super(layoutResId, data);
        this.itemConvertCallBack=itemConvertCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Called directly with no check, so a null callback fails when the first row binds.
        itemConvertCallBack.convert(helper,item);


    }
}
