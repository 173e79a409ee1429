/*
 * Shows one numbered cell per question, styled by each item's flag, with at most one cell
 * highlighted as current; setCurrentPosition moves the highlight and rebinds every cell.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicOngoingBean;

import java.util.List;

public class SeleSubQuestionAdapter extends BaseQuickAdapter<TopicOngoingBean, BaseViewHolder> {

    /**
     * Starts at -1, below any row position, so no cell is highlighted until a position is set.
     */
    private int currentPosition = -1;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full rebind is needed so the previously highlighted cell also loses its highlight.
        notifyDataSetChanged();
    }

    public SeleSubQuestionAdapter(int layoutResId, @Nullable List<TopicOngoingBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TopicOngoingBean item) {
        int pos = helper.getAdapterPosition();
        // Labels count from 1, so position 0 shows "1".
        int total = pos + 1;
        helper.setText(R.id.tv_option, total + "");

        TextView tv = helper.getView(R.id.tv_option);
        // Flag 0 gets the grey style, any other flag the main-color style.
        if (item.getFlag() == 0) {
            tv.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            tv.setBackgroundResource(R.drawable.shape_exercise_report_option);
            tv.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }

        // Applied after the flag style, so the current cell's background replaces it.
        if (helper.getAdapterPosition() == currentPosition) {
            tv.setBackgroundResource(R.drawable.teach_shape_topic_option_fff_s_002fa7);
            tv.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }
    }

}
