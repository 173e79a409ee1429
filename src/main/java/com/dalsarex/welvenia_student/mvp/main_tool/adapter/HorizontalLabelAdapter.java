/*
 * Shows each string item as the text of tv_theme in rows of the layout given to the constructor.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;

public class HorizontalLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HorizontalLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The row layout must contain a tv_theme TextView.
        TextView tvTheme = helper.getView(R.id.tv_theme);
        tvTheme.setText(item);

    }
}
