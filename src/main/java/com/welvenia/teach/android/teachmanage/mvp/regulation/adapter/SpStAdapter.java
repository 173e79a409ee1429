/*
 * Shows the two strings of each SpstBean in two text views, using a layout chosen by the caller; a
 * null or empty value is written as an empty string.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.List;

public class SpStAdapter extends BaseQuickAdapter<SpstBean, BaseViewHolder> {
    public SpStAdapter(int layoutResId, @Nullable List<SpstBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpstBean item) {
        helper.setText(R.id.tv_sp, TextUtils.isEmpty(item.getSp()) ? "" : item.getSp());
        helper.setText(R.id.tv_st, TextUtils.isEmpty(item.getSt()) ? "" : item.getSt());
    }
}
