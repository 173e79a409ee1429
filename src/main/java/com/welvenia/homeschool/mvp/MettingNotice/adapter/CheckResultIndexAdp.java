/*
 * Lists index score entries: each row shows the index name and the personal and class scores, each
 * prefixed with a label. Each score badge gets its background from the sign of its score string,
 * so negative scores look different from zero or positive ones.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IndexCollectionBean;

import java.util.List;

public class CheckResultIndexAdp extends BaseQuickAdapter<IndexCollectionBean, BaseViewHolder> {

    public CheckResultIndexAdp(@Nullable List<IndexCollectionBean> data) {
        super(R.layout.item_check_index_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCollectionBean item) {
        helper.setText(R.id.tv_target, item.name)
                .setText(R.id.tv_personal_deduction, "个人" + item.studentscore)
                .setText(R.id.tv_class_deduction, "班级" + item.classscore)
        ;
        String studentscore = item.studentscore;
        // Scores are strings and the sign is read from a leading "-": "-2" gets the first
        // drawable, while "0" or "3" get the other; a null score throws here.
        if (studentscore.startsWith("-")) {
            helper.setBackgroundRes(R.id.tv_personal_deduction, R.drawable.shape_ff4c4c_coner_11);
        } else {
            helper.setBackgroundRes(R.id.tv_personal_deduction, R.drawable.shape_00ccff_coner_11);
        }

        String classscore = item.classscore;
        if (classscore.startsWith("-")) {
            helper.setBackgroundRes(R.id.tv_class_deduction, R.drawable.shape_ff4c4c_coner_11);
        } else {
            helper.setBackgroundRes(R.id.tv_class_deduction, R.drawable.shape_00ccff_coner_11);
        }
    }
}
