/*
 * Shows year tabs in which the row at the stored index has large white text and a visible
 * indicator, and all other rows have small translucent text. Tab taps are reported through the
 * adapter's item-child click on tv_tab. Which row is highlighted depends only on the stored index
 * and the row's layout position.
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
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.YearBean;

import java.util.List;

public class RankTabAdp extends BaseQuickAdapter<YearBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted until setSelectPosition is called.
     */
    int position;   //当前选择下标

    public RankTabAdp(@Nullable List<YearBean> data) {
        super(R.layout.teach_item_rank_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YearBean item) {
        TextView tvTab = helper.getView(R.id.tv_tab);
        helper.addOnClickListener(R.id.tv_tab);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        tvTab.setText(item.showYear);
        boolean isSelect = item.isSelect;
        int layoutPosition = helper.getLayoutPosition();
        // For example, position 2 highlights the third row; an index outside the list highlights
        // none.
        if (position == layoutPosition) {
            tvTab.setTextSize(17);
            tvTab.setTextColor(mContext.getResources().getColor(R.color.white));
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            tvTab.setTextSize(12);
            tvTab.setTextColor(Color.parseColor("#4DFFFFFF"));
            // INVISIBLE rather than GONE keeps the indicator's space, so tabs do not shift when
            // the selection changes.
            ivSelect.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does not notify the adapter; the caller must refresh for the highlight to move.
     */
    public void setSelectPosition(int position) {
        this.position = position;
    }
}
