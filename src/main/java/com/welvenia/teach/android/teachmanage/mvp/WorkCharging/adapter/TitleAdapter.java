/*
 * Binds TitleBean names into a layout supplied by the caller, which must contain tv_list_title,
 * and marks the title whose layout position equals the stored selection.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.TitleBean;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {
    private int selePosition=0;

    public TitleAdapter(int layoutResId, @Nullable List<TitleBean> data) {
        super(layoutResId,data);
    }

    /**
     * Only stores the position; rows show the new selection after the owner refreshes the adapter,
     * for example with notifyDataSetChanged.
     */
    public void setSelePosition(int selePosition) {
        this.selePosition = selePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {
        helper.setText(R.id.tv_list_title,item.getName());
        TextView t=helper.getView(R.id.tv_list_title);
        // Uses getLayoutPosition, unlike the tab adapters, which use getAdapterPosition;
        // selePosition starts at 0, so the first title is selected by default.
        t.setSelected(helper.getLayoutPosition()==selePosition);
        helper.addOnClickListener(R.id.tv_list_title);
    }
}
