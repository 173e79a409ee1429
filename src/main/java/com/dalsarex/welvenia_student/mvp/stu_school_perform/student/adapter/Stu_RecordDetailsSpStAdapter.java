/*
 * Binds each child entry into two separate text views, sp and st, using a layout chosen by the
 * caller; unlike the family communication child adapter it does not join them.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_FamilyCommunincationChildBean;

public class Stu_RecordDetailsSpStAdapter extends BaseQuickAdapter<Stu_FamilyCommunincationChildBean, BaseViewHolder> {
    /**
     * The given layout must contain tv_sp and tv_st, since convert looks both up for every row.
     */
    public Stu_RecordDetailsSpStAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stu_FamilyCommunincationChildBean item) {
        TextView tv_sp = helper.getView(R.id.tv_sp);
        TextView tv_st = helper.getView(R.id.tv_st);

        String sp = item.getSp();
        String st = item.getSt();
        tv_sp.setText(sp);
        tv_st.setText(st);
    }
}
