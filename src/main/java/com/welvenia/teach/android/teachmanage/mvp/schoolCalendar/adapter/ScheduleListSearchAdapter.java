/*
 * Renders the schedule search-condition panel as a list of mixed sections: label filters, degree
 * filters and a time range. convert dispatches by view type. The label and degree sections each
 * build a three-column nested grid backed by ScheduleListSearchItemAdapter, and tapping a filter's
 * text toggles that filter's selection in place. The time section forwards its five buttons to
 * this adapter's item-child click handling. On clear, it resets both time texts and calls the
 * registered ClearTimeListener. Section items must be the bean class their type expects, since
 * each setter casts without checking.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListSearchDegreeBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListSearchFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListSearchLabelBean;

import java.util.List;

/**
 * <pre>
 * desc : 日程表-搜索条件的适配器
 * </pre>
 */
public class ScheduleListSearchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type ids returned by each section item's getItemType; the constructor maps each one to its
     * layout, and convert switches on them.
     */
    public static final int TYPE_LABEL = 0;    // 标签
    public static final int TYPE_DEGREE = 1;   // 程度
    public static final int TYPE_TIME = 2;     // 时间

    /**
     * Layouts must be registered here before binding, since the base adapter inflates each row by
     * its item's view type.
     */
    public ScheduleListSearchAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LABEL, R.layout.dialog_schedule_list_search_item_label);
        addItemType(TYPE_DEGREE, R.layout.dialog_schedule_list_search_item_degree);
        addItemType(TYPE_TIME, R.layout.dialog_schedule_list_search_item_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An unknown type falls to default and leaves the row unbound.
        switch (helper.getItemViewType()) {
            case TYPE_LABEL:
                setLabel(helper, item);
                break;
            case TYPE_DEGREE:
                setDegree(helper, item);
                break;
            case TYPE_TIME:
                setTime(helper, item);
                break;

            default:
                break;
        }

    }

    /**
     * 标签
     *
     * @param helper
     * @param item
     */
    private void setLabel(BaseViewHolder helper, MultiItemEntity item) {

        // The cast assumes every TYPE_LABEL item is a ScheduleListSearchLabelBean; any other class
        // here throws ClassCastException.
        ScheduleListSearchLabelBean labelBean = ((ScheduleListSearchLabelBean) item);
        List<ScheduleListSearchFilterBean> data = labelBean.getData();

        LinearLayout ll_dialog_scheduleListSearchItem_label = helper.getView(R.id.ll_dialog_scheduleListSearchItem_label);

        // A null or empty filter list hides the whole section and returns before the title or grid
        // are touched.
        if (!ToolsUtil.isListNull(data)) {
            ll_dialog_scheduleListSearchItem_label.setVisibility(View.VISIBLE);
        } else {
            ll_dialog_scheduleListSearchItem_label.setVisibility(View.GONE);
            return;
        }

        // 标签标题（列表名称）
        if (!TextUtils.isEmpty(labelBean.getTitle())) {
            ((TextView) helper.getView(R.id.tv_dialog_scheduleListSearchItem_label)).setText(labelBean.getTitle());
        }

        // 标签内容
        RecyclerView rv_dialog_scheduleListSearchItem_label = helper.getView(R.id.rv_dialog_scheduleListSearchItem_label);

        // A fresh inner adapter is built on each bind, so the click listener below always works on
        // this row's current data.
        ScheduleListSearchItemAdapter adapter = new ScheduleListSearchItemAdapter(R.layout.item_gv_select2, data);

        // Three columns: for example, 7 filters lay out as rows of 3, 3 and 1.
        int spanCount = 3;
        rv_dialog_scheduleListSearchItem_label.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // A recycled row reuses the same RecyclerView; the count check adds the spacing decoration
        // once instead of stacking another one on every bind.
        if (rv_dialog_scheduleListSearchItem_label.getItemDecorationCount() == 0) {
            rv_dialog_scheduleListSearchItem_label.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10f), DensityUtil.dip2px(mContext, 10f)));
        }
        rv_dialog_scheduleListSearchItem_label.setAdapter(adapter);

        // Taps on tv_context reach here because the inner adapter registers that child id in its
        // own convert.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScheduleListSearchFilterBean filterBean = (ScheduleListSearchFilterBean) adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.tv_context:
                        // Flips the flag on the bean itself, so the selection stays with the
                        // filter data rather than the view, and the caller can read isSelect
                        // later.
                        filterBean.setSelect(!filterBean.isSelect());

                        // Re-runs the inner convert for that cell, which copies isSelect onto the
                        // view's selected state.
                        adapter.notifyItemChanged(position);

                        YLWLog.i("setLabel >>>> 返回：" + filterBean.getName() + "," + filterBean.getId());

                        break;
                }
            }
        });

    }

    /**
     * 程度
     *
     * @param helper
     * @param item
     */
    private void setDegree(BaseViewHolder helper, MultiItemEntity item) {

        // Same flow as setLabel, for degree items; the cast requires every TYPE_DEGREE item to be
        // a ScheduleListSearchDegreeBean.
        ScheduleListSearchDegreeBean degreeBean = ((ScheduleListSearchDegreeBean) item);
        List<ScheduleListSearchFilterBean> data = degreeBean.getData();

        LinearLayout ll_dialog_scheduleListSearchItem_degree = helper.getView(R.id.ll_dialog_scheduleListSearchItem_degree);

        // Null or empty degree data hides the section and stops here.
        if (!ToolsUtil.isListNull(data)) {
            ll_dialog_scheduleListSearchItem_degree.setVisibility(View.VISIBLE);
        } else {
            ll_dialog_scheduleListSearchItem_degree.setVisibility(View.GONE);
            return;
        }

        // 程度标题（列表名称）
        if (!TextUtils.isEmpty(degreeBean.getTitle())) {
            ((TextView) helper.getView(R.id.tv_dialog_scheduleListSearchItem_degree)).setText(degreeBean.getTitle());
        }

        // 程度内容
        RecyclerView rv_dialog_scheduleListSearchItem_degree = helper.getView(R.id.rv_dialog_scheduleListSearchItem_degree);

        ScheduleListSearchItemAdapter adapter = new ScheduleListSearchItemAdapter(R.layout.item_gv_select2, data);

        int spanCount = 3;
        rv_dialog_scheduleListSearchItem_degree.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // Same one-time decoration guard as the label grid.
        if (rv_dialog_scheduleListSearchItem_degree.getItemDecorationCount() == 0) {
            rv_dialog_scheduleListSearchItem_degree.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 10f), DensityUtil.dip2px(mContext, 10f)));
        }
        rv_dialog_scheduleListSearchItem_degree.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScheduleListSearchFilterBean filterBean = (ScheduleListSearchFilterBean) adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.tv_context:
                        // Nothing clears the other entries, so several degrees can be selected at
                        // once.
                        filterBean.setSelect(!filterBean.isSelect());

                        adapter.notifyItemChanged(position);

                        YLWLog.i("setDegree >>>> 返回：" + filterBean.getName() + "," + filterBean.getId());

                        break;
                }
            }
        });

    }

    /**
     * 时间范围
     *
     * @param helper
     * @param item
     */
    private void setTime(BaseViewHolder helper, MultiItemEntity item) {

        // These ids are delivered to this adapter's item-child click listener with the row
        // position, so the host handles start and end time picking, cancel and confirm.
        helper
                .addOnClickListener(R.id.tv_dialog_scheduleListSearchItem_time_clear)
                .addOnClickListener(R.id.ll_dialog_scheduleListSearchItem_time_startTime)
                .addOnClickListener(R.id.ll_dialog_scheduleListSearchItem_time_endTime)
                .addOnClickListener(R.id.tv_dialog_scheduleListSearchItem_time_cancle)
                .addOnClickListener(R.id.tv_dialog_scheduleListSearchItem_time_ok);

        // 时间内容
        TextView tv_dialog_scheduleListSearchItem_time_startTime = helper.getView(R.id.tv_dialog_scheduleListSearchItem_time_startTime);
        TextView tv_dialog_scheduleListSearchItem_time_endTime = helper.getView(R.id.tv_dialog_scheduleListSearchItem_time_endTime);

        TextView tv_dialog_scheduleListSearchItem_time_clear = helper.getView(R.id.tv_dialog_scheduleListSearchItem_time_clear);
        // Clearing only resets the two labels to their prompt texts; any stored time values belong
        // to the listener, which is told through onClearTime.
        tv_dialog_scheduleListSearchItem_time_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_dialog_scheduleListSearchItem_time_startTime.setText("请选开始时间");
                tv_dialog_scheduleListSearchItem_time_endTime.setText("请选结束时间");

                // With no listener set, the clear is purely visual.
                if (clearTimeListener != null) {
                    clearTimeListener.onClearTime();
                }
            }
        });
    }

    /**
     * Read at click time rather than bind time, so setting it after the rows are bound still takes
     * effect.
     */
    public ClearTimeListener clearTimeListener;

    public void setClearTimeListener(ClearTimeListener clearTimeListener) {
        this.clearTimeListener = clearTimeListener;
    }

    /**
     * Implemented by the host to drop its selected time range when clear is tapped.
     */
    public interface ClearTimeListener {
        void onClearTime();
    }
}
