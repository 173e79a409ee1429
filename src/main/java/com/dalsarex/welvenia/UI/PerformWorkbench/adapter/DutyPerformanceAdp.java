/*
 * Binds rows from a mixed list of MultiItemEntity using one layout for all of them. What gets
 * filled depends on both the adapter's type and each item's own item type. Type 1 fills rate rows
 * from RateBean. Type 3 fills a job row from TratesBean plus a nested list of its auths through
 * DutyExecuCoutAdp. Type 2 and any other pairing leave the row as inflated.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.RateBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TratesBean;

import java.util.List;

public class DutyPerformanceAdp extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Defaults to 1; set it before data is shown, since convert reads it on each bind.
     */
    private int type = 1;

    public DutyPerformanceAdp(@LayoutRes int layoutResId, @Nullable List<MultiItemEntity> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemtype = item.getItemType();
        switch (type) {
            case 1:
                switch (itemtype) {
                    case 1:
                        // The cast holds only when items with item type 1 are RateBean; any other
                        // class here throws ClassCastException.
                        RateBean rateBean = (RateBean) item;
                        helper.setText(R.id.tv_one, rateBean.getPname())
                                .setText(R.id.tv_two, rateBean.getComplete())
                                .setText(R.id.tv_three, rateBean.getPlan())
                                .setText(R.id.tv_four, rateBean.getRate());
                    break;
                }
                break;
            case 3:
                switch (itemtype) {
                    case 3:
                        TratesBean tratesBean = (TratesBean) item;
                        helper.setText(R.id.tv_job, tratesBean.getPname())
                                .setText(R.id.tv_complete_rate, tratesBean.getTrate());
                        RecyclerView rv_item = helper.getView(R.id.recycleview_item);
                        rv_item.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                        // A new inner adapter on each bind keeps a recycled nested list from
                        // showing another row's auths.
                        DutyExecuCoutAdp dutyExecuCoutAdp = new DutyExecuCoutAdp(R.layout.item_teacher_execu_cout,tratesBean.getAuths());
                        // A recycled RecyclerView keeps the decoration added earlier, so it is
                        // added only once.
                        if (rv_item.getTag(R.id.recycleview_item) == null) {
                            rv_item.addItemDecoration(new CommonItemDecoration(0,22));
                            rv_item.setTag(R.id.recycleview_item, Boolean.TRUE);
                        }
                        rv_item.setAdapter(dutyExecuCoutAdp);

                        break;
                }
            // Case 3 has no break of its own and continues here, where the only statement is a
            // break, so nothing more runs.
            case 2:

                break;
        }

    }
}
