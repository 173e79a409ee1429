/*
 * Renders vote results as a mixed list of four row kinds: question titles, plain option rows with
 * count and percent, and single- or double-column image option rows. convert dispatches by view
 * type to one binder per layout and casts the item to the bean class expected for that type. The
 * voteType set through setVoteType decides whether question titles appear. Clicks on option images
 * reach the base adapter's child click listener.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.VoteDetailsTitle;
import com.welvenia.homeschool.mvp.vote.bean.VoteDetailsTitleChild;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsOne;

import java.lang.ref.WeakReference;
import java.util.List;

public class VoteResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Holds the constructor's context without keeping it alive; get() returns null once it is
     * collected, and only the title binder reads it.
     */
    private WeakReference<Context> weakReference;

    /**
     * Defaults to 0; only the value 1 changes behaviour, by hiding every title row.
     */
    int voteType;
    public VoteResultAdapter(Context context,List<MultiItemEntity> data) {
        super(data);
        weakReference = new WeakReference<>(context);
        // Only types 0, 1, 3 and 4 are registered, the same four that convert handles.
        addItemType(0, R.layout.item_vote_image_text_details_one);
        addItemType(1, R.layout.item_vote_image_text_details_double);
        addItemType(3, R.layout.item_vote_details_title);
        addItemType(4, R.layout.item_vote_result_name_count_percent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                setSingleImageTextLayout(helper, (VoteImageTextDetailsOne) item);
                break;
            case 1:
                setDouleImageTextLayout(helper,(VoteImageTextDetailsDouble) item);
                break;
            case 3:
                setVoteTextTitle(helper,(VoteDetailsTitle) item);
                break;
            case 4:
                setVoteTextTitleChild(helper,(VoteDetailsTitleChild) item);
                break;
        }
    }

    private void setVoteTextTitleChild(BaseViewHolder helper, VoteDetailsTitleChild item) {
        helper.setText(R.id.tv_name,item.resultOption.getOption());
        // The count string goes into a format resource, while getPerstr is shown as is; the image
        // rows format the percent instead.
        helper.setText(R.id.tv_person_count, mContext.getString(R.string.str_person_count_format,item.resultOption.getNumstr()));
        helper.setText(R.id.tv_percent,item.resultOption.getPerstr());
    }

    private void setVoteTextTitle(BaseViewHolder helper, VoteDetailsTitle item) {
        // With voteType 1 the row view is hidden rather than removed, so the item stays in the
        // data and positions do not shift.
        helper.itemView.setVisibility(voteType==1? View.GONE:View.VISIBLE);
        if(voteType!=1) {
            helper.getView(R.id.tv_space_line).setVisibility(View.GONE);
            TextView tvVoteTitle = helper.getView(R.id.tv_vote_title);
            // Question type 0 gets the single-choice icon and type 1 the multiple-choice icon; any
            // other type leaves the title text unchanged.
            if (item.resultQuestion.getType() == 0) {
                ToolsUtil.setTextViewImage(weakReference.get(), tvVoteTitle, item.resultQuestion.getQname(), R.mipmap.ic_vote_single_check);
            }else if(item.resultQuestion.getType()==1){
                ToolsUtil.setTextViewImage(weakReference.get(), tvVoteTitle, item.resultQuestion.getQname(), R.mipmap.duoxuan_icon);
            }
        }
    }
    /**
     * 双列图文布局
     * @param helper
     * @param vitdd
     */
    private void setDouleImageTextLayout(BaseViewHolder helper, VoteImageTextDetailsDouble vitdd) {
        helper.getView(R.id.tv_vote_percent).setVisibility(View.VISIBLE);
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), vitdd.resultOption.getImg(), 10);
        // Double-column rows put the option in tv_user_info, while single-column rows use
        // tv_user_desc.
        helper.setText(R.id.tv_user_info, vitdd.resultOption.getOption());
        helper.setText(R.id.tv_vote_count, vitdd.resultOption.getSimple());//票数
        helper.setText(R.id.tv_vote_percent, mContext.getString(R.string.str_vote_percent_format, vitdd.resultOption.getPerstr()));//占比
        helper.addOnClickListener(R.id.iv_user_head);
    }

    /**
     * 单列图文布局
     *
     * @param helper
     * @param one
     */
    private void setSingleImageTextLayout(BaseViewHolder helper, VoteImageTextDetailsOne one) {
        // Made visible on every bind, so a recycled view always shows the percent.
        helper.getView(R.id.tv_vote_percent).setVisibility(View.VISIBLE);
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), one.resultOption.getImg(), 10);
        helper.setText(R.id.tv_user_desc, one.resultOption.getOption());
        helper.setText(R.id.tv_vote_count, one.resultOption.getSimple());
        helper.setText(R.id.tv_vote_percent, mContext.getString(R.string.str_vote_percent_format, one.resultOption.getPerstr()));
        helper.addOnClickListener(R.id.iv_user_head);
    }

    public void setVoteType(int type){
        voteType=type;
    }
}
