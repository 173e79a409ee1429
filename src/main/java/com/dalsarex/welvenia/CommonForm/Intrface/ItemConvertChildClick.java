/*
 * Callback with the adapter child-click signature: the adapter, the clicked view and the item
 * position.
 */
package com.dalsarex.welvenia.CommonForm.Intrface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemConvertChildClick {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
