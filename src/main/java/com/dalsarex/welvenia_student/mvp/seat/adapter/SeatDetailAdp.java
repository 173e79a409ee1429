/*
 * Lists seat details, showing for each item the student name from its data, a row and column
 * label, and an avatar loaded with a default image as placeholder.
 */
package com.dalsarex.welvenia_student.mvp.seat.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatItemBean;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;

import java.util.List;

public class SeatDetailAdp extends BaseQuickAdapter<SeatItemBean, BaseViewHolder> {
    public SeatDetailAdp(int layoutResId, @Nullable List<SeatItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatItemBean item) {
        SeatBaseItemData seatBaseItemData = item.getData();
        helper.setText(R.id.tv_user_name, seatBaseItemData.getSn());
        // Joins the row number, the row character, the column number and the column character into
        // one label; for example, row 2 col 5 gives 2排5列.
        helper.setText(R.id.tv_row_col, seatBaseItemData.getRow() + "排" + seatBaseItemData.getCol() + "列");
        ImageView useIcon = helper.getView(R.id.iv_user_head);
        ImageLoadUtils.load(mContext, useIcon, seatBaseItemData.getUserimg(), R.mipmap.default_avatar_bg);
    }
}
