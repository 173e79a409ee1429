/*
 * Adapter over a list of strings whose rows take no text from their item. Each bind only registers
 * ll_img_delete_action, so the owner's item-child click listener receives that tap with the row
 * position.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class ReportPeopleAdp extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReportPeopleAdp(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        helper.addOnClickListener(R.id.ll_img_delete_action);
    }
}
