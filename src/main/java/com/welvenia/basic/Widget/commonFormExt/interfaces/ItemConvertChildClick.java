/*
 * Callback for clicks on a child view inside a BaseQuickAdapter item, with the item's position.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemConvertChildClick {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
