/*
 * Binds a three-level expandable tree: level-one nodes (type 1) hold class nodes (type 2), which
 * hold parent entries (type 3) with a checkbox. Type 0 rows inflate a search layout, but convert
 * has no case for them, so nothing is bound on them. On both upper levels, isExpanded picks the
 * arrow direction. Each level registers its own row id as a tap target for the item-child click
 * listener. The adapter itself does not expand, collapse or change check states.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;

import java.util.List;

public class ParentCommitteeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public ParentCommitteeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.layout_search_middle);
        addItemType(1, R.layout.item_house_committee_parent_level_one);

        addItemType(2, R.layout.item_house_committee_level_two);

        addItemType(3, R.layout.item_house_committee_level_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type 0 passes through the switch untouched; the other types cast to their bean, so a
        // type mismatch throws ClassCastException.
        switch (helper.getItemViewType()) {
            case 1: {
                setParentNode(helper, (ParentCommitteeLevelOneData) item);
            }
            break;
            case 2: {
                setClassNode(helper, (ParentCommitteeLevelTwoBean) item);
            }
            break;
            case 3: {
                setPatriarchNode(helper, (ParentCommitteeLevelThreeBean) item);
            }
            break;
        }
    }

    private void setPatriarchNode(BaseViewHolder helper, ParentCommitteeLevelThreeBean item) {
        int radius = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext,
                (ImageView) helper.getView(R.id.iv_user_head),
                item.getFimg(),
                radius);

        helper.setText(R.id.tv_user_name,item.getFname());
        helper.setText(R.id.tv_user_name_desc,item.getExtra());

        // Only state 2 shows checked; every other value clears the box, which also resets a
        // recycled row.
        helper.setChecked(R.id.cb_check_patriarch, item.getCheckState() == 2);

        helper.addOnClickListener(R.id.rl_patriarch);

    }

    private void setClassNode(BaseViewHolder helper, ParentCommitteeLevelTwoBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Up arrow while expanded, down while collapsed; the row must be rebound after expanding
        // or collapsing for the arrow to follow.
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        helper.addOnClickListener(R.id.rl_class_item);
    }

    private void setParentNode(BaseViewHolder helper, ParentCommitteeLevelOneData item) {
        // Same arrow rule as class nodes: up while expanded, down while collapsed.
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        helper.setText(R.id.tv_name,item.getName());

        helper.addOnClickListener(R.id.rl_parent_item);
    }
}
