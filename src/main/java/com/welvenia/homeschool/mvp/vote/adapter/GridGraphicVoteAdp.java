/*
 * Renders FormOptionsBean items through BaseQuickAdapter, which inflates layoutResId and calls
 * convert for each item. convert picks the vote button background from the choose value, loads the
 * option image and shows the optime text.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.FormOptionsBean;

import java.util.List;

public class GridGraphicVoteAdp extends BaseQuickAdapter<FormOptionsBean, BaseViewHolder> {

    public GridGraphicVoteAdp(int layoutResId, @Nullable List<FormOptionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormOptionsBean item) {

        ImageView view = helper.getView(R.id.iv_head_icon);
        int choose = item.getChoose();

        TextView tvVote = helper.getView(R.id.tv_vote);
        // choose 0 and choose 1 select two different vote button backgrounds. Any other value
        // leaves the background as it was on the reused view.
        if( choose == 0 ){
            tvVote.setBackgroundResource(R.mipmap.vote_icon_h105);
        }else if( choose == 1 ){
            tvVote.setBackgroundResource(R.mipmap.blue_vote_h105);
        }

        // default_avatar_bg is the placeholder shown for the option image.
        ImageLoadUtils.load(mContext,view,item.getImg(),R.mipmap.default_avatar_bg);

        // An empty optime clears tv_content, so a recycled view does not keep text from an
        // earlier item.
        if (!TextUtils.isEmpty(item.getOptime())) {
            helper.setText(R.id.tv_content, item.getOptime());
        } else {
            helper.setText(R.id.tv_content, "");
        }



    }
}
