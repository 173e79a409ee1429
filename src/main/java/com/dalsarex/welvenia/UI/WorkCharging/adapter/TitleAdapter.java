/*
 * Renders TitleBean names as a title strip with BaseQuickAdapter and marks one row as selected by
 * comparing each row's layout position with selePosition. Taps on the title view go through
 * BaseQuickAdapter's child-click mechanism.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.TitleBean;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {
    /**
     * Index of the highlighted row, 0 by default. setSelePosition only stores it, so the caller
     * must refresh the adapter before the highlight moves.
     */
    private int selePosition = 0;


    public TitleAdapter(int layoutResId, @Nullable List<TitleBean> data) {
        super(layoutResId, data);
    }

    public void setSelePosition(int selePosition) {
        this.selePosition = selePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {
        helper.setText(R.id.tv_list_title, item.getName());
        TextView tvTitle = helper.getView(R.id.tv_list_title);
        // Passes false for every other row, so a recycled view drops an old highlight.
        tvTitle.setSelected(helper.getLayoutPosition() == selePosition);
        // Marks tv_list_title for child clicks, which reach the listener set with
        // setOnItemChildClickListener on this adapter.
        helper.addOnClickListener(R.id.tv_list_title);
    }
}
