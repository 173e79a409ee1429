/*
 * Lists check options as text and resets each row's state image to the same circle-outline
 * drawable on every bind. Taps on the row container are reported through the adapter's item child
 * click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class SanitationJudeCheckAdpter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SanitationJudeCheckAdpter(@Nullable List<String> data) {
        super(R.layout.item_recycler_santion_jude,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_ex_item,item);
        helper.setImageResource(R.id.img_check_state,R.drawable.shape_bg_circle_line_dddddd);
        helper.addOnClickListener(R.id.ll_ex_check);
    }
}
