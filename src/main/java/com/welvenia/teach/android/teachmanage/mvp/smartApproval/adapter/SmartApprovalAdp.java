/*
 * Builds a filter form as one RecyclerView of mixed rows: a static header, approval-type groups,
 * an approval-state grid, a travel-state grid and a bottom panel with time range, title, number
 * and buttons. convert picks the binder from the row's view type. Each grid binder nests an
 * ApprovalItemAdp in a three-column grid, and chip taps flip the selection flag on the FilterBean
 * in the row's list, so the caller can read choices from its own data. The bottom binder writes
 * the typed title and number back into its ApprovalBottomBean. The clear-time text resets the time
 * labels and notifies the listener given to setOnClearTimeListener.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.ApprovalBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.ApprovalStateBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.ApprovalTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.CarApplyStateBean;

import java.util.List;

/**
 * 智能审批
 */
public class SmartApprovalAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids. Each row entity must report one of these from getItemType, because the
     * constructor maps them to layouts and convert dispatches on them.
     */
    public static final int TYPE_APPROVAL_TOP = 0;
    public static final int TYPE_OF_APPROVAL = 1;
    public static final int TYPE_APPROVAL_STATES = 2;
    public static final int TYPE_APPROVAL_BOTTOM = 3;
    public static final int TYPE_CAR_APPLY = 4;

    /**
     * Starts empty, so the title and number inputs show until setType passes car_apply_history.
     */
    private String type = "";
    /**
     * Called when the clear-time text is tapped. It has to be set through setOnClearTimeListener
     * before a bottom row can be tapped.
     */
    ClearTimeListener listener;

    public SmartApprovalAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_APPROVAL_TOP, R.layout.item_approval_top);
        addItemType(TYPE_OF_APPROVAL, R.layout.item_type_of_approval);
        addItemType(TYPE_APPROVAL_STATES, R.layout.item_approval_states);
        // The travel-state row uses its own layout but is bound much like the approval-state grid.
        addItemType(TYPE_CAR_APPLY, R.layout.teach_item_approval_states);
        addItemType(TYPE_APPROVAL_BOTTOM, R.layout.item_approval_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            // The header layout needs no data, so nothing is bound.
            case TYPE_APPROVAL_TOP:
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
            case TYPE_CAR_APPLY:
                setUpCarApply(helper, item);
                break;
        }
    }

    /**
     * Shows a titled three-column grid of travel states when the bean's list has entries, and
     * hides the whole block otherwise. The cast holds only if TYPE_CAR_APPLY rows are
     * CarApplyStateBean.
     */
    private void setUpCarApply(BaseViewHolder baseViewHolder, MultiItemEntity item) {
        CarApplyStateBean applyStateBean = (CarApplyStateBean) item;
        List<FilterBean> data = applyStateBean.data;
        LinearLayout viewById = baseViewHolder.getView(R.id.ll_view);
        if (StringUtils.isNotNull(data)) {
            viewById.setVisibility(View.VISIBLE);
            TextView tv_title = baseViewHolder.getView(R.id.tv_title);
            tv_title.setText("出行状态");
            RecyclerView rv_state = baseViewHolder.getView(R.id.rv_state);
            // A new inner adapter over the bean's own list is made on each bind, so selection
            // lives in the FilterBeans rather than in the adapter and survives recycling.
            ApprovalItemAdp mAdapter = new ApprovalItemAdp(R.layout.item_gv_select2, data);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            rv_state.setLayoutManager(gridLayoutManager);
            // Holders are reused, so the 10dp decoration is added only on first bind; adding it on
            // every bind would stack the gaps.
            if (rv_state.getItemDecorationCount() == 0) {
                rv_state.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
            }
            rv_state.setAdapter(mAdapter);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    FilterBean mFilterBean = (FilterBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.tv_context:
                            // Flips the bean's own flag, and ApprovalItemAdp draws the chip from
                            // isSelect on the redraw that notifyItemChanged requests. A second tap
                            // returns the chip to unselected.
                            mFilterBean.setSelect(!mFilterBean.isSelect());
                            adapter.notifyItemChanged(position);
                            YLWLog.i("返回：" + mFilterBean.getName() + "," + mFilterBean.getIndex());
                            break;
                    }
                }
            });
        } else {
            viewById.setVisibility(View.GONE);
        }
    }

    private void setUpApprovalBottom(BaseViewHolder helper, MultiItemEntity item) {
        // These ids are registered so that taps on them are passed to whatever
        // OnItemChildClickListener the caller sets on this adapter.
        helper.addOnClickListener(R.id.ll_start_time)
                .addOnClickListener(R.id.ll_end_time)
                .addOnClickListener(R.id.tv_cancle)
                .addOnClickListener(R.id.tv_sure)
                .addOnClickListener(R.id.tv_clear_time)
                .addOnClickListener(R.id.et_approval_title)
                .addOnClickListener(R.id.et_approval_number);
        ApprovalBottomBean approvalBottomBean = (ApprovalBottomBean) item;
        LinearLayout ll_approve_title = helper.getView(R.id.ll_approve_title);
        LinearLayout ll_approve_number = helper.getView(R.id.ll_approve_number);
        // Any type other than car_apply_history, including the default empty string, shows the
        // title and number inputs.
        if (!"car_apply_history".equals(type)) {
            ll_approve_title.setVisibility(View.VISIBLE);
            ll_approve_number.setVisibility(View.VISIBLE);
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
                    // Stores the text after each edit, so the bean holds the field content with
                    // surrounding spaces removed; for example, "  A12 " is saved as "A12".
                    String title = etApprovalTitle.getText().toString().trim();
                    approvalBottomBean.setApprovalTitle(title);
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
                    // Same write-back as the title: the bean keeps the trimmed number after each
                    // edit.
                    String number = etApprovalNumber.getText().toString().trim();
                    approvalBottomBean.setApprovalNumber(number);
                }

            });
        } else {
            ll_approve_title.setVisibility(View.GONE);
            ll_approve_number.setVisibility(View.GONE);
        }
        TextView tvClearTime = helper.getView(R.id.tv_clear_time);
        TextView tvStartTime = helper.getView(R.id.tv_start_time);
        TextView tvEndTime = helper.getView(R.id.tv_end_time);
        // Resets only the two labels here; whatever stored times exist are left to the listener to
        // clear.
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
     * Builds the approval-state grid from the bean's list. It uses the same three-column layout,
     * one-time decoration and toggle-on-tap as the travel-state row, but does not check the list
     * first and has no title or hide step.
     */
    private void setUpApprovalStates(BaseViewHolder helper, MultiItemEntity item) {
        ApprovalStateBean approvalStateBean = (ApprovalStateBean) item;
        List<FilterBean> data = approvalStateBean.data;
        RecyclerView rv_state = helper.getView(R.id.rv_state);
        ApprovalItemAdp mAdapter = new ApprovalItemAdp(R.layout.item_gv_select2, data);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rv_state.setLayoutManager(gridLayoutManager);
        if (rv_state.getItemDecorationCount() == 0) {
            rv_state.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
        }
        rv_state.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FilterBean mFilterBean = (FilterBean)adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tv_context:
                        mFilterBean.setSelect(!mFilterBean.isSelect());
                        adapter.notifyItemChanged(position);
                        YLWLog.d("返回："+mFilterBean.getName()+","+mFilterBean.getIndex());
                        break;
                }
            }
        });

    }

    /**
     * Sets the group title. When the group has chips, it also builds a three-column grid of them
     * with the same one-time decoration as the other grids.
     */
    private void setUpApproval(BaseViewHolder helper, MultiItemEntity item) {
        ApprovalTypeBean approvalTypeBean = (ApprovalTypeBean) item;
        helper.setText(R.id.tv_title, approvalTypeBean.getTypeName());
        List<FilterBean> data = approvalTypeBean.getData();
        if (StringUtils.isNotNull(data)) {
            RecyclerView recyclerView = helper.getView(R.id.recycleView);
            ApprovalItemAdp mAdapter = new ApprovalItemAdp(R.layout.item_gv_select2, data);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
            }
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<FilterBean> data = adapter.getData();
                    switch (view.getId()) {
                        case R.id.tv_context:
                            FilterBean filterBean1 = data.get(position);
                            int index = filterBean1.getIndex();
                            // Chips whose index is 1 or 6 ignore taps, so their selection stays as
                            // the data set it; every other chip toggles. For example, a chip with
                            // index 3 becomes selected after one tap.
                            if (index != 1 && index != 6) {
                                filterBean1.setSelect(!filterBean1.isSelect());
                                adapter.notifyItemChanged(position);
                                YLWLog.d("返回：" + data.get(position).getName() + "," + data.get(position).getIndex());
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }


    }

    /**
     * Must be called before rows are bound for the bottom-panel choice to apply; a later call
     * takes effect only when the bottom row is rebound.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setOnClearTimeListener(ClearTimeListener listener) {
        this.listener = listener;
    }

    /**
     * Callback fired after the clear-time text resets the start and end labels.
     */
    public interface ClearTimeListener {
        void OnClearTime();
    }

}
