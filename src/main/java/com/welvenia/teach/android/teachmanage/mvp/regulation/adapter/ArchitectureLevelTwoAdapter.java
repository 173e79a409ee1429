/*
 * Binds ArchitectureLevelTwoBean items into list rows that show each item's name and checked state
 * on a single bt_name view.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ArchitectureLevelTwoBean;

import java.util.List;

public class ArchitectureLevelTwoAdapter extends BaseQuickAdapter<ArchitectureLevelTwoBean, BaseViewHolder> {

    public ArchitectureLevelTwoAdapter(int layoutResId, @Nullable List<ArchitectureLevelTwoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArchitectureLevelTwoBean item) {
        helper.setText(R.id.bt_name, item.name);
        helper.setChecked(R.id.bt_name, item.isChecked);
        // Taps on ll_child_item go to the BaseQuickAdapter child-click listener; this adapter
        // never changes isChecked, so the checked look changes only after the bean is updated and
        // the row is rebound.
        helper.addOnClickListener(R.id.ll_child_item);
    }
}
