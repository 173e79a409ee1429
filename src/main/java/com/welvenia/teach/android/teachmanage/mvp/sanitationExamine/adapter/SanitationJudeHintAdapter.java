/*
 * Lists hint strings, one per row, and reports taps on the item_s_hint view through the adapter's
 * item child click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class SanitationJudeHintAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SanitationJudeHintAdapter(@Nullable List<String> data) {
        super(R.layout.item_recycler_sanitation_judge_hint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_sanitation_hint,item);
        helper.addOnClickListener(R.id.item_s_hint);
    }
}
