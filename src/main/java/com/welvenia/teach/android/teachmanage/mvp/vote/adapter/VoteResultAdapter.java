/*
 * Multi-type adapter for vote results. Types 0 and 1 show image-and-text options in one or two
 * columns, type 3 is a text question title, and type 4 is a text option row with its count and
 * percentage. convert picks the binder by view type and casts the item to match. setVoteType
 * controls whether question title rows are shown.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitle;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitleChild;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsOne;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 投票结果适配器
 */

public class VoteResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Held weakly and used only for the icon call on titles; the other binders use mContext.
     */
    private WeakReference<Context> weakReference;
    /**
     * Defaults to 0, so titles are shown until setVoteType(1) is called.
     */
    int voteType;
    public VoteResultAdapter(Context context, List<MultiItemEntity> dataList) {
        super(dataList);
        weakReference = new WeakReference<>(context);
        addItemType(0, R.layout.item_vote_image_text_details_one);
        addItemType(1, R.layout.item_vote_image_text_details_double);
        // Type 2 is never registered; only 0, 1, 3 and 4 have layouts.
        addItemType(3, R.layout.item_vote_details_title);
        addItemType(4, R.layout.item_vote_result_name_count_percent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case 0:
                setSingleImageTextLayout(helper, (VoteImageTextDetailsOne) item);
                break;
            case 1:
                setDouleImageTextLayout(helper, (VoteImageTextDetailsDouble) item);
                break;
            case 3:
                setVoteTextTitle(helper, (VoteDetailsTitle) item);
                break;
            case 4:
                setVoteTextTitleChild(helper, (VoteDetailsTitleChild) item);
                break;
                default:
                break;
        }

    }

    /**
     * 设置纯文本单选和多选的子条目
     */
    private void setVoteTextTitleChild(BaseViewHolder helper, VoteDetailsTitleChild item) {
        helper.setText(R.id.tv_name, item.resultOption.getOption());
        // The raw count string is placed into a formatted string resource, not joined on directly.
        helper.setText(R.id.tv_person_count, mContext.getString(R.string.str_person_count_format, item.resultOption.getNumstr()));
        helper.setText(R.id.tv_percent, item.resultOption.getPerstr());
    }

    /**
     * 设置纯文本单选和多选的题目
     */
    private void setVoteTextTitle(BaseViewHolder helper, VoteDetailsTitle item) {
        // With voteType 1 the whole title row is set to GONE, and the rest of the method is
        // skipped.
        helper.itemView.setVisibility(voteType == 1 ? View.GONE : View.VISIBLE);
        if(voteType != 1){
            helper.getView(R.id.tv_space_line).setVisibility(View.GONE);
            TextView tvVoteTitle = helper.getView(R.id.tv_vote_title);
            // Question type 0 gets the single-choice icon and type 1 the multi-choice icon. Any
            // other type leaves the title text from earlier binding.
            if(item.resultQuestion.getType() == 0){
                ToolsUtil.setTextViewImage(weakReference.get(), tvVoteTitle, item.resultQuestion.getQname(), R.mipmap.ic_vote_single_check);
            }
            else if(item.resultQuestion.getType() == 1) {
                ToolsUtil.setTextViewImage(weakReference.get(), tvVoteTitle, item.resultQuestion.getQname(), R.mipmap.duoxuan_icon);
            }
        }
    }

    /**
     * 图文投票双列布局
     */
    private void setDouleImageTextLayout(BaseViewHolder helper, VoteImageTextDetailsDouble item) {
        // Set to visible each time, so the percentage shows no matter how the layout or a recycled
        // row left it.
        helper.getView(R.id.tv_vote_percent).setVisibility(View.VISIBLE);
        // Loads the option image with corner value 10.
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.resultOption.getImg(), 10);
        helper.setText(R.id.tv_user_info, item.resultOption.getOption());
        helper.setText(R.id.tv_vote_count, item.resultOption.getNumstr() +"票");
        helper.setText(R.id.tv_vote_percent, mContext.getString(R.string.str_vote_percent_format, item.resultOption.getPerstr()));
        // Taps on the image reach the item child click callback.
        helper.addOnClickListener(R.id.iv_user_head);
    }

    /**
     * 图文投票单列布局
     */
    private void setSingleImageTextLayout(BaseViewHolder helper, VoteImageTextDetailsOne item) {
        // Same steps as the double-column binder, except the option text goes into tv_user_desc.
        helper.getView(R.id.tv_vote_percent).setVisibility(View.VISIBLE);
        ImageLoadUtils.loadRaound(mContext,(ImageView) helper.getView(R.id.iv_user_head), item.resultOption.getImg(), 10 );
        helper.setText(R.id.tv_user_desc, item.resultOption.getOption());
        helper.setText(R.id.tv_vote_count, item.resultOption.getNumstr() +"票");
        helper.setText(R.id.tv_vote_percent, mContext.getString(R.string.str_vote_percent_format, item.resultOption.getPerstr()));
        helper.addOnClickListener(R.id.iv_user_head);
    }

    /**
     * @param state 投票类型，为 1 时隐藏文本题目
     */
    public void setVoteType(int state) {
        this.voteType = state;
    }
}
