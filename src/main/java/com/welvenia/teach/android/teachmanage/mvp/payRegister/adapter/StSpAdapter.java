/*
 * Lists StSpBean entries in item_st_sp rows, putting each entry's st value into tv_st and its sp
 * value into tv_sp. It differs from PaymentRecordInnerAdapter only in the row layout and in the
 * order the two texts are set.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.StSpBean;

import java.util.List;

public class StSpAdapter extends BaseQuickAdapter<StSpBean, BaseViewHolder> {

    public StSpAdapter(@Nullable List<StSpBean> data) {
        super(R.layout.item_st_sp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StSpBean item) {
        helper.setText(R.id.tv_st, item.getSt())
                .setText(R.id.tv_sp, item.getSp());
    }
}
