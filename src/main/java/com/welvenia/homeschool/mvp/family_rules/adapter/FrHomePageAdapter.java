/*
 * Shows one rule per row, putting the bean's name into tv_content and its pname into tv_rb; the
 * caller supplies the layout, which must contain both ids.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.bean.BaseFrRules;

public class FrHomePageAdapter extends BaseQuickAdapter<BaseFrRules, BaseViewHolder> {


    public FrHomePageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseFrRules item) {
        String name = item.getName();
        String pname = item.getPname();

        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_rb = helper.getView(R.id.tv_rb);

        tv_content.setText(name);
        tv_rb.setText(pname);
    }
}
