/*
 * Binds each DepartBean to a row showing its name and marks the row selected, first by the stored
 * position and then by matching the department id kept on the app singleton. The id match runs
 * last, so it sets the final selected state.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Application.MyApp;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.DepartBean;

import java.util.List;

public class AllDepartAdp extends BaseQuickAdapter<DepartBean, BaseViewHolder> {
    /**
     * Index of the selected row, set by setSelectPosition; it is 0 until set.
     */
    int position;

    public AllDepartAdp(int layoutResId, @Nullable List<DepartBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartBean item) {
        TextView textView = helper.getView(R.id.tv_context);
        textView.setText(item.name);
        if (position == helper.getLayoutPosition()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
        // item.departid must be non-null here, and a matching row clears the stored child id every
        // time it is bound.
        String oldDepartId = MyApp.getInstance().getIdentityDepartId();
        if (item.departid.equals(oldDepartId)) {
            textView.setSelected(true);
            MyApp.getInstance().setIdentityChildsId("");
        } else {
            textView.setSelected(false);

        }
    }

    public void setSelectPosition(int position) {
        this.position = position;
    }
}
