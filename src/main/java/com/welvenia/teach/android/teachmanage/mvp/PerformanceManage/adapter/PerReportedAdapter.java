/*
 * Fills the three-column grid that PerformanceDetailAdapter builds from a user's PerUserGroupInfo
 * list; convert is empty, so each cell shows item_performance_reported unbound.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerUserGroupInfo;

import java.util.List;

public class PerReportedAdapter extends BaseQuickAdapter<PerUserGroupInfo, BaseViewHolder> {

    public PerReportedAdapter(int layoutResId, List<PerUserGroupInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerUserGroupInfo item) {
    }


}
