/*
 * Binds PerUserGroupInfo items to rows of a given layout. PerformanceDetailAdapter uses it with
 * item_performance_reported in a three-column grid.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerUserGroupInfo;

import java.util.List;

public class PerReportedAdapter extends BaseQuickAdapter<PerUserGroupInfo, BaseViewHolder> {

    public PerReportedAdapter(int layoutResId, List<PerUserGroupInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerUserGroupInfo item) {

    }
}
