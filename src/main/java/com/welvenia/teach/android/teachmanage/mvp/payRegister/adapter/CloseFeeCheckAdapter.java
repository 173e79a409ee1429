/*
 * Binds each TuitionItemBean to a read-only row showing its amounts line, name and reason, in the
 * same amounts format as CloseFeeAdapter. A reason typed there shows here when the same beans are
 * passed to both adapters.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TuitionItemBean;

import java.util.List;

public class CloseFeeCheckAdapter extends BaseQuickAdapter<TuitionItemBean, BaseViewHolder> {

    public CloseFeeCheckAdapter(@Nullable List<TuitionItemBean> data) {
        super(R.layout.item_recycle_close_fee_check,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuitionItemBean item) {
        String str="应缴"+item.getPayable()+" 已缴"+item.getPay()+" 待缴"+item.getPaid();
        helper.setText(R.id.tv_money,str);
        helper.setText(R.id.tv_name,item.getSname());
        helper.setText(R.id.tv_reason,item.getReason());
    }
}
