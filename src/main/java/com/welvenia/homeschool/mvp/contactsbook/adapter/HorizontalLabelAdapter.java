/*
 * Binds each string in the list to the tv_theme text of the layout passed to the constructor. That
 * layout must contain a TextView with the id tv_theme.
 */
package com.welvenia.homeschool.mvp.contactsbook.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;

public class HorizontalLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    public HorizontalLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // getView finds tv_theme inside the row, and the item string is set on it unchanged.
        TextView tvTheme = helper.getView(R.id.tv_theme);
        tvTheme.setText(item);
    }
}
