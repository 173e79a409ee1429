/*
 * Two-level list for picking a post. The constructor maps view types 1 and 2 to their layouts.
 * convert casts each item by the holder's view type, so type 1 items must be LevelOneBean and
 * every other item a LevelTwoBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.LevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.LevelTwoBean;

import java.util.List;

/**
 * Post (role) search results: type 1 rows are departments, type 2 rows their posts; tapping a
 * post's check box (iv_two_state) picks it.
 */
public class ChooseRoleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ChooseRoleAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.teach_welvenia_recycle_text_level_one_item);
        addItemType(2, R.layout.teach_welvenia_recycle_text_level_two_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (holder.getItemViewType() == 1) {
            LevelOneBean bean = (LevelOneBean) item;
            holder.setText(R.id.tv_name, bean.getDname());
            // setGone with false hides the view, so department rows show neither the state icon
            // nor the arrow.
            holder.setGone(R.id.iv_one_state, false);
            holder.setGone(R.id.iv_arrow, false);
        } else {
            LevelTwoBean bean = (LevelTwoBean) item;
            holder.setText(R.id.tv_name, bean.getPname());
            // Only select state 2 shows the filled check box; any other value shows the unselected
            // shape.
            holder.setImageResource(R.id.iv_two_state, bean.getSeleState() == 2
                    ? R.drawable.ic_checkbox_true_fill_002fa7_18_18 : R.drawable.shape_un_sele);
            // Only the check box reports clicks, through the item-child listener, so the handler
            // must find the LevelTwoBean by position.
            holder.addOnClickListener(R.id.iv_two_state);
        }
    }
}
