/*
 * Shows plain strings as selectable tabs, highlights the one at the stored position and reports
 * tab taps as child clicks.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class TabIndustAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private int selePos=0;
    public TabIndustAdapter(@Nullable List<String> data) {
        super(R.layout.teach_tab_indus,data);

    }

    /**
     * Redraws every tab so that only the newly chosen position shows as selected.
     */
    public void setSelePos(int selePos) {
        this.selePos = selePos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tab,item);
        TextView tab=helper.getView(R.id.tab);
        // Setting the state both ways on each bind clears a selection left on a recycled view;
        // selePos starts at 0, so the first tab is chosen by default.
        tab.setSelected(helper.getAdapterPosition()==selePos);
        helper.addOnClickListener(R.id.tab);
    }
}
