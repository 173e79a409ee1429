/*
 * Renders filter groups: each FilterRecordBean becomes a row with its typeName as the title and a
 * three-column grid of its list items, driven by an ApprovalItemAdp. Taps on an item's tv_context
 * child change selection in one of two ways, chosen by the type field at the moment of the tap.
 * For "work_replay_history", the inner adapter's setSelectPosition is given the tapped position.
 * Otherwise the tapped FilterBean's select flag is flipped, so each item toggles on its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.recordDialog.bean.FilterRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter.ApprovalItemAdp;

import java.util.List;

public class FilterRecordsAdp extends BaseQuickAdapter<FilterRecordBean, BaseViewHolder> {

    /**
     * Empty by default, so taps toggle items until setType passes "work_replay_history". The click
     * listener reads this field when clicked, so a later setType also changes how rows that are
     * already bound behave.
     */
    String type="";
    public FilterRecordsAdp(@Nullable List<FilterRecordBean> data) {
        super(R.layout.item_approval_states, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilterRecordBean status) {

        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(status.typeName);
        RecyclerView rv_state = helper.getView(R.id.rv_state);
        ApprovalItemAdp adapter = new ApprovalItemAdp(R.layout.item_gv_select2, status.list);
        rv_state.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Rows are recycled and convert runs again on the same inner RecyclerView. Without this
        // check each bind would add another 10dp decoration and the gaps between cells would keep
        // growing.
        if (rv_state.getItemDecorationCount() == 0) {
            rv_state.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
        }
        rv_state.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    List<FilterBean> data = baseQuickAdapter.getData();
                    if (view.getId() == R.id.tv_context) {
                           FilterBean filterBean = data.get(i);

                           if("work_replay_history".equals(type)) {
                               //设置当前的状态
                               adapter.setSelectPosition(i);

                           }else{
                               filterBean.getIndex();
                               filterBean.setSelect(!filterBean.isSelect());
                           }

                            // Redraws the whole inner grid so the new selection state shows on
                            // every cell, not only the tapped one.
                            adapter.notifyDataSetChanged();
                            YLWLog.d("返回：" + data.get(i).getName() + "," + data.get(i).getIndex());
                    }
                }
            });
    }

    public void setType(String type) {
        this.type = type;
    }
}
