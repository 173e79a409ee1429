/*
 * Callback that lets a caller supply how a BaseViewHolder is filled from a MultiItemEntity.
 */
package com.dalsarex.welvenia.CommonForm.Intrface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ItemConvertCallBack {
    void convert(BaseViewHolder helper, MultiItemEntity item);
}
