/*
 * Renders the approval filter panel as a multi-type list with a header row, approval-type rows, an
 * approval-state row and a bottom row of time fields, text fields and cancel/confirm buttons. Each
 * item's view type picks its layout in the constructor and its setup method in convert. The type
 * and state rows each embed a three-column grid of FilterBean chips through ApprovalItemAdp.
 * Tapping a chip flips its selected flag in place, so the current selection is kept in the
 * FilterBean objects held by the item beans. The bottom row only registers child clicks, which the
 * owner of this adapter handles.
 */
package com.dalsarex.welvenia.mvp.smartApproval.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FilterBean;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.smartApproval.bean.ApprovalStateBean;
import com.dalsarex.welvenia.mvp.smartApproval.bean.ApprovalTypeBean;

import java.util.List;

/**
 * 审批筛选栏
 */
public class SmartApprovalAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must match what each MultiItemEntity in the data returns from getItemType; the
     * constructor maps each of them to a layout.
     */
    public static final int TYPE_APPROVAL_TOP = 0;  //  头布局
    public static final int TYPE_OF_APPROVAL = 1;    //  审批类型
    public static final int TYPE_APPROVAL_STATES = 2; //  审批状态
    public static final int TYPE_APPROVAL_BOTTOM = 3;// 底部布局

    public SmartApprovalAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_APPROVAL_TOP, R.layout.item_approval_top);
        addItemType(TYPE_OF_APPROVAL, R.layout.item_type_of_approval);
        addItemType(TYPE_APPROVAL_STATES, R.layout.item_approval_states);
        addItemType(TYPE_APPROVAL_BOTTOM, R.layout.item_approval_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the bound item's getItemType, so each case can safely assume
        // the matching bean class; a type with no case is left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_APPROVAL_TOP:

                // The header layout is static, so there is nothing to bind.
                break;

            case TYPE_OF_APPROVAL:

                setUpApproval(helper, item);
                break;

            case TYPE_APPROVAL_STATES:
                setUpApprovalStates(helper, item);
                break;

            case TYPE_APPROVAL_BOTTOM:

                setUpApprovalBottom(helper, item);
                break;
        }
    }

    /**
     * Nothing is read from the item; registering these ids lets taps on the time pickers, buttons
     * and the two text fields reach the OnItemChildClickListener set on this outer adapter.
     */
    private void setUpApprovalBottom(BaseViewHolder helper, MultiItemEntity item) {
        helper.addOnClickListener(R.id.ll_start_time);
        helper.addOnClickListener(R.id.ll_end_time);
        helper.addOnClickListener(R.id.tv_cancle);
        helper.addOnClickListener(R.id.tv_sure);
        helper.addOnClickListener(R.id.tv_clear_time);
        helper.addOnClickListener(R.id.et_approval_title);
        helper.addOnClickListener(R.id.et_approval_number);
    }

    private void setUpApprovalStates(BaseViewHolder helper, MultiItemEntity item) {
        // The cast requires every TYPE_APPROVAL_STATES item to be an ApprovalStateBean; any other
        // class throws ClassCastException here.
        final ApprovalStateBean stateBean = (ApprovalStateBean) item;
        List<FilterBean> data = stateBean.data;

        RecyclerView rvState = (RecyclerView) helper.getView(R.id.rv_state);
        // 审批状态adapter
        final ApprovalItemAdp adapter = new ApprovalItemAdp(R.layout.item_gv_select2,data);
        //设置筛选adapter
        rvState.setLayoutManager(new GridLayoutManager(mContext,3));
        // Horizontal and vertical grid spacing of 10 dp, converted to pixels for the device
        // through DensityUtil.
        rvState.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10),
                DensityUtil.dip2px(mContext, 10)));
        rvState.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter argument is the inner grid adapter, not this outer one, so position
                // indexes the state chips.
                FilterBean filterBean = (FilterBean) adapter.getData().get(position);

                if(view.getId() == R.id.tv_context){

                    // Only taps on tv_context toggle the chip; redrawing just that cell shows the
                    // new state, and the flag stays on the bean for the confirm handler to read.
                    filterBean.setSelect(!filterBean.isSelect());
                    adapter.notifyItemChanged(position);

                    YLWLog.e("返回：" + filterBean.getName() + "," + filterBean.getIndex());
                }

            }
        });
    }

    /**
     * Unlike the state row, the type grid is built only when StringUtils.isNotNull accepts the
     * bean's list; otherwise only the title is set.
     */
    private void setUpApproval(BaseViewHolder helper, MultiItemEntity item) {

        final ApprovalTypeBean bean = (ApprovalTypeBean) item;
        helper.setText(R.id.tv_title,bean.getTypeName());

        // 审批类型adapter
        final List<FilterBean> data = bean.getData();
        if(StringUtils.isNotNull(data)){
            RecyclerView recycelView = (RecyclerView)helper.getView(R.id.recycleView);
            final ApprovalItemAdp adapter = new ApprovalItemAdp(R.layout.item_gv_select2,data);

            //设置筛选adapter
            recycelView.setLayoutManager(new GridLayoutManager(mContext,3));
            recycelView.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10),
                    DensityUtil.dip2px(mContext, 10)));
            recycelView.setAdapter(adapter);

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // This local data comes from the inner grid adapter passed to the callback and
                    // shadows the outer list; both refer to the chips of this row.
                    List<FilterBean> data = adapter.getData();
                    if(view.getId() == R.id.tv_context){

                        FilterBean filterBean = data.get(position);
                        filterBean.setSelect(!filterBean.isSelect());
                        adapter.notifyItemChanged(position);

                        YLWLog.e("返回：" + data.get(position).getName() + "," + data.get(position).getIndex());
                    }
                }
            });
        }
    }
}
