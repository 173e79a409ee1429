/*
 * Shows each topic as a cell numbered from 1 and styled by its answer state. The adapter also
 * keeps one selected position, which is drawn with its own highlight on top of the answer styling.
 * The caller moves the highlight by calling setCurrentPosition.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.OneTopicBean;

import java.util.List;

public class SeleSubTopicAdapter extends BaseQuickAdapter<OneTopicBean, BaseViewHolder> {

    /**
     * The starting value of -1 matches no adapter position, because positions start at 0, so no
     * cell is highlighted until a position is set.
     */
    private int currentPosition=-1;

    public SeleSubTopicAdapter(int layoutResId, @Nullable List<OneTopicBean> data) {
        super(layoutResId, data);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Every row is rebound, so the cell that was highlighted before is restyled by its flag
        // and loses the highlight.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, OneTopicBean item) {
        int adapterPosition = holder.getAdapterPosition();
        // The label is the 1-based position, so the item at position 0 shows "1".
        int i=adapterPosition + 1;
        holder.setText(R.id.tv_option,""+i);
        TextView tv_option=holder.getView(R.id.tv_option);

        int flag = item.getFlag();
        if (flag == 0) {//未作答
            tv_option.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
        } else if (flag == 1) {//作对了
            tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option);
            tv_option.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else if (flag == 2) {//作错了
            tv_option.setTextColor(mContext.getResources().getColor(R.color.color_ff4c4c));
            tv_option.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7);
        }

        // This check runs after the flag styling, so the selected cell's background and text
        // colour replace its answered or unanswered look.
        if (holder.getAdapterPosition()==currentPosition){
            tv_option.setBackgroundResource(R.drawable.teach_shape_topic_option_fff_s_002fa7);
            tv_option.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
    }
}
