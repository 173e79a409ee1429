/*
 * Shows one line per TratesAuthsBean. Its aname becomes the label, and the content joins the plan,
 * complete and other values, each after its own label text, separated by slashes.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TratesAuthsBean;

import java.util.List;

public class DutyExecuCoutAdp extends BaseQuickAdapter<TratesAuthsBean, BaseViewHolder>{
    public DutyExecuCoutAdp(@LayoutRes int layoutResId, @Nullable List<TratesAuthsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TratesAuthsBean item)
    {
        // Example: planStr "P", plan 5, completeStr "C", complete 3, otherStr "O" and other 2 give
        // "P5/C3/O2".
        helper.setText(R.id.tv_execu_type,item.getAname())
                .setText(R.id.tv_execu_content,item.getPlanStr()+item.getPlan()+"/"+item.getCompleteStr()+item.getComplete()+"/"+item.getOtherStr()+item.getOther());
    }
}
