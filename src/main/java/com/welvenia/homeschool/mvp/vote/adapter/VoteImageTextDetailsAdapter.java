/*
 * Registers item type 0 for the single-column image-text layout and type 1 for the double-column
 * one. Each bound row then goes to the binder for its type.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsOne;

import java.util.List;

public class VoteImageTextDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public VoteImageTextDetailsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0,R.layout.item_vote_image_text_details_one);
        addItemType(1,R.layout.item_vote_image_text_details_double);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item's getItemType. An item reporting 0 must be a
        // VoteImageTextDetailsOne and one reporting 1 a VoteImageTextDetailsDouble, or the cast
        // throws ClassCastException.
        switch (helper.getItemViewType()){
            case 0:
                setVoteOne(helper,(VoteImageTextDetailsOne)item);
                break;
            case 1:
                setVoteDouble(helper,(VoteImageTextDetailsDouble)item);
                break;
        }
    }

    private void setVoteDouble(BaseViewHolder helper,VoteImageTextDetailsDouble vitdd) {

    }

    private void setVoteOne(BaseViewHolder helper,VoteImageTextDetailsOne one){

    }
}
