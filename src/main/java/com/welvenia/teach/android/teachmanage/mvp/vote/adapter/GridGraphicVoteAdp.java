/*
 * Renders FormOptionsBean options through BaseQuickAdapter, which inflates the given layout and
 * calls convert for each item. Each row gets a vote button background chosen by the item's choose
 * value, an image loaded with a default avatar placeholder, and the optime text.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.FormOptionsBean;

import java.util.List;

public class GridGraphicVoteAdp extends BaseQuickAdapter<FormOptionsBean, BaseViewHolder> {

    public GridGraphicVoteAdp(int layoutResId, @Nullable List<FormOptionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormOptionsBean item) {

        ImageView ivHeadIcon = helper.getView(R.id.iv_head_icon);
        int isThat = item.getChoose();

        TextView tvVote = helper.getView(R.id.tv_vote);
        // choose 0 and 1 select two different backgrounds; any other value leaves the background
        // the recycled view last had.
        if (isThat == 0) {
            tvVote.setBackgroundResource(R.mipmap.vote_icon_h105);
        } else if (isThat == 1) {
            tvVote.setBackgroundResource(R.mipmap.teach_blue_vote_h105);
        }
        // mContext comes from BaseQuickAdapter; default_avatar_bg is shown while loading or when
        // the image is missing.
        ImageLoadUtils.load(mContext, ivHeadIcon, item.getImg(), R.mipmap.default_avatar_bg);


        // An empty optime clears tv_content, so a recycled row does not keep text from
        // another item.
        if (!TextUtils.isEmpty(item.getOptime())) {
            helper.setText(R.id.tv_content, item.getOptime());
        } else {
            helper.setText(R.id.tv_content, "");
        }

    }
}
