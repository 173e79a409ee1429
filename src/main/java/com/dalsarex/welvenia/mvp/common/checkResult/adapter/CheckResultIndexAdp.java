/*
 * Binds each IndexCollectionBean to one item_check_index_detail row of a BaseQuickAdapter list.
 * Each row shows the name and the personal and class scores, and each score gets a background
 * chosen by its sign.
 */
package com.dalsarex.welvenia.mvp.common.checkResult.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.checkResult.bean.IndexCollectionBean;

import java.util.List;

public class CheckResultIndexAdp extends BaseQuickAdapter<IndexCollectionBean, BaseViewHolder> {
    public CheckResultIndexAdp(@Nullable List<IndexCollectionBean> data) {
        super(R.layout.item_check_index_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCollectionBean item) {
        // The scores are shown as text behind fixed labels, and their value is never parsed.
        helper.setText(R.id.tv_target, item.name)
                .setText(R.id.tv_personal_deduction, "个人" + item.studentscore)
                .setText(R.id.tv_class_deduction, "班级" + item.classscore);
        // Any score text starting with '-' gets the shape_ff4c4c background, and everything else
        // gets shape_00ccff. For example "-2" is red-shaped, while "0" and "3" share the other
        // shape. Both scores must be non-null, since startsWith is called on them.
        if (item.studentscore.startsWith("-")) {
            helper.setBackgroundRes(R.id.tv_personal_deduction, R.drawable.shape_ff4c4c_coner_11);
        } else {
            helper.setBackgroundRes(R.id.tv_personal_deduction, R.drawable.shape_00ccff_coner_11);
        }

        if (item.classscore.startsWith("-")) {
            helper.setBackgroundRes(R.id.tv_class_deduction, R.drawable.shape_ff4c4c_coner_11);
        } else {
            helper.setBackgroundRes(R.id.tv_class_deduction, R.drawable.shape_00ccff_coner_11);
        }
    }

}
