/*
 * Wraps BaseQuickAdapter with a single row layout and passes all per-row binding to the
 * ItemConvertCallBack supplied at construction. One adapter class can therefore render different
 * item types by swapping the callback.
 */
package com.dalsarex.welvenia.CommonForm.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.CommonForm.Intrface.ItemConvertCallBack;

import java.util.List;

public class SelectItemAdp extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
   private ItemConvertCallBack itemConvertCallBack;

    public SelectItemAdp(int layoutResId, @Nullable List<MultiItemEntity> data, ItemConvertCallBack itemConvertCallBack) {
        super(layoutResId, data);
        this.itemConvertCallBack=itemConvertCallBack;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Every row bind goes through the callback, so the callback passed to the constructor must
        // not be null.
        itemConvertCallBack.convert(holder,item );
    }

}
