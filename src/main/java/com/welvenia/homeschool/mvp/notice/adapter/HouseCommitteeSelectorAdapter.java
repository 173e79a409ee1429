/*
 * Renders a three-level committee tree in one flat list. View type 0 is a CommitteeTransformData
 * parent, type 1 is a CommitteeItemBean class node and type 2 is a CommitteeChildBean person.
 * convert chooses the binder by view type and casts the entity to match, so each entity's item
 * type must agree with its class. Parent and class rows show an expand arrow based on isExpanded
 * and a check background based on checkState. Taps are only registered here; handling them is left
 * to the adapter's child-click listener.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeItemBean;
import com.welvenia.basic.mvp.common.bean.CommitteeTransformData;

import java.util.List;

public class HouseCommitteeSelectorAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public HouseCommitteeSelectorAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.house_committee_item_parent);
        addItemType(1, R.layout.house_committee_item_class);
        addItemType(2, R.layout.house_committee_item_patriarch);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type other than 0, 1 or 2 binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                //初始化父节点
                setParentNode(helper, (CommitteeTransformData) item);
                break;
            case 1:
                //初始化二级节点
                setClassNode(helper, (CommitteeItemBean) item);
                break;
            case 2:
                //初始化三级节点
                setPatriarchNode(helper, (CommitteeChildBean) item);
                break;
            default:
                break;
        }
    }

    private void setPatriarchNode(BaseViewHolder helper, CommitteeChildBean item) {
        // Binds a person the same way as the search list: dp5 in whole pixels goes to loadRaound
        // with the getFimg image.
        int dp5 = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head),
                item.getFimg(), dp5);
        helper.setText(R.id.tv_user_name, item.getFname());
        helper.setText(R.id.tv_user_name_desc, item.getExtra());

        helper.setChecked(R.id.cb_check_patriarch, item.isChecked);
        helper.addOnClickListener(R.id.rl_patriarch);
    }

    private void setClassNode(BaseViewHolder helper, CommitteeItemBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);

        // A checkState of 1 shows the partial drawable and 2 the checked one; every other value,
        // including 0, falls to the unchecked drawable, so every bind sets a background.
        if(item.checkState == 1){
            helper.setBackgroundRes(R.id.bt_class_check, R.drawable.ic_delete_rect_fill_002fa7);
        }else if(item.checkState == 2){
            helper.setBackgroundRes(R.id.bt_class_check, R.drawable.ic_checkbox_true_fill_002fa7);
        }else{
            helper.setBackgroundRes(R.id.bt_class_check, R.drawable.ic_checkbox_false_fill_e1e1e1);
        }
        // Both the whole row and the check button are registered, so the listener can tell an
        // expand tap from a check tap by view id.
        helper.addOnClickListener(R.id.rl_class_item);
        helper.addOnClickListener(R.id.bt_class_check);
    }

    private void setParentNode(BaseViewHolder helper, CommitteeTransformData item) {
        // The arrow points up while the node is expanded and down while it is collapsed.
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        if(item.checkState == 1){
            helper.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_delete_rect_fill_002fa7);
        }else if(item.checkState == 2){
            helper.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_checkbox_true_fill_002fa7);
        }else{
            helper.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_checkbox_false_fill_e1e1e1);
        }
        helper.setText(R.id.tv_name, item.name);
        helper.addOnClickListener(R.id.rl_parent_item);
        helper.addOnClickListener(R.id.bt_parent_check);
    }
}
