/*
 * Binds department tab labels for a horizontal list, where each item's check flag drives the
 * label's selected state. changeTab rewrites every flag so that at most one is checked, then
 * redraws all rows. Taps on a row's container reach the host through the library's child-click
 * listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;

import java.util.List;

public class DepartHorizontalAdp extends BaseQuickAdapter<TeamDepartBean, BaseViewHolder> {


    public DepartHorizontalAdp(List<TeamDepartBean> data) {
        super(R.layout.teach_item_statistics_depart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamDepartBean item) {
        helper.setText(R.id.tvTabTitle, item.getName());
        TextView tvTabTitle = helper.getView(R.id.tvTabTitle);
        if (item.isCheck()){
            tvTabTitle.setSelected(true);
        } else {
            tvTabTitle.setSelected(false);
        }
        helper.addOnClickListener(R.id.layoutItem);
    }

    /**
     * Checks only the item at tablePosition; a position outside 0..size-1, such as -1, leaves
     * every item unchecked.
     */
    public void changeTab(int tablePosition){
        List<TeamDepartBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            TeamDepartBean bean = data.get(i);
            if (tablePosition==i) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }
}
