/*
 * Lists duty time slots as text and colours each slot by whether it is checked.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsTimes;

import java.util.List;

/**
 * Describe: 执勤时间
 */

public class DutyTimeAdapter extends BaseQuickAdapter<PassDetailsTimes,BaseViewHolder> {

    public DutyTimeAdapter(@Nullable List<PassDetailsTimes> data) {
        super(R.layout.item_duty_time,data);
    }

    /**
     * Sets the slot text and picks its colour: checked value 1 gives color_ff9638, and 0 or any
     * other value gives color_999999. Because the colour is set on every bind, a recycled row
     * never keeps the previous slot's colour.
     */
    @Override
    protected void convert(BaseViewHolder help, PassDetailsTimes item) {
        TextView textView = help.getView(R.id.tv_duty_time);
        textView.setText(item.getTime());
        int check = item.getChecked();
        textView.setTextColor(mContext.getResources().getColor(
              (check==1)? R.color.color_ff9638 :R.color.color_999999));
    }
}
