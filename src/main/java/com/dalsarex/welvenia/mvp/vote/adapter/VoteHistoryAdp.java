/*
 * Lists published votes in one layout, showing title, publish time, and a status badge and close
 * button styled by state. Four child views (close, form, statistics and publish settings) report
 * taps to the host through the base adapter's child-click listener. State 2 shows an "in progress"
 * text badge and an active close button. States 11 (ended) and 12 (closed) show a stamp image and
 * a greyed button. Any other state leaves these views as the recycled row last had them.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.vote.bean.VoteHistoryBean;

import java.util.List;

public class VoteHistoryAdp extends BaseQuickAdapter<VoteHistoryBean, BaseViewHolder> {

    public VoteHistoryAdp(int layoutResId, @Nullable List<VoteHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteHistoryBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvClose = helper.getView(R.id.tv_close);


        // Registered on every bind, so every row reports all four targets whatever its state.
        helper.addOnClickListener(R.id.tv_close).addOnClickListener(R.id.tv_show_form)
                .addOnClickListener(R.id.tv_show_statistics).addOnClickListener(R.id.tv_publish_settings);

        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,"发布时间  "+ item.getDatestr());

        int state = item.getState();
        // Running vote: the text badge replaces the stamp image, and the close button is styled as
        // active.
        if (state == 2){
            ivIcon.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("进行中");

            tvClose.setText("关闭");
            tvClose.setTextColor(mContext.getResources().getColor(R.color.white));
            tvClose.setBackgroundResource(R.drawable.bg_concor_00ccff_solid_5);

        }else if (state == 11){
            tvState.setVisibility(View.GONE);
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.mipmap.jieshu_bg);

            tvClose.setText("已结束");
            tvClose.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
            tvClose.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
        }else if (state == 12){
            tvState.setVisibility(View.GONE);
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.mipmap.stamp_closed);
            tvClose.setText("已关闭");
            tvClose.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
            tvClose.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);

        }
    }



}
