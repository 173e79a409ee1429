/*
 * Lists a check result's score records, one row per IndexCollectionBean, with the target name and
 * the personal and class scores. Each score's badge shape is chosen by its sign.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.IndexCollectionBean;

import java.util.List;

/**
 * 卫生检查成绩记录适配器
 */
public class CheckResultIndexAdp extends BaseQuickAdapter<IndexCollectionBean, BaseViewHolder> {

    public CheckResultIndexAdp(@Nullable List<IndexCollectionBean> data) {
        // The row layout is fixed here, so callers pass only the data.
        super(R.layout.item_check_index_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCollectionBean item) {
        helper.setText(R.id.tv_target,item.name)
                .setText(R.id.tv_personal_deduction,"个人"+ item.studentscore)
                .setText(R.id.tv_class_deduction,"班级"+ item.classscore);
        // A score string that starts with "-", such as "-2", gets the ff4c4c shape, and anything
        // else, such as "3" or "0", gets the 00ccff shape. The class score is checked the same way
        // below.
        if(item.studentscore.startsWith("-")){
            helper.setBackgroundRes(R.id.tv_personal_deduction,R.drawable.shape_ff4c4c_coner_11);
        }else {
            helper.setBackgroundRes(R.id.tv_personal_deduction,R.drawable.shape_00ccff_coner_11);
        }
        if(item.classscore.startsWith("-")){
            helper.setBackgroundRes(R.id.tv_class_deduction,R.drawable.shape_ff4c4c_coner_11);
        }else {
            helper.setBackgroundRes(R.id.tv_class_deduction,R.drawable.shape_00ccff_coner_11);
        }
    }
}
