/*
 * Binds vote option rows through BaseQuickAdapter, which calls convert once for each
 * FormOptionsBean. Each row sets the vote button background from the choose state, loads the
 * option image with a default avatar placeholder, and shows the optime text.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.vote.bean.FormOptionsBean;

import java.util.List;

public class GridGraphicVoteAdp extends BaseQuickAdapter<FormOptionsBean,BaseViewHolder> {

    public GridGraphicVoteAdp(int layoutResId, @Nullable List<FormOptionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormOptionsBean item) {
        ImageView ivHeadIcon=helper.getView(R.id.iv_head_icon);
        // choose 0 gives vote_icon_h105 and choose 1 gives blue_vote_h105; any other value leaves
        // whatever background the recycled view already had.
        int choose=item.getChoose();
        TextView tvVote=helper.getView(R.id.tv_vote);
        if(choose==0){
            tvVote.setBackgroundResource(R.mipmap.vote_icon_h105);
        }else if(choose==1){
            tvVote.setBackgroundResource(R.mipmap.blue_vote_h105);
        }
        // mContext is the context field supplied by BaseQuickAdapter.
        ImageLoadUtils.load(mContext,ivHeadIcon,item.getImg(),R.mipmap.default_avatar_bg);
        // When the text is empty the old text is cleared, so a recycled row does not show
        // text from an earlier item.
        if(!TextUtils.isEmpty(item.getOptime())){
            helper.setText(R.id.tv_content,item.getOptime());
        }else{
            helper.setText(R.id.tv_content,"");
        }
    }
}
