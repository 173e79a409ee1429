/*
 * Binds RolesWeightBean items to rows inflated from a caller-supplied layout. BaseQuickAdapter
 * manages inflation and holders, and convert is called for each bound row.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.RolesWeightBean;

import java.util.List;

public class ModifyRolesWeightAdp extends BaseQuickAdapter<RolesWeightBean, BaseViewHolder> {

    public ModifyRolesWeightAdp(int layoutResId, @Nullable List<RolesWeightBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RolesWeightBean item) {

    }
}
