/*
 * Drives a multi-type filter panel for approvals: each entity's item type picks a layout, and
 * convert dispatches to a builder for that type. The type, status and travel-status sections each
 * build a fresh three-column ApprovalItemAdp over the entity's FilterBean list and flip an
 * option's select flag on tap, so the chosen filters live in those beans for the caller to read.
 * The bottom section copies typed title and number into its ApprovalBottomBean, hides those fields
 * when type is car_apply_history, and reports a time reset through ClearTimeListener.
 */
package com.dalsarex.welvenia.mvp.common.smartApproval.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.ApprovalBottomBean;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.ApprovalStateBean;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.ApprovalTypeBean;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.CarApplyStateBean;

import java.util.List;

public class SmartApprovalAdp extends BaseMultiItemQuickAdapter <MultiItemEntity, BaseViewHolder>{

    /**
     * Item type codes, each registered in the constructor against a layout.
     */
    public static final int TYPE_APPROVAL_TOP = 0;//暂定日期
    public static final int TYPE_OF_APPROVAL = 1;//审批类型
    public static final int TYPE_APPROVAL_STATES = 2;//审批状态
    public static final int TYPE_CAR_APPLY = 4;//派车需求
    public static final int TYPE_APPROVAL_BOTTOM = 3;//操作区

