/*
 * Multi-type adapter for vote statistics rows. View type 0 maps to the single-column layout and
 * type 1 to the double-column layout. convert casts each item to the bean that matches its type
 * before passing it on.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsOne;

import java.util.List;

/**
 * 投票统计数据适配器
 */

public class VoteImageTextDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    public VoteImageTextDetailsAdapter(List<MultiItemEntity> dataList) {
        super(dataList);
        // The ids passed here must match what each item reports as its type, or the cast in
        // convert fails.
        addItemType(0, R.layout.item_vote_image_text_details_one);
        addItemType(1,R.layout.item_vote_image_text_details_double);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item, so the cast below holds only if type 0 items are
        // VoteImageTextDetailsOne and type 1 items are VoteImageTextDetailsDouble.
        switch (helper.getItemViewType()){
            case 0:
                setVoteOne(helper, (VoteImageTextDetailsOne) item);
                break;
            case 1:
                setVoteDouble(helper, (VoteImageTextDetailsDouble) item);
                break;
                // Items of any other type are bound to nothing.
                default:
                break;
        }

    }

    /**
     * 图文投票双列布局
     */
    private void setVoteDouble(BaseViewHolder helper, VoteImageTextDetailsDouble item) {

    }

    /**
     * 图文投票单列布局
     */
    private void setVoteOne(BaseViewHolder helper, VoteImageTextDetailsOne item) {


    }
}
