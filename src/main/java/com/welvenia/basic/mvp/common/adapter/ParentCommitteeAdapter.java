/*
 * Renders an expandable parent committee tree in one list: a search bar row, top-level nodes,
 * class nodes under them, and parent entries at the bottom. BaseMultiItemQuickAdapter picks each
 * row's layout from its item type and calls convert, which casts the item to the bean class for
 * that type and fills the row. Expanded and checked state are read from the beans. Row taps are
 * registered as child clicks and handled by whoever listens to this adapter.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;

import java.util.List;

public class ParentCommitteeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>  {

    public ParentCommitteeAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each type number must match what the matching bean returns as its item type, or the
        // casts in convert fail.
        addItemType(0,R.layout.layout_search_middle);
        addItemType(1, R.layout.item_house_committee_parent_level_one);
        addItemType(2, R.layout.item_house_committee_level_two);
        addItemType(3,R.layout.item_house_committee_level_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            // The search row has no per-item data to bind.
            case 0:
                break;
            case 1:
                setParentNode(helper, (ParentCommitteeLevelOneData) item);
                break;
            case 2:
                setClassNode(helper, (ParentCommitteeLevelTwoBean) item);
                break;
            case 3:
                setPatriarchNode(helper, (ParentCommitteeLevelThreeBean) item);
                break;
            default:
                break;
        }
    }

    /**
     * 身份
     */
    private void setPatriarchNode(BaseViewHolder helper, ParentCommitteeLevelThreeBean item) {
        // Converts the 5dp dimension into pixels for the rounded corners of the head image.
        final int radius = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.getFimg(), radius);
        // The check box is on only when checkState equals 2, and unchecked for any other value. A
        // tap on rl_patriarch is reported as a child click rather than toggled here.
        helper.setText(R.id.tv_user_name, item.getFname())
                .setText(R.id.tv_user_name_desc, item.getExtra())
                .setChecked(R.id.cb_check_patriarch, item.getCheckState() == 2)
                .addOnClickListener(R.id.rl_patriarch);
    }

    /**
     * 班级
     */
    private void setClassNode(BaseViewHolder helper, ParentCommitteeLevelTwoBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The arrow points up while the class node is expanded and down when it is collapsed,
        // following the bean's expanded flag.
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ?
                R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.addOnClickListener(R.id.rl_class_item);
    }


    /**
     * 第一级节点
     */
    private void setParentNode(BaseViewHolder helper, ParentCommitteeLevelOneData item) {
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ?
                R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.setText(R.id.tv_name, item.getName());
        // The tap is not handled here; the listener receiving this child click decides whether to
        // expand or collapse the node.
        helper.addOnClickListener(R.id.rl_parent_item);
    }

}
