/*
 * Binds family meeting notices into list rows. Each row shows the time, the title, an unread dot,
 * an action label and state marker that depend on status, and any number of key-value rows. Taps
 * on ll_item are registered with BaseQuickAdapter and reach the adapter's item-child click
 * listener rather than being handled here.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMNoticeBean;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.util.List;

public class FmNoticeListAdapter extends BaseQuickAdapter<FMNoticeBean, BaseViewHolder> {

    public FmNoticeListAdapter(@Nullable List<FMNoticeBean> data) {
        super(R.layout.item_fm_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FMNoticeBean item) {
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_title, item.getTitle());
        // setGone shows the view when its flag is true, so the red dot appears only for notices
        // whose read value is 0.
        helper.setGone(R.id.v_red, item.getRead() == 0);

        ImageView imgState = helper.getView(R.id.img_state);
        TextView tvState = helper.getView(R.id.tv_state);

        // Status 2 shows the image marker and status 3 the text marker, while 0 and 1 hide both.
        // Only status 1 uses the start-meeting label. Other status values change none of these
        // views.
        if (item.getStatus() == 0) { //未制作 ： 查看详情
            imgState.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
            helper.setText(R.id.tvLbState, "查看详情");
        } else if (item.getStatus() == 1) { //未完成 ：发起会议
            imgState.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
            helper.setText(R.id.tvLbState, "发起会议");
        } else if (item.getStatus() == 2) {//投票中
            imgState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            helper.setText(R.id.tvLbState, "查看详情");

        } else if (item.getStatus() == 3) { //已投票
            tvState.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);
            helper.setText(R.id.tvLbState, "查看详情");
        }

        LinearLayout llKv = helper.getView(R.id.ll_kv);
        // Clears the rows left from the holder's previous item, then adds one inflated row per
        // SpstBean, with sp on the left and st on the right.
        llKv.removeAllViews();
        List<SpstBean> spstBeanList = item.getChilds();
        if (StringUtils.isNotNull(spstBeanList)) {
            for (SpstBean spstBean : spstBeanList) {
                // Inflating against llKv with attachToRoot false gives the row llKv's layout
                // params without attaching it; addView below attaches it.
                View inflateView = LayoutInflater.from(mContext).inflate(R.layout.view_publish_user_info, llKv, false);
                TextView tvLeft = inflateView.findViewById(R.id.tv_left);
                tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_343434));
                TextView tvRight = inflateView.findViewById(R.id.tv_right);
                tvRight.setTextColor(mContext.getResources().getColor(R.color.color_343434));

                tvLeft.setText(spstBean.getSp());
                tvRight.setText(spstBean.getSt());
                llKv.addView(inflateView);
            }
        }
        helper.addOnClickListener(R.id.ll_item);
        View vBtownLien = helper.getView(R.id.v_bottom);
        // Unlike the spacer in the type list, this bottom line shows only under the last notice.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            vBtownLien.setVisibility(View.VISIBLE);
        } else {
            vBtownLien.setVisibility(View.GONE);
        }
    }
}
