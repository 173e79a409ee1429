/*
 * Binds SeatBean entries into grid cells for the seat adjustment screen, with BaseQuickAdapter
 * calling convert once for each row it shows. Each cell gets a name label whose text and color
 * depend on the seat's status and sid, a row/column caption and a rounded avatar.
 */
package com.dalsarex.welvenia.mvp.seat.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;

import java.util.List;

public class SeatAdjustChildAdapter extends BaseQuickAdapter<SeatBean, BaseViewHolder> {

    public SeatAdjustChildAdapter(int layoutResId, @Nullable List<SeatBean> data){
        super(layoutResId, data);
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatBean item) {

        TextView tvUserName = helper.getView(R.id.tv_user_name);
        // Status 1 marks a seat that does not exist. Otherwise an empty sid means an unoccupied
        // seat, shown in the lighter 999999 color, and any other sid shows the student's sname.
        if(item.status == 1){
            tvUserName.setText(R.string.str_not_seat);
            tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }else {
            if(TextUtils.isEmpty(item.sid)){
                tvUserName.setText(R.string.str_empty_seat);
                tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }else {
                tvUserName.setText(item.sname);
                tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
        }
        helper.setBackgroundRes(R.id.tv_row_col, R.drawable.bg_concor_80000000_button_5);
        helper.setText(R.id.tv_row_col, mContext.getString(R.string.str_what_row_col, item.row, item.col));
        ImageView ivUserHead = helper.getView(R.id.iv_user_head);
        ImageLoadUtils.loadRaound(mContext, ivUserHead, item.img, R.dimen.dp5, R.mipmap.default_avatar_bg);
    }
}
