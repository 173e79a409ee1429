/*
 * Binds each ContributionsBean to a row that shows its name and value, and forces the row's title
 * strip visible.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.ContributionsBean;

import java.util.List;

public class ContributionsAdp extends BaseQuickAdapter<ContributionsBean, BaseViewHolder> {
    public ContributionsAdp(@LayoutRes int layoutResId, @Nullable List<ContributionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionsBean item) {
        LinearLayout ll_top = helper.getView(R.id.ll_title);
        // Set on every bind, so every row, new or recycled, shows the title block whatever the
        // layout's own default is.
        ll_top.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_execu_type, item.getCname())
                .setText(R.id.tv_execu_content, item.getCvalue());
    }
}
