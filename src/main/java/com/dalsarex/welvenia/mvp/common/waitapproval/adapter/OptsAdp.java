/*
 * Shows each ResultOpts as a host_item_notify_opts row with its icon text in tvItemLbState. It
 * registers a child click on relRootItem, so the owning screen's item-child click listener handles
 * taps.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.adapter;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.commonFormExt.bean.ResultOpts;
import com.dalsarex.welvenia.R;

import java.util.List;

public class OptsAdp extends BaseQuickAdapter<ResultOpts,BaseViewHolder> {
    public OptsAdp(@Nullable List<ResultOpts> data) {
        // Every row inflates this fixed layout; the data list may be null.
        super(R.layout.host_item_notify_opts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultOpts item) {
        RelativeLayout view = helper.getView(R.id.relRootItem);
        TextView tvItemLbState = (TextView) helper.getView(R.id.tvItemLbState);
        tvItemLbState.setText(item.getIcon());
        helper.addOnClickListener(R.id.relRootItem);
    }
}
