/*
 * Lists exam results per person: avatar, ranking, name, post, score, result and duration. Each
 * bind first restores the default background and text colours. Only then does it highlight the
 * row, and only when the row is at layout position 0 with status 1. So a recycled row never
 * carries the highlight to another person.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResultPersonItemBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 功能：考试结果人员项
 */
public class TestRankAdp extends BaseQuickAdapter<ExamResultPersonItemBean, BaseViewHolder> {


    public TestRankAdp(@Nullable List<ExamResultPersonItemBean> data) {
        super(R.layout.teach_item_test_result_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamResultPersonItemBean item) {
        RImageView ivHeadImg = helper.getView(R.id.iv_head_img);
        ImageLoadUtils.load(mContext, ivHeadImg, item.getUserimg(), R.mipmap.default_avatar_bg);
        // The ranking is joined to an empty string so that setText receives text.
        helper.setText(R.id.tvRank, "" + item.getRanking());
        helper.setText(R.id.tvUname, item.getUsername());
        helper.setText(R.id.tvPost, item.getPost());
        helper.setText(R.id.tvScore, item.getScore());
        helper.setText(R.id.tvResultLevel, item.getResult());
        helper.setText(R.id.tvDuration, item.getDuration());
        //当前用户项处理
        LinearLayout layoutItem = helper.getView(R.id.layoutItem);
        // Reset to the defaults on every bind. Without this, a holder reused from the highlighted
        // row would keep its colours.
        layoutItem.setBackgroundColor(mContext.getResources().getColor(R.color.trans_parent));

        int commontTextColor = mContext.getResources().getColor(R.color.main_text);
        helper.setTextColor(R.id.tvRank, commontTextColor);
        helper.setTextColor(R.id.tvUname, commontTextColor);
        helper.setTextColor(R.id.tvPost, mContext.getResources().getColor(R.color.color_999999));
        helper.setTextColor(R.id.tvScore, commontTextColor);
        helper.setTextColor(R.id.tvResultLevel, commontTextColor);
        helper.setTextColor(R.id.tvDuration, commontTextColor);
        // Both conditions are needed. Status 1 alone does not highlight a row below the top, and
        // position 0 alone does not highlight an ordinary first row.
        if (item.getStatus() == 1 && helper.getLayoutPosition() == 0) {
            layoutItem.setBackgroundColor(mContext.getResources().getColor(R.color.teach_color_eff4ff));

            int selectTextColor = mContext.getResources().getColor(R.color.main_color);
            helper.setTextColor(R.id.tvRank, selectTextColor);
            helper.setTextColor(R.id.tvUname, selectTextColor);
            helper.setTextColor(R.id.tvPost, mContext.getResources().getColor(R.color.teach_color_cc002fa7));
            helper.setTextColor(R.id.tvScore, selectTextColor);
            helper.setTextColor(R.id.tvResultLevel, selectTextColor);
            helper.setTextColor(R.id.tvDuration, selectTextColor);
        }
    }
}
