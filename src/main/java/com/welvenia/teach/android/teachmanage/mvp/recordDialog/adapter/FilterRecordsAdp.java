/*
 * Shows filter groups as rows, each with a title and a three-column grid of options backed by
 * ApprovalItemAdp. Tapping an option either makes it the only selection or toggles it, chosen by
 * the type string set through setType. Because the click listener reads that field at click time,
 * a setType call affects later taps on rows that are already bound.
 */
package com.welvenia.teach.android.teachmanage.mvp.recordDialog.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.teachmanage.mvp.recordDialog.bean.FilterRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter.ApprovalItemAdp;

import java.util.List;

public class FilterRecordsAdp extends BaseQuickAdapter<FilterRecordBean, BaseViewHolder> {
    /**
     * The empty default matches none of the four history values, so options toggle until setType
     * sets one of those values.
     */
    String type = "";

    public FilterRecordsAdp(@Nullable List<FilterRecordBean> data) {
        super(R.layout.item_approval_states, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterRecordBean recordBean) {
        // The grid is given recordBean.list as is, so option selections are stored on the shared
        // FilterBean objects.
        helper.setText(R.id.tv_title, recordBean.typeName);
        RecyclerView recyclerView = helper.getView(R.id.rv_state);
        // A new inner adapter and layout manager are built on every bind, so a recycled row never
        // shows the options of the group it held before.
        ApprovalItemAdp itemAdp = new ApprovalItemAdp(R.layout.item_gv_select2, recordBean.list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Recycled rows keep their decorations, and adding a decoration on every bind would stack
        // the 10dp spacing each time, so it is added only once.
        if (recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
        }
        recyclerView.setAdapter(itemAdp);
        itemAdp.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<FilterBean> data = adapter.getData();
                // Only taps on the option text cell change the selection; other child views are
                // ignored.
                if (view.getId() == R.id.tv_context){
                    FilterBean item1 = data.get(position);
                    // history filters are single choice, the others toggle
                    if ("repare_filter_history".equals(type) || "work_replay_history".equals(type) || "regulation_history".equals(type) || "policy_history".equals(type)){
                        itemAdp.setSelectPosition(position);
                    }else {
                        item1.getIndex();
                        item1.setSelect(!item1.isSelect());
                    }
                    // Refreshing the whole grid is needed in single-choice mode so the previously
                    // selected cell redraws as unselected.
                    itemAdp.notifyDataSetChanged();
                    YLWLog.d("返回："+ data.get(position).getName() +"," +data.get(position).getIndex());
                }
            }
        });
    }

    public void setType(String type) {
        this.type = type;
    }
}
