/*
 * Shows rank-type labels in which only the row at the stored index is marked selected, so its look
 * comes from the layout's state-based resources. Label taps are reported through item-child click
 * on tv_type.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RankTypeBean;

import java.util.List;

public class RankTypeAdp extends BaseQuickAdapter<RankTypeBean, BaseViewHolder> {

    int position;

    public RankTypeAdp(@Nullable List<RankTypeBean> data) {
        super(R.layout.teach_item_rank_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankTypeBean item) {
        TextView tvType = helper.getView(R.id.tv_type);
        helper.addOnClickListener(R.id.tv_type);
        tvType.setText(item.title);
        int layoutPosition = helper.getLayoutPosition();
        // Only the row whose layout position equals the stored index is selected; every other row
        // is explicitly deselected.
        tvType.setSelected(position == layoutPosition);
    }

    /**
     * Does not notify the adapter; the caller must refresh for the selection to redraw.
     */
    public void setSelectPosition(int position) {
        this.position = position;
    }
}
