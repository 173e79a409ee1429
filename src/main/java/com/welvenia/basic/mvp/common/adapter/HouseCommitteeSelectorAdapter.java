/*
 * Renders a three-level tree of committee data with one layout per view type: 0 for top nodes
 * (CommitteeTransformData), 1 for class nodes (CommitteeItemBean) and 2 for person rows
 * (CommitteeChildBean). convert picks the binder by view type and casts the item, so each item's
 * type must match its class. Top and class nodes show an arrow for their expanded state and a box
 * icon chosen by checkState. Person rows show an avatar, name, description and a checkbox. Clicks
 * on rows and boxes are only registered here and are handled by the child click listener set on
 * the adapter.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.CommitteeItemBean;
import com.welvenia.basic.mvp.common.bean.CommitteeTransformData;

import java.util.List;

public class HouseCommitteeSelectorAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public HouseCommitteeSelectorAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.house_committee_item_parent);
        addItemType(1, R.layout.house_committee_item_class);
        addItemType(2, R.layout.house_committee_item_patriarch);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type other than 0, 1 or 2 binds nothing here.
        switch (helper.getItemViewType()) {
            case 0:
                setParentNode(helper, (CommitteeTransformData) item);
                break;
            case 1:
                setClassNode(helper, (CommitteeItemBean) item);
                break;
            case 2:
                setPatriarchNode(helper, (CommitteeChildBean) item);
                break;
        }
    }

    /**
     * Same binding as the search adapter's rows, but the click target is rl_patriarch.
     */
    private void setPatriarchNode(BaseViewHolder helper, CommitteeChildBean committeeChildBean) {
        int corner= (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext,(ImageView) helper.getView(R.id.iv_user_head),committeeChildBean.getFimg(),corner);

        helper.setText(R.id.tv_user_name, committeeChildBean.getFname());
        helper.setText(R.id.tv_user_name_desc, committeeChildBean.getExtra());
        helper.setChecked(R.id.cb_check_patriarch, committeeChildBean.isChecked);

        helper.addOnClickListener(R.id.rl_patriarch);
    }

    private void setClassNode(BaseViewHolder helper, CommitteeItemBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        // checkState 1 and 2 each pick their own filled icon, and any other value, including 0,
        // shows the empty box. setParentNode uses the same mapping.
        if(item.checkState==1){
            helper.setBackgroundRes(R.id.bt_class_check,  R.drawable.ic_delete_rect_fill_00ccff);
        }else if(item.checkState == 2){
            helper.setBackgroundRes(R.id.bt_class_check,  R.drawable.ic_checkbox_true_fill_00ccff);
        }else{
            helper.setBackgroundRes(R.id.bt_class_check,  R.drawable.ic_checkbox_false_fill_e1e1e1);
        }

        helper.addOnClickListener(R.id.rl_class_item);
        // Both the whole row and its box are registered, so the click listener can tell expanding
        // from ticking by view id.
        helper.addOnClickListener(R.id.bt_class_check);
    }

    private void setParentNode(BaseViewHolder helper, final CommitteeTransformData item) {
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        if(item.checkState==1){
            helper.setBackgroundRes(R.id.bt_parent_check,  R.drawable.ic_delete_rect_fill_00ccff);
        }else if(item.checkState == 2){
            helper.setBackgroundRes(R.id.bt_parent_check,  R.drawable.ic_checkbox_true_fill_00ccff);
        }else{
            helper.setBackgroundRes(R.id.bt_parent_check,  R.drawable.ic_checkbox_false_fill_e1e1e1);
        }

        helper.setText(R.id.tv_name, item.name);
        helper.addOnClickListener(R.id.rl_parent_item);
        helper.addOnClickListener(R.id.bt_parent_check);


    }

}
