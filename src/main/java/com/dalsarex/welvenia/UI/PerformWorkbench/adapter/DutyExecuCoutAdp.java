/*
 * Binds each TratesAuthsBean to a row with its name and a combined plan/complete/other line built
 * from label-and-value pairs.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TratesAuthsBean;

import java.util.List;

public class DutyExecuCoutAdp extends BaseQuickAdapter<TratesAuthsBean, BaseViewHolder> {
    public DutyExecuCoutAdp(@LayoutRes int layoutResId, @Nullable List<TratesAuthsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TratesAuthsBean item) {
        // Joined by plain string concatenation: labels "P", "C", "O" with values 5, 3, 1 give
        // "P5/C3/O1", and a null part appears as the text "null".
        helper.setText(R.id.tv_execu_type, item.getAname())
                .setText(R.id.tv_execu_content, item.getPlanStr()+item.getPlan()
                        +"/"+item.getCompleteStr()+item.getComplete()+ "/"
                        +item.getOtherStr()+item.getOther());
    }
}
