/*
 * Shows semester options as a single-choice list of checkboxes that are labelled with each item's
 * name. A row is checked only when its adapter position equals selectPosition, which starts at -1
 * so nothing is checked. Taps reach the host through the child-click listener; the host then calls
 * setSelectPosition, which redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsTimeBean;

/**
 * 法令/决议-统计-筛选时间学期adp
 */

public class DecressStatisticsTimeSemesterAdp extends BaseQuickAdapter<DecressStatisticsTimeBean, BaseViewHolder> {

    //当前选中位置
    private int selectPosition = -1;

    public DecressStatisticsTimeSemesterAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecressStatisticsTimeBean item) {

        CheckBox checkBox = helper.getView(R.id.cb_decreeStatistics_timeSemester_item);
        checkBox.setText(item.getName());

        // The adapter never changes the selection itself; the host's child-click handler must call
        // setSelectPosition.
        helper.addOnClickListener(R.id.cb_decreeStatistics_timeSemester_item);

        int position = helper.getAdapterPosition();
        //如果选中的position与当前position相同则把单选框选中，否则不选中
        if (selectPosition == position) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is needed so that the previously checked row is redrawn unchecked as
        // well.
        notifyDataSetChanged();//更新Item显示
    }
}
