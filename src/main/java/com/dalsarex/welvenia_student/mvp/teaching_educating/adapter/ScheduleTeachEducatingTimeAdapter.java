/*
 * Shows schedule values as a list where one entry is highlighted. setSeleItem writes a check state
 * into every bean, and convert styles each row from that state.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.adapter;

import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;

import java.util.List;

/**
 *日程
 *
 */

public class ScheduleTeachEducatingTimeAdapter extends BaseQuickAdapter<ScheduleBean,BaseViewHolder> {
    public ScheduleTeachEducatingTimeAdapter(@Nullable List<ScheduleBean> data) {
        super(R.layout.stu_item_schedule_time,data);
    }
    /**
     * Sets check state 1 only on the entry at position and 0 on every other entry. With 5 items
     * and position 2, only item 2 is set to 1. A position outside the list leaves all items at 0.
     */
    public void setSeleItem(int position){
        ScheduleBean item;
        for (int i = 0; i < getData().size(); i++) {
            item = getItem(i);
            if (i==position){
                item.setCheckState(1);
            }else {
                item.setCheckState(0);
            }
            notifyDataSetChanged();
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean item) {
        TextView tv_value = helper.getView(R.id.tv_value);
        ImageView img_trangle = helper.getView(R.id.img_trangle);
        // State 0 gives 14sp text in the gray color, and any other state gives 17sp text in the
        // main color. The triangle image is hidden in both cases.
        if (item.getCheckState() == 0){
            tv_value.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tv_value.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            img_trangle.setVisibility(View.GONE);
        }else {
            tv_value.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            tv_value.setTextColor(mContext.getResources().getColor(R.color.main_color));
            img_trangle.setVisibility(View.GONE);
        }
        tv_value.setText(item.getValue());

    }
}
