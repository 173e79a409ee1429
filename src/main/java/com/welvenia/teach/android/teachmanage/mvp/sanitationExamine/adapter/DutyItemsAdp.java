/*
 * Lists duty detail strings, putting each string into the tv view of the layout the caller passes.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

/**
 * 值班细项
 */
public class DutyItemsAdp extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * No data is passed here, so the adapter starts with an empty list until data is set later.
     */
    public DutyItemsAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView)helper.getView(R.id.tv)).setText(item);
    }
}
