/*
 * Shows one tab label per statistics item and styles the tab whose layout position equals the
 * stored selection as the selected one. The selection starts at 0, so the first tab is highlighted
 * until setSelectPosition stores another index.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;

import java.util.List;

public class SchoolSoreStatisticsDateAdp extends BaseQuickAdapter<StatisticsWeekBean, BaseViewHolder> {

    public SchoolSoreStatisticsDateAdp(@Nullable List<StatisticsWeekBean> data) {
        super(R.layout.teach_item_rank_tab, data);
    }

    /**
     * Selected index, compared with each holder's layout position when the row is bound.
     */
    int position;
    @Override
    protected void convert(BaseViewHolder helper, StatisticsWeekBean item) {
        TextView tvTab = (TextView) helper.getView(R.id.tv_tab);
        ImageView imgSel = (ImageView) helper.getView(R.id.iv_select);
        tvTab.setText(item.getSname());

        int layoutPosition = helper.getLayoutPosition();
        if (position == layoutPosition) {
            tvTab.setTextSize(17f);
            tvTab.setTextColor(mContext.getResources().getColor(R.color.white));
            imgSel.setVisibility(View.VISIBLE);
        } else {
            tvTab.setTextSize(14f);
            tvTab.setTextColor(Color.parseColor("#4DFFFFFF"));
            // INVISIBLE, unlike GONE, keeps the indicator's space, so selected and unselected tabs
            // keep the same layout size.
            imgSel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only stores the index. The tabs restyle on their next bind, and this call triggers no
     * refresh.
     */
    public void setSelectPosition(int position) {
        this.position = position;
    }
}
