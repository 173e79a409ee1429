/*
 * Renders department tabs from TeamDepartBean items and keeps one of them selected. convert marks
 * a tab's title as selected from the bean's check flag. changeTab rewrites every flag so that only
 * the given position is checked, then redraws all rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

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
        if (item.isCheck()) {
            tvTabTitle.setSelected(true);
        } else {
            tvTabTitle.setSelected(false);
        }
        helper.addOnClickListener(R.id.layoutItem);
    }

    /**
     * For example, changeTab(2) on three tabs leaves only the third checked. A position outside
     * 0..size-1 matches no index and so clears every tab.
     */
    public void changeTab(int position) {
        List<TeamDepartBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            TeamDepartBean teamDepartBean = data.get(i);
            if (position == i) {
                teamDepartBean.setCheck(true);
            } else {
                teamDepartBean.setCheck(false);
            }
        }
        notifyDataSetChanged();
    }
}
