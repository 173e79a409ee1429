/*
 * Maps each AccumulateBean onto the teach_item_accumulate_detail layout through BaseQuickAdapter,
 * writing its describe and time fields into two text views; no click targets are registered.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AccumulateBean;

import java.util.List;

/** The records of the yearly accumulated leave (积假): what and when. */
public class AccumulateDetailAdp extends BaseQuickAdapter<AccumulateBean, BaseViewHolder> {

    public AccumulateDetailAdp(@Nullable List<AccumulateBean> data) {
        super(R.layout.teach_item_accumulate_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccumulateBean item) {
        // No formatting is applied: the time shows exactly as the bean holds it.
        helper.setText(R.id.tv_describe, item.describe)
                .setText(R.id.tv_time, item.time);
    }
}
