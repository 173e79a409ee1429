/*
 * Binds the seats of one row or column inside SeatAdjustAdapter's nested list, each showing a
 * status label or student name, a row-column badge and a rounded avatar, following the same rules
 * as the single-seat items there.
 */
package com.dalsarex.welvenia_student.mvp.seat.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;

import java.util.List;

public class SeatAdjustChildAdapter extends BaseQuickAdapter<SeatBean, BaseViewHolder> {
    public SeatAdjustChildAdapter(int layoutResId, @Nullable List<SeatBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatBean item) {
        //根据座位情况判断显示已就坐，未就坐，空座位
        TextView tv_username = helper.getView(R.id.tv_user_name);
        // Status 1 wins over an empty sid, so a not-seated seat never shows as free.
        if (item.status == 1) {
            //未就坐
            tv_username.setText(R.string.str_not_seat);
            tv_username.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (TextUtils.isEmpty(item.sid)) {
            //空座位
            tv_username.setText(R.string.str_empty_seat);
            tv_username.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            //学生信息
            tv_username.setText(item.sname);
            tv_username.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        helper.setBackgroundRes(R.id.tv_row_col, R.drawable.bg_concor_80000000_button_5);
        helper.setText(R.id.tv_row_col, mContext.getString(R.string.str_what_row_col, item.row, item.col));
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.img,R.dimen.dp5, R.mipmap.default_avatar_bg);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position as the view type, so every row reports a different type and the
        // RecyclerView pool shares no views between positions.
        return position;
    }
}
