/*
 * Binds ScheduleDetailRemarkBean rows with a 1-based number, the note text and the creation time.
 * It registers the delete button so that the adapter's child click listener receives its taps.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.ScheduleDetailRemarkBean;

import java.util.List;

public class ScheduleRemarkAdapter extends BaseQuickAdapter<ScheduleDetailRemarkBean, BaseViewHolder> {


    public ScheduleRemarkAdapter(int layoutResId, @Nullable List<ScheduleDetailRemarkBean> data) {
        // Always inflates teach_item_schedule_remark, whatever layout id is passed in.
        super(R.layout.teach_item_schedule_remark, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScheduleDetailRemarkBean bean) {
        if (bean != null) {
            // The layout position is 0-based, so the first remark shows 1.
            int number = baseViewHolder.getLayoutPosition() + 1;
            baseViewHolder.setText(R.id.tv_num, number + "");
            baseViewHolder.setText(R.id.tv_content, (bean.getNote()));
            baseViewHolder.setText(R.id.tv_date, bean.getCreatetimestr());
            baseViewHolder.addOnClickListener(R.id.tv_delete);
        }
    }
}
