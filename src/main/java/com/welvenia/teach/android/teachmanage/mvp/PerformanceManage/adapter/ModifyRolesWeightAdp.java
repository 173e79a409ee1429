/*
 * A BaseQuickAdapter over RolesWeightBean items that uses the row layout passed to its
 * constructor; convert is empty, so rows display the layout as inflated and no item field reaches
 * the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.RolesWeightBean;

import java.util.List;

/**
 * 修改角色权重
 */

public class ModifyRolesWeightAdp extends BaseQuickAdapter<RolesWeightBean, BaseViewHolder> {


    public ModifyRolesWeightAdp(int layoutResId, @Nullable List<RolesWeightBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RolesWeightBean item) {

    }
}
