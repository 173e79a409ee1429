/*
 * Binds a mixed list of vote image-and-text rows in a RecyclerView through the quick-adapter
 * library. The constructor maps view types 0 and 1 to a one-image and a two-image layout, and
 * convert sends each row to the binder for its type. The item at each position must be the bean
 * class that matches its type, because convert casts it without checking.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsOne;

import java.util.List;

public class VoteImageTextDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public VoteImageTextDetailsAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 0 is the value VoteImageTextDetailsOne.getItemType returns, and type 1 is the value
        // VoteImageTextDetailsDouble returns. An item that reports any other type has no layout
        // registered here.
        addItemType(0, R.layout.item_vote_image_text_details_one);
        addItemType(1, R.layout.item_vote_image_text_details_double);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                setVoteOne(helper, (VoteImageTextDetailsOne) item);
                break;
            case 1:
                setVoteDouble(helper, (VoteImageTextDetailsDouble) item);
                break;
        }
    }

    private void setVoteOne(BaseViewHolder helper, VoteImageTextDetailsOne item) {
    }

    private void setVoteDouble(BaseViewHolder helper, VoteImageTextDetailsDouble item) {
    }
}
