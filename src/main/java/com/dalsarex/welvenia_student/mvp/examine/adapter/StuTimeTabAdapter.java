/*
 * Binds time-tab items for a BaseMultiItemQuickAdapter. The term, month and week types are all
 * registered with the same layout, but only term items are filled in. A term item shows its name
 * and is marked selected when its adapter position equals the stored selection. It also registers
 * ll_item_tab_value as a child-click view, so the adapter's child click listener receives its
 * taps.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.bean.TabTimeValueTermBean;

import java.util.List;

public class StuTimeTabAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPR_TERM = 0;
    public static final int TYPR_MONTH = 1;
    public static final int TYPR_WEEK = 2;

    /**
     * The adapter position of the selected tab, starting at 0 so the first tab is selected.
     */
    private int mSelePosition = 0;


    public StuTimeTabAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPR_TERM, R.layout.stu_item_time_tab_value);
        addItemType(TYPR_MONTH, R.layout.stu_item_time_tab_value);
        addItemType(TYPR_WEEK, R.layout.stu_item_time_tab_value);

    }

    /**
     * Rebinds every item, so the old tab loses its selected state and the new one gains it.
     */
    public void setSelePosition(int mSelePosition) {
        this.mSelePosition = mSelePosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPR_TERM:
                TabTimeValueTermBean termBean = (TabTimeValueTermBean) item;
                holder.setText(R.id.tv_tab_time_value, termBean.getName());//学期

                TextView tvTabName = holder.getView(R.id.tv_tab_time_value);

                // setSelected lets the item layout's selected-state resources style the chosen
                // term.
                if (holder.getAdapterPosition() == mSelePosition) {
                    tvTabName.setSelected(true);
                } else {
                    tvTabName.setSelected(false);
                }

                holder.addOnClickListener(R.id.ll_item_tab_value);
                break;

            // Month and week items bind nothing, so they show the layout's defaults.
            case TYPR_MONTH:
                break;

            case TYPR_WEEK:
                break;
        }
    }
}