    /**
     * Screen mode read when binding the bottom section; the empty default keeps the title and
     * number fields visible.
     */
    private String type = "";
    /**
     * Called when the clear-time label is tapped; it is used without a null check, so it must be
     * set before that tap.
     */
    ClearTimeListener listener;
    public SmartApprovalAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_APPROVAL_TOP, R.layout.item_approval_top);
        addItemType(TYPE_OF_APPROVAL, R.layout.item_type_of_approval);
        addItemType(TYPE_APPROVAL_STATES, R.layout.item_approval_states);
        // Travel status reuses the status layout, so both builders look up the same view ids.
        addItemType(TYPE_CAR_APPLY, R.layout.item_approval_states);
        addItemType(TYPE_APPROVAL_BOTTOM, R.layout.item_approval_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // TYPE_APPROVAL_TOP has a layout but no case here, so its row is inflated and left as laid
        // out.
        switch (helper.getItemViewType()){
            case TYPE_OF_APPROVAL:
                setUpApproval(helper, item);
                break;
            case TYPE_APPROVAL_STATES:
                setUpApprovalStates(helper, item);
                break;
            case TYPE_APPROVAL_BOTTOM:
                setUpApprovalBottom(helper, item);
                break;
            case TYPE_CAR_APPLY:
                setUpCarApply(helper, item);
            default:
                break;
        }
    }

    /**
     * Builds the travel-status grid from a CarApplyStateBean; an empty or missing option list
     * hides the whole block. The title is set in code because the layout is shared with the
     * approval-status section.
     */
    private void setUpCarApply(BaseViewHolder helper, MultiItemEntity item) {
        CarApplyStateBean bean = (CarApplyStateBean) item;
        List<FilterBean> list = bean.data;
        LinearLayout llView = helper.getView(R.id.ll_view);
        if (StringUtils.isNotNull(list)) {
            llView.setVisibility(View.VISIBLE);
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText("出行状态");
            RecyclerView recyclerView = helper.getView(R.id.rv_state);
            // A new child adapter is created on every bind, wrapping the bean's own list, so
            // toggles write straight into that list.
            ApprovalItemAdp adapter = new ApprovalItemAdp(R.layout.item_gv_select2, list);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Recycled RecyclerViews keep their decorations, so spacing is added only on first
            // bind; adding it again would widen the gaps each time.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
            }
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    FilterBean bean = (FilterBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.tv_context:
                            // Flips rather than sets, so options act as independent checkboxes and
                            // several may be selected.
                            bean.setSelect(!bean.isSelect());
                            adapter.notifyItemChanged(position);
                            YLWLog.i("返回：" + bean.getName() + "," + bean.getIndex());
                            break;
                        default:
                            break;
                    }
                }
            });
        }else {
            llView.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the bottom controls as child clicks for the owner, then wires the text fields and
     * the clear-time label.
     */
    private void setUpApprovalBottom(BaseViewHolder helper, MultiItemEntity item) {
        helper.addOnClickListener(R.id.ll_start_time).addOnClickListener(R.id.ll_end_time)
                .addOnClickListener(R.id.tv_cancle).addOnClickListener(R.id.tv_sure)
                .addOnClickListener(R.id.tv_clear_time).addOnClickListener(R.id.et_approval_title)
                .addOnClickListener(R.id.et_approval_number);
                ApprovalBottomBean bean = (ApprovalBottomBean) item;

        LinearLayout llApprovalTitle = helper.getView(R.id.ll_approve_title);
        LinearLayout llApprovalNumber = helper.getView(R.id.ll_approve_number);
        // In car_apply_history mode the title and number inputs are hidden and no watchers are
        // attached, so the bean's title and number are not updated from them.
        if(!"car_apply_history".equals(type)) {
            llApprovalTitle.setVisibility(View.VISIBLE);
            llApprovalNumber.setVisibility(View.VISIBLE);
            EditText etApprovalTitle = helper.getView(R.id.et_approval_title);
            etApprovalTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String title = etApprovalTitle.getText().toString().trim();
                    bean.setApprovalTitle(title);
                    YLWLog.d("编号：" + title);
                }
            });

            EditText etApprovalNumber = helper.getView(R.id.et_approval_number);
            etApprovalNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String number = etApprovalNumber.getText().toString().trim();
                    bean.setApprovalNumber(number);
                }
            });
        }else {
            llApprovalTitle.setVisibility(View.GONE);
            llApprovalNumber.setVisibility(View.GONE);
        }

        TextView tvClearTime = helper.getView(R.id.tv_clear_time);
        TextView tvStartTime = helper.getView(R.id.tv_start_time);
        TextView tvEndTime = helper.getView(R.id.tv_end_time);
        // Resets only the visible labels to their prompt text, then calls the listener; any stored
        // start and end times are left for the listener to handle.
        tvClearTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartTime.setText("请选开始时间");
                tvEndTime.setText("请选结束时间");
                listener.OnClearTime();
            }
        });

    }


    /**
     * Builds the approval-status grid; unlike the other two builders it does not check for an
     * empty list, so the grid is always shown and simply has no cells when the list is empty.
     */
    private void setUpApprovalStates(BaseViewHolder helper, MultiItemEntity item) {
        ApprovalStateBean bean = (ApprovalStateBean) item;
        List<FilterBean> list = bean.data;
        RecyclerView recyclerView = helper.getView(R.id.rv_state);
        ApprovalItemAdp adapter = new ApprovalItemAdp(R.layout.item_gv_select2, list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        if(recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext,10)));
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FilterBean bean = (FilterBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tv_context:
                        bean.setSelect(!bean.isSelect());
                        adapter.notifyItemChanged(position);
                        YLWLog.d("返回："+bean.getName()+","+bean.getIndex());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the approval-type grid titled with the bean's type name; if the option list is empty,
     * no adapter is set on the grid.
     */
    private void setUpApproval(BaseViewHolder helper, MultiItemEntity item) {
        ApprovalTypeBean bean = (ApprovalTypeBean) item;
        helper.setText(R.id.tv_title, bean.getTypeName());
        List<FilterBean> list = bean.getData();
        if (StringUtils.isNotNull(list)) {
            RecyclerView recyclerView = helper.getView(R.id.recycleView);
            ApprovalItemAdp adapter = new ApprovalItemAdp(R.layout.item_gv_select2, list);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            if(recyclerView.getItemDecorationCount() == 0){
                recyclerView.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext,10)));
            }
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<FilterBean> list = adapter.getData();//mData
                    switch (view.getId()) {
                        case R.id.tv_context:
                            int index = list.get(position).getIndex();
                            // Options whose index is 1 or 6 ignore taps and keep their current
                            // select state; for example, tapping an option with index 6 leaves it
                            // unchanged and triggers no redraw.
                            if(index == 1 || index == 6){
                                break;
                            }
                            list.get(position).setSelect(!list.get(position).isSelect());
                            adapter.notifyItemChanged(position);
                            YLWLog.d("返回："+list.get(position).getName()+","+list.get(position).getIndex());
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Must be called before the bottom row is bound, or the adapter refreshed afterwards, since
     * the mode is read only during binding.
     */
    public void setType(String type) {
        this.type = type;
    }

    public interface ClearTimeListener{
         void OnClearTime();
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnClearTimeListener(ClearTimeListener listener){
        this.listener = listener;
    }
}
