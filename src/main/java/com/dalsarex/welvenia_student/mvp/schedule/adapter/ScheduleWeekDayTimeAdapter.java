/*
 * Binds ScheduleBean items into day cells that show a day-of-month number above a weekday name.
 * Highlighting is not set by hand in this adapter: the bean's check state switches the selected
 * flag on the two labels and their container, so the layout's selected-state resources decide the
 * look.
 */
package com.dalsarex.welvenia_student.mvp.schedule.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;

import java.util.List;

public class ScheduleWeekDayTimeAdapter extends BaseQuickAdapter<ScheduleBean,BaseViewHolder> {
    public ScheduleWeekDayTimeAdapter(@Nullable List<ScheduleBean> data) {
        super(R.layout.stu_item_week_day,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean item) {
        TextView tv_value=helper.getView(R.id.tv_value);
        TextView tv_week=helper.getView(R.id.tv_week);
        LinearLayout ll_tab=helper.getView(R.id.ll_tab);
        tv_value.setText(item.getDay());
        tv_week.setText(item.getWeek());
        // All three views share one selected flag, so the number, the weekday name and the tab
        // background always switch highlight together.
        if(item.getCheckState()==0){
            tv_value.setSelected(false);
            tv_week.setSelected(false);
            ll_tab.setSelected(false);
        }else{
            tv_value.setSelected(true);
            tv_week.setSelected(true);
            ll_tab.setSelected(true);

        }
    }
}
