/*
 * Binds each CheckInBean to the work-clock detail row layout. Its title goes into the punch-time
 * text and its localaddr into the punch-location text.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckInBean;

import java.util.List;

/**
 * 描述：打卡记录adp
 */

public class WorkClockDetailAdp extends BaseQuickAdapter<CheckInBean, BaseViewHolder> {

    public WorkClockDetailAdp(@Nullable List<CheckInBean> data) {
        super(R.layout.teach_item_work_clock_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckInBean item) {
        // setText returns the holder, so both fields are set in one chain. Null strings are passed
        // straight to the views.
        holder.setText(R.id.tv_punch_time,item.title)
        .setText(R.id.tv_punch_location,item.localaddr);

    }
}
