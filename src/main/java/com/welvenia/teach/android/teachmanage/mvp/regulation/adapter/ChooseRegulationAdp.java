/*
 * Shows ExamResItemBean choices in the teach_item_choose_regulation layout, drawing a checked or
 * unchecked icon and the title on each row.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResItemBean;

import java.util.List;

public class ChooseRegulationAdp extends BaseQuickAdapter<ExamResItemBean, BaseViewHolder> {
    public ChooseRegulationAdp(@Nullable List<ExamResItemBean> data) {
        super(R.layout.teach_item_choose_regulation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamResItemBean item) {
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        // Both branches set the icon because a recycled holder would otherwise keep the previous
        // row's background.
        if (item.isCheck()) {
            ivCheck.setBackgroundResource(R.mipmap.teach_check_icon);
        } else {
            ivCheck.setBackgroundResource(R.mipmap.teach_ic_uncheck_small);
        }
        helper.setText(R.id.tvItemTitle,item.getTitle());
        // Check state is read from the bean on every bind, so toggling needs the bean updated in
        // the child-click listener and the row refreshed.
        helper.addOnClickListener(R.id.layout_item);
    }

}
