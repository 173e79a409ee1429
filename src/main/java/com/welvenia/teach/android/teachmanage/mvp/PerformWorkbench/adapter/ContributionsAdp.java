/*
 * Fills each row from a ContributionsBean: cname goes to tv_execu_type and cvalue to
 * tv_execu_content. The ll_title block is made visible on every bind.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.ContributionsBean;

import java.util.List;

public class ContributionsAdp extends BaseQuickAdapter<ContributionsBean, BaseViewHolder>{
    public ContributionsAdp(@LayoutRes int layoutResId, @Nullable List<ContributionsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionsBean item) {
        LinearLayout llTitle = helper.getView(R.id.ll_title);
        // Set on every bind, whatever the layout's default visibility for this block is.
        llTitle.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_execu_type,item.getCname())
                .setText(R.id.tv_execu_content,item.getCvalue());

    }
}
