/*
 * Shows PayRstatiscsTopBean entries as name and value pairs, one pair per row in text_name and
 * text_value.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstatiscsTopBean;

import java.util.List;

public class PayRegisterStatisticsTopAdapter  extends BaseQuickAdapter<PayRstatiscsTopBean, BaseViewHolder> {
    public PayRegisterStatisticsTopAdapter(int layoutResId, @Nullable List<PayRstatiscsTopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayRstatiscsTopBean item) {

        // The two calls can be chained because BaseViewHolder.setText returns the same holder.
        helper.setText(R.id.text_name,item.getName())
                .setText(R.id.text_value,item.getValue());


    }
}
