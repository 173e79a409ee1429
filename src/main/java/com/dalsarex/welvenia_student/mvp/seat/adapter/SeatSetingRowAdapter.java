/*
 * Binds the seats shown when setting up a seating plan, where each seat shows a not-seated notice,
 * an empty seat with a default head, or a student name with a round avatar, plus a row-column
 * badge. The mode set by setAdjustModel controls interaction. In mode 0, the default, empty seats
 * and student checkboxes register child clicks; any other mode hides a student's checkbox and adds
 * no click targets.
 */
package com.dalsarex.welvenia_student.mvp.seat.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;

import java.util.List;

/**
 * 设置座位的adapter
 */
public class SeatSetingRowAdapter extends BaseQuickAdapter<SeatBean, BaseViewHolder> {
    int mSettingType;

    public SeatSetingRowAdapter(int layoutResId, @Nullable List<SeatBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SeatBean item) {

        //根据座位情况判断显示已就坐，未就坐，空座位
        TextView tv_username = helper.getView(R.id.tv_user_name);

        // All three visibilities are set on every bind because item views are recycled and would
        // otherwise keep the state of a previously bound seat.
        helper.getView(R.id.cb_check).setVisibility(TextUtils.isEmpty(item.sid) ? View.GONE : View.VISIBLE);//有学生的座位才显示复选框
        helper.getView(R.id.ll_user).setVisibility(item.status == 1 ? View.GONE : View.VISIBLE);//未就坐时隐藏
        helper.getView(R.id.tv_empty_seat).setVisibility(item.status == 1 ? View.VISIBLE : View.GONE);//未就坐时显示
        int radius = DensityUtil.dip2px(mContext, R.dimen.dp5);

        if (item.status == 1) {
            //未就坐
            helper.setText(R.id.tv_empty_seat, R.string.str_not_seat);
        } else if (TextUtils.isEmpty(item.sid)) {
            //空座位
            tv_username.setText(R.string.str_empty_seat);
            tv_username.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            helper.setImageResource(R.id.img_user_icon, R.mipmap.img_head_defaut);
            if (mSettingType == 0) {
                // Registers ll_user for the adapter's item-child click callback, so a free seat
                // can be tapped only in mode 0.
                helper.addOnClickListener(R.id.ll_user);
            }
        } else {
            //学生
            helper.getView(R.id.cb_check).setVisibility(mSettingType == 0 ? View.VISIBLE : View.GONE);
            if (mSettingType == 0) {
                helper.addOnClickListener(R.id.cb_check);
            }
            tv_username.setText(item.sname);
            tv_username.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.img_user_icon), item.img,radius, R.mipmap.img_head_defaut);
        }
        helper.setBackgroundRes(R.id.tv_row, R.drawable.bg_concor_80000000_button_5);
        helper.setText(R.id.tv_row, mContext.getString(R.string.str_what_row_col, item.row , item.col));
    }

    public void setAdjustModel(int type) {
        this.mSettingType = type;
    }
}
