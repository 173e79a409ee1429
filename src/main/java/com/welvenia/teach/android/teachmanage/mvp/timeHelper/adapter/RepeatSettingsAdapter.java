/*
 * Binds RepeatSettingBean rows as a single-choice list. Tapping a row checks that bean, unchecks
 * all others and redraws the list, and getSelected returns the first checked bean. The checked
 * state lives in the beans themselves, and convert only mirrors it onto the SCheckBox.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.RepeatSettingBean;

public class RepeatSettingsAdapter extends BaseQuickAdapter<RepeatSettingBean,BaseViewHolder> {

    public RepeatSettingsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepeatSettingBean item) {

        LinearLayout rootView = helper.getView(R.id.root_view);
        TextView tvContent = helper.getView(R.id.tv_content);
        SCheckBox checkBox = helper.getView(R.id.scb);
        View placeholderView = helper.getView(R.id.view_placeholder);
        // The placeholder view is hidden only on the last row; with 4 items, only position 3 hides
        // it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            placeholderView.setVisibility(View.GONE);
        } else {
            placeholderView.setVisibility(View.VISIBLE);
        }
        tvContent.setText(item.getTime());

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so a tap
                // still selects the right bean after rows have moved.
                resetSelected(helper.getAdapterPosition());
                notifyDataSetChanged();
            }
        });

        checkBox.setChecked(item.isChecked());

    }

    public void resetSelected(int position) {
        for(int i = 0; i < getData().size(); i++) {
            RepeatSettingBean bean = getData().get(i);
            if(i != position) {
                bean.setChecked(false);
            } else {
                bean.setChecked(true);
            }
        }
    }

    /**
     * Returns null when no bean is checked, for example before any row is tapped if no bean came
     * in checked.
     */
    public RepeatSettingBean getSelected() {
        for(int i = 0; i < getData().size(); i++) {
            RepeatSettingBean bean = getData().get(i);
            if(bean.isChecked()) {
                return bean;
            }
        }
        return null;
    }
}
