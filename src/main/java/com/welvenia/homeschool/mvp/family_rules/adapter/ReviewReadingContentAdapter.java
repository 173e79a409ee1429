/*
 * Shows one content entry per row for the reading review, copying the bean's name into tv_content
 * and its pname into tv_rb. Binding matches FrHomePageAdapter, and the layout comes from the
 * constructor.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.bean.BaseFrRules;

/**
 * 回顾晨读-内容列表适配器
 */
public class ReviewReadingContentAdapter extends BaseQuickAdapter<BaseFrRules, BaseViewHolder> {


    public ReviewReadingContentAdapter(int layoutResId) {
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
