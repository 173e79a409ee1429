/*
 * Callback that binds one multi-type list item to its BaseQuickAdapter view holder.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ItemConvertCallBack {
    void convert(BaseViewHolder helper, MultiItemEntity item);
}
