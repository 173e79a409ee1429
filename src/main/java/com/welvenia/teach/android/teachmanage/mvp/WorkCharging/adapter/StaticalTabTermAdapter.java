/*
 * Shows term tabs from StatisTermBean term names in the same tab layout as the year tabs, and
 * highlights the tab whose position matches the stored selection.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StatisTermBean;

import java.util.List;

public class StaticalTabTermAdapter extends BaseQuickAdapter<StatisTermBean,BaseViewHolder> {
    /**
     * Starts at 0, so the first term shows as selected before any call to setSelePos.
     */
    private int selePos=0;
    public StaticalTabTermAdapter(@Nullable List<StatisTermBean> data) {
        super(R.layout.teach_item_sele_tab_year,data);
    }

    public void setSelePos(int selePos) {
        this.selePos = selePos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisTermBean item) {
        helper.setText(R.id.tv_tab_year,item.getTermname());
        helper.addOnClickListener(R.id.tv_tab_year);
        TextView t=helper.getView(R.id.tv_tab_year);
        // Compared with getAdapterPosition on every bind, and the selected state is set either
        // way, so a recycled tab never keeps an old highlight.
        if (helper.getAdapterPosition()==selePos){

            t.setSelected(true);
        }else {
            t.setSelected(false);
        }

    }
}
