/*
 * Shows each RegulationsBean's name in tv_content, using a row layout chosen by the caller, which
 * must therefore contain both tv_content and ll_main.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsBean;

import java.util.List;

public class TvContentAdapter extends BaseQuickAdapter<RegulationsBean, BaseViewHolder> {

    public TvContentAdapter(int layoutResId, @Nullable List<RegulationsBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegulationsBean item) {
        helper.setText(R.id.tv_content, item.name);
        // clickcheck 1 selects color_333333, and any other value selects color_999999.
        helper.setTextColor(R.id.tv_content, item.clickcheck==1? ContextCompat.getColor(mContext,R.color.color_333333) : ContextCompat.getColor(mContext,R.color.color_999999));
        // Taps on ll_main are reported through the adapter's child click listener.
        helper.addOnClickListener(R.id.ll_main);
    }
}
