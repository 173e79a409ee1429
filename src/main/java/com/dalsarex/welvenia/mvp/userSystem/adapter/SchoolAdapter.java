/*
 * Shows each SchoolBean's name in a BaseQuickAdapter row. Taps on the item_school view are
 * registered as child clicks, so BaseQuickAdapter passes them to its child click listener.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.SchoolBean;

import java.util.List;

public class SchoolAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {


    public SchoolAdapter(@Nullable List<SchoolBean> data) {
        super(R.layout.item_dialog_teacher_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolBean item) {
        helper.setText(R.id.tv_school_name, item.getSname());
        // 点击事件


        helper.addOnClickListener(R.id.item_school);

    }
}
