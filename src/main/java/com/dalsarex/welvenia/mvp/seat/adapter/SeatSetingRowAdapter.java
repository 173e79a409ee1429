/*
 * Binds SeatBean entries into seat cells whose checkbox, click targets and labels depend on both
 * the seat data and an adjust mode set through setAdjustModel. convert first sets the visibility
 * of the checkbox, the user block and the empty-seat label, then fills text and avatar by case:
 * status 1 shows only the not-a-seat label, an empty sid shows the empty-seat placeholder, and any
 * other sid shows the student. setAdjustModel only stores the mode, so rows already bound keep
 * their old state until they are bound again.
 */
package com.dalsarex.welvenia.mvp.seat.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;

import java.util.List;

import static com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean.WHEEL_SEAT_ADJUST_DISABLE;

public class SeatSetingRowAdapter extends BaseQuickAdapter<SeatBean, BaseViewHolder> {

    /**
     * Defaults to 0, which equals WHEEL_SEAT_ADJUST_DISABLE, so an adapter whose mode was never
     * set behaves as in that mode.
     */
    int mSettingType;

    public SeatSetingRowAdapter(int layoutResId, @Nullable List<SeatBean> data){
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SeatBean item) {

        TextView tvName = helper.getView(R.id.tv_user_name);
        // This is only a first pass: for a normal seat with a sid, the checkbox visibility is set
        // again below from the mode.
        helper.getView(R.id.cb_check).setVisibility(TextUtils.isEmpty(item.sid) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.ll_user).setVisibility(item.status == 1 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_empty_seat).setVisibility( item.status == 1 ? View.VISIBLE : View.GONE);


        int radius = DensityUtil.dip2px(mContext, 2.1314276E09F);
        if(item.status == 1){
            helper.setText(R.id.tv_empty_seat, R.string.str_not_seat);

        }else {
            if (TextUtils.isEmpty(item.sid)) {
                tvName.setText(R.string.str_empty_seat);
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_999999));

                helper.setImageResource(R.id.img_user_icon, R.mipmap.img_head_defaut);

                if(mSettingType == WHEEL_SEAT_ADJUST_DISABLE){
                    // Registering the id routes taps on this view to the adapter's item-child
                    // click listener, and only in the disabled mode.
                    helper.addOnClickListener(R.id.ll_user);
                }
            } else {

                helper.getView(R.id.cb_check).setVisibility(mSettingType == WHEEL_SEAT_ADJUST_DISABLE ? View.VISIBLE : View.GONE);

                if(mSettingType == WHEEL_SEAT_ADJUST_DISABLE){
                    helper.addOnClickListener(R.id.cb_check);
                }

                tvName.setText(item.sname);
                tvName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                ImageView imageView = helper.getView(R.id.img_user_icon);
                ImageLoadUtils.loadRaound(mContext, imageView, item.img, radius, R.mipmap.img_head_defaut);
            }
        }
        helper.setBackgroundRes(R.id.tv_row, R.drawable.bg_concor_80000000_button_5);
        helper.setText(R.id.tv_row, mContext.getString(R.string.str_what_row_col, item.row, item.col));
    }

    public void setAdjustModel(int type){
        mSettingType = type;
    }
}
