/*
 * Binds a three-level selection list for a RecyclerView, with one layout per level: view type 0
 * rows are cast to CommitteeData, type 1 to CommitteeItemBean and type 2 to CommitteeChildBean.
 * convert picks one binder per level from the holder's view type. Each binder only reads the
 * expand and check state from its item and never changes it. Each binder also registers child view
 * ids as clickable, so taps go to the adapter's item-child click listener and are not handled
 * here.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.CommitteeData;
import com.welvenia.basic.mvp.common.bean.CommitteeItemBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class CommitteeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Every entity in the list must report item type 0, 1 or 2 matching its class, because convert
     * casts by view type; a mismatch throws ClassCastException during binding.
     */
    public CommitteeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.house_committee_item_parent);
        addItemType(1, R.layout.house_committee_item_class);
        addItemType(2, R.layout.house_committee_item_patriarch);

    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 0:
                setParentNode(holder, (CommitteeData) item);
                break;
            case 1:
                setClassNode(holder, (CommitteeItemBean) item);
                break;
            case 2:
                setPatriarchNode(holder, (CommitteeChildBean) item);
                break;


        }
    }

    /**
     * Binds a leaf row with a rounded avatar, the name, the extra text and a checkbox mirroring
     * isChecked; the whole row is registered as one clickable child id.
     */
    private void setPatriarchNode(BaseViewHolder holder, CommitteeChildBean item) {
        // getDimension returns the dp5 size in pixels as a float, truncated to int for the corner
        // radius, e.g. 5dp at density 2.0 gives 10.
        int cornerRadius = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext, (ImageView) holder.getView(R.id.iv_user_head), item.getFimg(), cornerRadius);
        holder.setText(R.id.tv_user_name, item.getFname());
        holder.setText(R.id.tv_user_name_desc, item.getExtra());
        holder.setChecked(R.id.cb_check_patriarch, item.isChecked);
        holder.addOnClickListener(R.id.rl_patriarch);


    }

    private void setClassNode(BaseViewHolder holder, CommitteeItemBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // The arrow points up while isExpanded() is true and down otherwise; the same rule is used
        // for parent rows.
        holder.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        if (item.isChecked) {
            holder.setBackgroundRes(R.id.bt_class_check, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            holder.setBackgroundRes(R.id.bt_class_check, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        holder.setGone(R.id.bt_class_check, false);

        holder.addOnClickListener(R.id.rl_class_item);
        holder.addOnClickListener(R.id.bt_class_check);


    }

    private void setParentNode(BaseViewHolder holder, CommitteeData item) {
        holder.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        // checkState selects one of three drawables: 1 gives the filled rect icon, 2 the ticked
        // box, and any other value, 0 included, the empty box.
        if (item.checkState == 1) {
            holder.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (item.checkState == 2) {
            holder.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            holder.setBackgroundRes(R.id.bt_parent_check, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        holder.setGone(R.id.bt_parent_check, false);
        holder.setText(R.id.tv_name, item.getName());
        // The row and its check button are registered as separate ids, so a listener can tell an
        // expand tap from a check tap by the clicked view id.
        holder.addOnClickListener(R.id.rl_parent_item);
        holder.addOnClickListener(R.id.bt_parent_check);

    }
}
