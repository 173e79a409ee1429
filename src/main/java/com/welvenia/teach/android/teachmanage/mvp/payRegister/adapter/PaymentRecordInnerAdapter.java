/*
 * Shows a list of StSpBean entries in item_sp_st_14sp_text rows, writing each entry's sp and st
 * values into tv_sp and tv_st. PaymentDetailAdapter and PaymentRecordAdapter create one for each
 * bound row's inner list. BaseQuickAdapter treats a null list as empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.StSpBean;

import java.util.List;

public class PaymentRecordInnerAdapter extends BaseQuickAdapter<StSpBean, BaseViewHolder> {

    public PaymentRecordInnerAdapter(@Nullable List<StSpBean> data) {
        super(R.layout.item_sp_st_14sp_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StSpBean item) {
        helper.setText(R.id.tv_sp, item.getSp())
                .setText(R.id.tv_st, item.getSt());
    }
}
