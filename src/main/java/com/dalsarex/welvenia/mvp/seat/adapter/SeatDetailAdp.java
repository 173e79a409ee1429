/*
 * Binds SeatItemBean entries into cells that show a student's name, seat position and avatar, all
 * read from the wrapped SeatBaseItemData.
 */
package com.dalsarex.welvenia.mvp.seat.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.seat.bean.SeatItemBean;

import java.util.List;

public class SeatDetailAdp extends BaseQuickAdapter<SeatItemBean, BaseViewHolder> {

    public SeatDetailAdp(int layoutResId, @Nullable List<SeatItemBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatItemBean item) {

        // getData() must be non-null here, since its getters are called without a check.
        SeatBaseItemData baseItemData = item.getData();
        helper.setText(R.id.tv_user_name, baseItemData.getSn());
        // Joins row and column with hard-coded characters instead of the str_what_row_col resource
        // that the other seat adapters format.
        helper.setText(R.id.tv_row_col,baseItemData.getRow() + "排" + baseItemData.getCol() + "列");
        ImageView imageView = helper.getView(R.id.iv_user_head);
        ImageLoadUtils.load(mContext,imageView,baseItemData.getUserimg(),R.mipmap.default_avatar_bg);

    }

}
