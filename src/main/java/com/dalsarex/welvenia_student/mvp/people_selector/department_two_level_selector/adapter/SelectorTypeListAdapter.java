/*
 * Draws each selection mode row. The name goes in tv_key, and the row's type decides whether a
 * check image or a next arrow is shown.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorTypeListBean;

import java.util.List;

public class SelectorTypeListAdapter extends BaseQuickAdapter<SelectorTypeListBean, BaseViewHolder> {

    public SelectorTypeListAdapter(@Nullable List<SelectorTypeListBean> data) {
        super(R.layout.stu_selector_type_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectorTypeListBean item) {
        String typeName = item.getTypeName();
        int type = item.getType();
        int checkState = item.getCheckState();
        helper.setText(R.id.tv_key, typeName);

        ImageView imgCheckState = helper.getView(R.id.img_check_state);
        ImageView imgNext = helper.getView(R.id.img_next);
        // Registering the row container is what lets the activity's child-click listener see taps
        // on the row.
        helper.addOnClickListener(R.id.ll_selector_item_list);

        // Type 0 rows are toggled in place, so they show the check image; all other types lead
        // elsewhere and show the arrow.
        if (type == 0) {
            imgCheckState.setVisibility(View.VISIBLE);
            imgNext.setVisibility(View.GONE);
            // Selected only for state 1; state 0 or any other value draws it unselected.
            imgCheckState.setSelected(checkState == 1);
        } else {
            // The check state is not used for these rows.
            imgCheckState.setVisibility(View.GONE);
            imgNext.setVisibility(View.VISIBLE);
        }
    }
}
