/*
 * Renders each child entry of a family communication item as a single text line joining its sp and
 * st with a colon.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_FamilyCommunincationChildBean;

import java.util.List;

public class Stu_FamilyCommunicationSpStAdapter extends BaseQuickAdapter<Stu_FamilyCommunincationChildBean, BaseViewHolder> {
    public Stu_FamilyCommunicationSpStAdapter(@Nullable List<Stu_FamilyCommunincationChildBean> data) {
        super(R.layout.stu_item_fm_sp_st, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stu_FamilyCommunincationChildBean item) {


        // String concatenation turns a null field into "null", so sp "A" with st null shows
        // "A:null".
        helper.setText(R.id.tv_key_value, item.getSp() +":"+ item.getSt());
    }


}
