/*
 * Shows type tabs whose selected look comes from each item's isSelect flag. A selected row shows
 * the underline view and puts the label in the selected state, and other rows hide the underline.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SoreTypeBean;

import java.util.List;

public class SoreTypeAdp extends BaseQuickAdapter<SoreTypeBean, BaseViewHolder> {
    public SoreTypeAdp(@Nullable List<SoreTypeBean> data) {
        super(R.layout.teach_item_sore_type, data);
    }

    int position;
    @Override
    protected void convert(BaseViewHolder helper, SoreTypeBean item) {
        TextView tvType = (TextView) helper.getView(R.id.tv_type);
        tvType.setText(item.typeName);

        View lineView = helper.getView(R.id.line_view);
        lineView.setVisibility(item.isSelect?View.VISIBLE:View.GONE);
        // Drives the label's selected state, which any state-list colors or drawables on it
        // respond to.
        tvType.setSelected(item.isSelect);
    }

    /**
     * Records the index only; it changes no isSelect flag and refreshes no rows.
     */
    public void setSelectPosition(int position) {
        this.position = position;
    }
}
