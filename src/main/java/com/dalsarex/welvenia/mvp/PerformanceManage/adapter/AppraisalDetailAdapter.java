/*
 * Binds a list of AppraisalDetail items to rows inflated from a caller-supplied layout resource.
 * BaseQuickAdapter handles inflation and view holders, and calls convert once for each bound row.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.AppraisalDetail;

import java.util.List;

public class AppraisalDetailAdapter extends BaseQuickAdapter<AppraisalDetail, BaseViewHolder> {

    /**
     * The layout resource is inflated for every row, and the data list is annotated as nullable.
     */
    public AppraisalDetailAdapter(int layoutResId, @Nullable List<AppraisalDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraisalDetail item) {

    }
}
