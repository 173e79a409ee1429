/*
 * Lists AppraisalDetail items with a row layout chosen by the caller; convert binds nothing, so
 * every row shows its inflated layout unchanged whatever the item holds.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.AppraisalDetail;

import java.util.List;

public class AppraisalDetailAdapter extends BaseQuickAdapter<AppraisalDetail, BaseViewHolder> {
    public AppraisalDetailAdapter(int layoutResId, @Nullable List<AppraisalDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraisalDetail item) {

    }
}
