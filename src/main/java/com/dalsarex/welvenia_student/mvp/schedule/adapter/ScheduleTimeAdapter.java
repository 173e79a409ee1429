/*
 * Binds ScheduleBean items into a list of labels where one entry is marked as selected. The
 * selection lives in each bean's check state, so setSeleItem changes the beans and convert redraws
 * every row from that state. A bean's value text is shown as the label.
 */
package com.dalsarex.welvenia_student.mvp.schedule.adapter;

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

public class ScheduleTimeAdapter extends BaseQuickAdapter<ScheduleBean, BaseViewHolder> {



    public ScheduleTimeAdapter(@Nullable List<ScheduleBean> data) {
        super(R.layout.stu_item_schedule_time, data);
    }

    /**
     * Marks the item at index as checked (state 1) and clears all others to 0, then asks the list
     * to redraw so convert picks up the new states. An index outside the list leaves every item
     * cleared.
     */
    public void setSeleItem(int index) {
        for (int i = 0; i < getData().size(); i++) {
            ScheduleBean scheduleBean = getItem(i);
            if (i == index) {
                scheduleBean.setCheckState(1);
            } else {
                scheduleBean.setCheckState(0);
            }
            notifyDataSetChanged();
        }



    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleBean bean) {
        TextView tvs = holder.getView(R.id.tv_value);
        ImageView img = holder.getView(R.id.img_trangle);

        // State 0 draws a smaller, dimmed label with the triangle hidden; any other state draws a
        // larger white label with the triangle shown.
        if(bean.getCheckState()==0){
            tvs.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tvs.setTextColor(mContext.getResources().getColor(R.color.student_white_30));
            img.setVisibility(View.GONE);
        }else {
            tvs.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            tvs.setTextColor(mContext.getResources().getColor(R.color.white));
            img.setVisibility(View.VISIBLE);
        }

        tvs.setText(bean.getValue());

    }
}
