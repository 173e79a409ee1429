/*
 * Inflates the same head layout once for each string in its list, so only the number of strings
 * decides what is shown.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class DutySettingHeadAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public DutySettingHeadAdapter( @Nullable List<String> data) {
        super(R.layout.item_recycle_duty_head,data);
    }

    /**
     * Leaves every row exactly as inflated, and the item string is never read.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
