/*
 * Shows selectable recommendation chips, each taking the bean's name and a highlighted or plain
 * background from its checked flag. Selection is not changed here: taps on root_view go to the
 * child-click listener. The highlight only moves after the caller updates the bean and refreshes
 * the row.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.bean.RecommendBean;

/**
 * 新建家规-推荐适配器
 */
public class FrRecommendAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {


    public FrRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        LinearLayout root_view = helper.getView(R.id.root_view);

        tv_content.setText(item.getName());
        // Both branches set a background, so a recycled row never keeps the previous item's
        // highlight.
        if (item.isChecked()) {
            root_view.setBackgroundResource(R.drawable.shape_00ccff_corn_lt_rt_lb_rb_6dp);
        } else {
            root_view.setBackgroundResource(R.drawable.bg_corner_10_ffffff_6);
        }

        helper.addOnClickListener(R.id.root_view);
    }
}
