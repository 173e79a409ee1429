/*
 * Binds leaderboard rows from RankBean into item_recycle_hiscores: a medal image for ranks 1 to 3,
 * otherwise a two-digit rank number, plus name, message and avatar.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.RankBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class HISCOREAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {
    public HISCOREAdapter(@Nullable List<RankBean> data) {
        super(R.layout.item_recycle_hiscores, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankBean item) {

        // 初始化排名信息
        if (item.getRank() == 1){
            // setGone(id, false) hides the view. Every branch sets both the number and the icon
            // because rows are recycled.
            holder.setGone(R.id.tv_num,false);
            holder.setGone(R.id.img_icon,true);
            holder.setImageResource(R.id.img_icon, R.mipmap.icon_rand_one);
        }else if (item.getRank() == 2){
            holder.setGone(R.id.tv_num,false);
            holder.setGone(R.id.img_icon,true);
            holder.setImageResource(R.id.img_icon, R.mipmap.icon_rand_two);
        }else if (item.getRank() == 3){
            holder.setGone(R.id.tv_num,false);
            holder.setGone(R.id.img_icon,true);
            holder.setImageResource(R.id.img_icon, R.mipmap.icon_rand_three);
        }else {
            holder.setGone(R.id.tv_num,true);
            holder.setGone(R.id.img_icon,false);
            // Ranks below 10 get a leading zero, so rank 7 shows "07" and rank 12 shows "12".
            holder.setText(R.id.tv_num, item.getRank()<10 ? "0" + (item.getRank()) : item.getRank() + "");
        }

        holder.setText(R.id.tv_name, item.getRealname()).setText(R.id.tv_time, item.getMessage());

        RImageView img_icon = holder.getView(R.id.icon_user);
        ImageLoadUtils.load(mContext,img_icon,item.getImg());
    }
}
