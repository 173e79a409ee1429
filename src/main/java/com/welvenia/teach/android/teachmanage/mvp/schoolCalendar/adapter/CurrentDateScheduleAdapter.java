/*
 * Shows one row per SchoolOperationEventBean for a day. Each row has a coloured flag chosen by
 * importance, the title, and a content line built from daterang and cname. A tap on rl_item is
 * reported through BaseQuickAdapter's child-click callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolOperationEventBean;

import java.util.List;

public class CurrentDateScheduleAdapter extends BaseQuickAdapter<SchoolOperationEventBean, BaseViewHolder> {
    public CurrentDateScheduleAdapter(int layoutResId, @Nullable List<SchoolOperationEventBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SchoolOperationEventBean item) {
        // Only importance 1, 2 and 3 choose a flag background. For any other value this method
        // sets no background.
        if (item.importance == 1) {
            helper.setBackgroundRes(R.id.tv_flag_color, R.drawable.shape_ffb33a_corn_lt_lb_10);
        } else  if (item.importance == 2){
            helper.setBackgroundRes(R.id.tv_flag_color, R.drawable.shape_bd7bf4_corn_lt_lb_10);
        } else  if (item.importance == 3){
            helper.setBackgroundRes(R.id.tv_flag_color, R.drawable.shape_4c7dfa_corn_lt_lb_10);
        }

        helper.setText(R.id.tv_title, item.title);
        // The string resource gets daterang as its first format argument and cname as its second.
        helper.setText(R.id.tv_content, mContext.getString(R.string.str_school_calendar_schedule_content, item.daterang, item.cname));
        helper.addOnClickListener(R.id.rl_item);
    }
}
