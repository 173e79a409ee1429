/*
 * Shows a row of year tabs from StatisYearBean names and marks one tab as selected by its adapter
 * position.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StatisYearBean;

import java.util.List;

public class StaticalTabAdapter extends BaseQuickAdapter<StatisYearBean,BaseViewHolder> {
    /**
     * Adapter position of the selected tab; it starts at 0, so the first tab shows as selected
     * until setSelePos is called.
     */
    private int selePos=0;
    public StaticalTabAdapter(@Nullable List<StatisYearBean> data) {
        super(R.layout.teach_item_sele_tab_year,data);
    }

    /**
     * Redraws every tab so the old selection is cleared and the new one is marked.
     */
    public void setSelePos(int selePos) {
        this.selePos = selePos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisYearBean item) {
        helper.setText(R.id.tv_tab_year,item.getName());
        // Registers the tab text as a child click target, so taps go to the owner's
        // BaseQuickAdapter item child click listener, which decides the new selection.
        helper.addOnClickListener(R.id.tv_tab_year);
        TextView t=helper.getView(R.id.tv_tab_year);
        if (helper.getAdapterPosition()==selePos){

            t.setSelected(true);
        }else {
            t.setSelected(false);
        }

    }
}
