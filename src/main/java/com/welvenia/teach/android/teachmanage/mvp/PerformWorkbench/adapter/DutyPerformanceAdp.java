/*
 * Binds MultiItemEntity rows whose meaning depends on the adapter's type. With type 1, only items
 * of item type 1 are drawn, as RateBean four-column rows. With type 3, only items of item type 3
 * are drawn, as TratesBean cards holding a nested DutyExecuCoutAdp list. Items whose item type
 * does not match are left as the inflated layout shows them. Every row uses the single layout
 * given to the constructor.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.RateBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TratesBean;

import java.util.List;

public class DutyPerformanceAdp extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Starts at 1, so the RateBean branch is used unless setType picks 3.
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
        // The casts below rely on item type 1 being a RateBean and item type 3 being a TratesBean.
        int itemType = item.getItemType();
        if (type == 1) {
            if (itemType == 1) {
                RateBean rateBean = (RateBean) item;
                helper.setText(R.id.tv_one, rateBean.getPname())
                        .setText(R.id.tv_two, rateBean.getComplete())
                        .setText(R.id.tv_three, rateBean.getPlan())
                        .setText(R.id.tv_four, rateBean.getRate());
            }
        } else if (type == 3) {
            if (itemType == 3) {
                TratesBean tratesBean = (TratesBean) item;
                helper.setText(R.id.tv_job, tratesBean.getPname())
                        .setText(R.id.tv_complete_rate, tratesBean.getTrate())
                        .setText(R.id.tv_complete_name,"任务执行率");
                RecyclerView recyclerview = helper.getView(R.id.recycleview_item);
                // A fresh layout manager and nested adapter are set on every bind, replacing
                // whatever a recycled row held.
                recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                DutyExecuCoutAdp subDutyPerformanceAdp = new DutyExecuCoutAdp(R.layout.item_teacher_execu_cout,tratesBean.getAuths());
                // The decoration is added only once per RecyclerView, even when the row is recycled.
                if (recyclerview.getTag(R.id.recycleview_item) == null) {
                    recyclerview.addItemDecoration(new CommonItemDecoration(0, 22));
                    // The view's own id is the tag key. Without this mark, each rebind of a
                    // recycled row would add one more decoration on top of the others.
                    recyclerview.setTag(R.id.recycleview_item, Boolean.TRUE);
                }
                recyclerview.setAdapter(subDutyPerformanceAdp);
            }
        }
    }
}
