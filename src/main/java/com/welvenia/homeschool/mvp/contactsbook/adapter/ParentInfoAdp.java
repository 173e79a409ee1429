/*
 * Adapter for a list of ChildsBean rows, each shown as two texts, sp in tv_left and st in
 * tv_right, using the layout id passed in.
 */
package com.welvenia.homeschool.mvp.contactsbook.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;

import java.util.List;

public class ParentInfoAdp extends BaseQuickAdapter<ChildsBean, BaseViewHolder> {


    public ParentInfoAdp(int layoutResId, @Nullable List<ChildsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildsBean item) {
        // setText returns the holder, so both bindings chain in one statement.
        helper.setText(R.id.tv_left, item.getSp()).setText(R.id.tv_right,item.getSt());
    }
}
