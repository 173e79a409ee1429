/*
 * Supplies a list adapter that inflates item_incharge_or_term for each entry.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.InChargeOrTermBean;

import java.util.List;

public class ChooseInchargeOrTermAdp extends BaseQuickAdapter<InChargeOrTermBean,BaseViewHolder> {

    public ChooseInchargeOrTermAdp(@Nullable List<InChargeOrTermBean> data) {
        super(R.layout.item_incharge_or_term,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InChargeOrTermBean item) {




    }


}
