/*
 * Binds department statistics items to a row layout and only decides whether each row shows its
 * right arrow.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DepartStatisticsItemBean;

import java.util.List;

public class ListRightArrowAdp extends BaseQuickAdapter<DepartStatisticsItemBean,BaseViewHolder> {
    public ListRightArrowAdp(@Nullable List<DepartStatisticsItemBean> data) {
        super(R.layout.teach_item_right_arrow, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartStatisticsItemBean item) {
        // Uses the position in the current layout: row 0 hides the arrow and every later row shows
        // it. The item's own data plays no part.
        int posion = holder.getLayoutPosition();
        //第一个不显示该箭头
        if (posion == 0) {
            holder.setVisible(R.id.iv_right_arrow, false);
        } else {
            holder.setVisible(R.id.iv_right_arrow, true);
        }

    }
}
