/*
 * Lists duty matters, showing their content text in the item_rcycle_examine layout. Taps on the
 * delete image are reported through the adapter's item child click listener; the adapter itself
 * removes nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyMattersBean;

import java.util.List;

public class SanitationExamineAdapter extends BaseQuickAdapter<DutyMattersBean, BaseViewHolder> {

    public SanitationExamineAdapter(@Nullable List<DutyMattersBean> data) {
        super(R.layout.item_rcycle_examine,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DutyMattersBean item) {
        helper.setText(R.id.tv_examine,item.content);
        helper.addOnClickListener(R.id.img_dele);
    }
}
