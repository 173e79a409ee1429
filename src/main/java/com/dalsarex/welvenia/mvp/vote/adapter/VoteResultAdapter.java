/*
 * Renders a vote's result page as one RecyclerView list that mixes four row kinds: one-image
 * option rows, two-image option rows, question titles and text option rows with a count and
 * percentage. The constructor registers a layout for each item type. convert casts each item to
 * the bean class for its type and hands it to a binder, and each binder fills views from the
 * bean's resultQuestion or resultOption. The caller sets voteType through setVoteType, and that
 * value decides whether title rows show. It is read on every bind, so after changing it the list
 * must be redrawn before existing rows follow it.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.mvp.vote.bean.VoteDetailsTitle;
import com.dalsarex.welvenia.mvp.vote.bean.VoteDetailsTitleChild;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsOne;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 投票详情结果页面
 */
public class VoteResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Holds the caller's context weakly. It is used only for the title icons; text and images use
     * the adapter's own mContext.
     */
    private WeakReference<Context> weakReference;
    /**
     * Set by setVoteType. The value 1 hides every question title row, and any other value shows
     * them.
     */
    int voteType;

    public VoteResultAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        weakReference = new WeakReference<>(context);
        //type为0是一张图和一段文字
        //type为1是两张图和文字
        //type为3是标题
        //type为4是选项

        addItemType(0, R.layout.item_vote_image_text_details_one);//一张图和一段文字
        // The registered types match getItemType of VoteImageTextDetailsOne (0),
        // VoteImageTextDetailsDouble (1), VoteDetailsTitle (3) and VoteDetailsTitleChild (4).
        addItemType(1, R.layout.item_vote_image_text_details_double);//两张图和文字
        addItemType(3, R.layout.item_vote_details_title);//题目标题
        addItemType(4, R.layout.item_vote_result_name_count_percent);//选项名称、人数、占比
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each case casts the item to one bean class, so an item whose getItemType disagrees with
        // its class throws ClassCastException here. Types without a case are left unbound.
        switch (helper.getItemViewType()) {

            case 0:
                setSingleImageTextLayout(helper, (VoteImageTextDetailsOne) item);
                break;
            case 1:
                setDouleImageTextLayout(helper, (VoteImageTextDetailsDouble) item);
                break;
            case 3:
                //投票表题目
                setVoteTextTitle(helper, (VoteDetailsTitle) item);
                break;
            case 4:
                //投票表选项
                setVoteTextTitleChild(helper, (VoteDetailsTitleChild) item);
                break;

            default:
                break;
        }
    }

    /**
     * 设置文字投票模板选项
     *
     * @param helper
     * @param item
     */
    private void setVoteTextTitleChild(BaseViewHolder helper, VoteDetailsTitleChild item) {
        // The count and percentage arrive as ready-made strings and are shown unchanged. Only the
        // count passes through a string resource format, which puts numstr into its placeholder.
        helper.setText(R.id.tv_name, item.resultOption.getOption());
        helper.setText(R.id.tv_person_count, mContext.getString(R.string.str_person_count_format, item.resultOption.getNumstr()));
        helper.setText(R.id.tv_percent, item.resultOption.getPerstr());
    }

    /**
     * 设置文字投票模板题目
     *
     * @param helper
     * @param item
     */
    private void setVoteTextTitle(BaseViewHolder helper, VoteDetailsTitle item) {
        // For voteType 1 the whole row is hidden rather than removed, so it keeps its position in
        // the list and in the expandable hierarchy.
        helper.itemView.setVisibility(voteType == 1 ? View.GONE : View.VISIBLE);
        if (voteType != 1) {
            helper.getView(R.id.tv_space_line).setVisibility(View.GONE);
            TextView textView = helper.getView(R.id.tv_vote_title);
            // This local hides the field of the same name. From here on, the question's own type
            // picks the icon: 0 gives the single-choice icon and 1 the multi-choice icon.
            int voteType = item.resultQuestion.getType();
            //单选
            if (voteType == 0) {
                ToolsUtil.setTextViewImage(weakReference.get(), textView, item.resultQuestion.getQname(), R.mipmap.ic_vote_single_check);
            }
            //多选
            else if (voteType == 1) {
                ToolsUtil.setTextViewImage(weakReference.get(), textView, item.resultQuestion.getQname(), R.mipmap.ic_vote_double_check);
            }
        }
    }

    /**
     * 两个图文模板
     *
     * @param helper
     * @param item
     */
    private void setDouleImageTextLayout(BaseViewHolder helper, VoteImageTextDetailsDouble item) {
        // The percent view is made visible on every bind, since a recycled holder or the layout
        // may still hold it hidden.
        helper.getView(R.id.tv_vote_percent).setVisibility(View.VISIBLE);

        // Loads the option image rounded, with 10 passed as the corner argument, into the head
        // view.
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.resultOption.getImg(), 10);
        helper.setText(R.id.tv_user_info, item.resultOption.getOption());
        helper.setText(R.id.tv_vote_count, item.resultOption.getSimple());
        helper.setText(R.id.tv_vote_percent, mContext.getString(R.string.str_vote_percent_format, item.resultOption.getPerstr()));
        // Through the library, taps on the image reach the adapter's item-child click listener.
        // The reported position identifies which option was tapped.
        helper.addOnClickListener(R.id.iv_user_head);
    }

    /**
     * 一个图文模板
     *
     * @param helper
     * @param item
     */
    private void setSingleImageTextLayout(BaseViewHolder helper, VoteImageTextDetailsOne item) {
        helper.getView(R.id.tv_vote_percent).setVisibility(View.VISIBLE);
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.resultOption.getImg(), 10);
        // Unlike the two-image row, the option name goes to tv_user_desc here, because the
        // one-image layout has a description field instead of tv_user_info.
        helper.setText(R.id.tv_user_desc, item.resultOption.getOption());
        helper.setText(R.id.tv_vote_count, item.resultOption.getSimple());
        helper.setText(R.id.tv_vote_percent, mContext.getString(R.string.str_vote_percent_format, item.resultOption.getPerstr()));
        helper.addOnClickListener(R.id.iv_user_head);
    }

    /**
     * Stores the mode without redrawing. Call it before setting data, or call notifyDataSetChanged
     * afterwards.
     */
    public void setVoteType(int model) {
        this.voteType = model;
    }
}
