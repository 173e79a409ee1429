/*
 * A single-level adapter that maps EvaluationResultBean.getItemType to layouts through a
 * MultiTypeDelegate. Two table types are drawn by nested SummaryItemAdp and SummaryItemAdp2 lists.
 * Four rank types share one layout, each showing at most five rows under a title picked by type. A
 * nested list gets its layout manager, divider and adapter on its first bind, and on later binds
 * only its data is replaced. Cell, rank, "more" and search taps all go to one
 * OnItemClickEventListener, and nothing is sent while it is null.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaRankItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaluationResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SummaryTableItemBean;

import java.util.ArrayList;
import java.util.List;

public class EvaluationResultCourseAdp extends BaseQuickAdapter<EvaluationResultBean, BaseViewHolder> {

    /**
     * Item type values that beans must return. Types 3 to 6 share one layout and differ only in
     * the title set in updateRankList.
     */
    public final static int EVA_TABLE1 = 1;
    public final static int EVA_TABLE2 = 2;
    public final static int EVA_TEACHER_RANK = 3;//老师排名
    public final static int EVA_COURSE_RANK = 4;//课程排名
    public final static int EVA_CLASS_RANK = 5;//班级排名
    public final static int EVA_ALL_RANK = 6;//整体排名

    /**
     * Public and also set by setOnItemClickEventListener. It is checked for null before every
     * call.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public EvaluationResultCourseAdp(List<EvaluationResultBean> data) {

        super(data);
        // The row layout is chosen by the bean's own type, not by its position.
        setMultiTypeDelegate(new MultiTypeDelegate<EvaluationResultBean>() {
            @Override
            protected int getItemType(EvaluationResultBean bean) {
                return bean.getItemType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(EVA_TABLE1, R.layout.stu_item_eva_result_table1)
                .registerItemType(EVA_TABLE2, R.layout.stu_item_eva_result_table2)
                .registerItemType(EVA_TEACHER_RANK, R.layout.stu_item_evaluation_rank)
                .registerItemType(EVA_COURSE_RANK, R.layout.stu_item_evaluation_rank)
                .registerItemType(EVA_CLASS_RANK, R.layout.stu_item_evaluation_rank)
                .registerItemType(EVA_ALL_RANK, R.layout.stu_item_evaluation_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationResultBean item) {
        // There is no default, so a type not listed here leaves the row unbound.
        switch (helper.getItemViewType()) {
            case EVA_TABLE1:
                updateTable1(helper, item);
                break;
            case EVA_TABLE2:
                updateTable2(helper, item);
                break;
            case EVA_TEACHER_RANK:
            case EVA_COURSE_RANK:
            case EVA_CLASS_RANK:
            case EVA_ALL_RANK:
                updateRankList(helper, item);
                break;
        }
    }

    /**
     * The first bind configures rvSummary. A recycled bind casts the existing adapter and calls
     * setNewData. The cast holds because this layout is only used for EVA_TABLE1.
     */
    private void updateTable1(BaseViewHolder helper, EvaluationResultBean item) {
        List<SummaryTableItemBean> childList = item.getChildList();
        RecyclerView rvSummary = helper.getView(R.id.rvSummary);
        if (null == rvSummary.getAdapter()) {
            rvSummary.setLayoutManager(new LinearLayoutManager(mContext));
            // The count check stops a second 1px divider being stacked onto the same list.
            if (rvSummary.getItemDecorationCount() == 0) {
                rvSummary.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color
                        .stu_color_afc8ff), 1));
            }
            SummaryItemAdp summaryItemAdp = new SummaryItemAdp(childList);
            rvSummary.setAdapter(summaryItemAdp);
        } else {
            SummaryItemAdp summaryItemAdp = (SummaryItemAdp) rvSummary.getAdapter();
            summaryItemAdp.setNewData(childList);
        }
    }

    /**
     * Works like updateTable1 but with SummaryItemAdp2, whose cell taps are forwarded.
     */
    private void updateTable2(BaseViewHolder helper, EvaluationResultBean item) {
        List<SummaryTableItemBean> childList = item.getChildList();
        RecyclerView rvSummary = helper.getView(R.id.rvSummary);
        SummaryItemAdp2 summaryItemAdp2;
        if (null == rvSummary.getAdapter()) {
            rvSummary.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvSummary.getItemDecorationCount() == 0) {
                rvSummary.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color
                        .stu_color_afc8ff), 1));
            }
            summaryItemAdp2 = new SummaryItemAdp2(childList);
            rvSummary.setAdapter(summaryItemAdp2);
        } else {
            summaryItemAdp2 = (SummaryItemAdp2) rvSummary.getAdapter();
            summaryItemAdp2.setNewData(childList);
        }

        // The listener is set again on every bind, including reuse, so the callbacks always reach
        // the current outer listener. Cell type and index pass through unchanged.
        summaryItemAdp2.setOnItemClickEventListener(new SummaryItemAdp2.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(SummaryTableItemBean classTableBean, int cellType, int cellIndex) {
                if (null != onItemClickEventListener)
                    onItemClickEventListener.onTableItemClickEvent(classTableBean, cellType, cellIndex);
            }
        });
    }

    /**
     * Binds one of the four rank types. The title comes from the type, and the nested list shows
     * up to five entries.
     */
    private void updateRankList(BaseViewHolder helper, EvaluationResultBean item) {
        List<EvaRankItemBean> childRankList = item.getChildRankList();
        final int itemType = item.getItemType();
        if (itemType == EVA_TEACHER_RANK) {
            helper.setText(R.id.tvClsTitle, "按老师排名");
        } else if (itemType == EVA_COURSE_RANK) {
            helper.setText(R.id.tvClsTitle, "按课程排名");
        } else if (itemType == EVA_CLASS_RANK) {
            helper.setText(R.id.tvClsTitle, "按班级排名");
        } else if (itemType == EVA_ALL_RANK) {
            helper.setText(R.id.tvClsTitle, "所有评教");
        }
        RecyclerView rvModule = helper.getView(R.id.rvModule);
        LinearLayout layoutMoreData = helper.getView(R.id.layoutMoreData);

        List<EvaRankItemBean> data = new ArrayList<>();

        // With more than five entries, only the first five are copied and the more-data layout is
        // shown. For example, 8 entries give 5 rows. Five or fewer, or a null list, are used as
        // they are and the layout is hidden.
        if (null != childRankList && childRankList.size() > 5) {
            layoutMoreData.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                data.add(childRankList.get(i));
            }
        } else {
            data = childRankList;
            layoutMoreData.setVisibility(View.GONE);
        }

        EvaluationRankAdp evaluationRankAdp;
        // Same first-bind versus reuse pattern as the tables, but with a line_color divider.
        if (null == rvModule.getAdapter()) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color
                        .line_color), 1));
            }
            evaluationRankAdp = new EvaluationRankAdp(data);
            rvModule.setAdapter(evaluationRankAdp);
        } else {
            evaluationRankAdp = (EvaluationRankAdp) rvModule.getAdapter();
            evaluationRankAdp.setNewData(data);
        }

        LinearLayout loadMore = helper.getView(R.id.loadMore);
        // The final itemType is captured so the host knows which ranking asked for more.
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickEventListener)
                    onItemClickEventListener.onItemClickMore(itemType);
            }
        });

        // Rank taps are passed on with the row's type so the host can tell which ranking they came
        // from.
        evaluationRankAdp.setOnItemClickEventListener(new EvaluationRankAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(EvaRankItemBean evaRankItemBean) {
                if (null != onItemClickEventListener)
                    onItemClickEventListener.onItemClickRank(evaRankItemBean, itemType);
            }
        });

        LinearLayout llSearch = helper.getView(R.id.llSearch);
        // Search taps carry only the ranking type.
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickEventListener)
                    onItemClickEventListener.onSearchClickMore(itemType);
            }
        });
    }

    /**
     * Pass null to stop all callbacks.
     */
    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    /**
     * All taps from this adapter and its nested lists arrive here, tagged with a cell position or
     * a ranking type.
     */
    public interface OnItemClickEventListener {
        void onTableItemClickEvent(SummaryTableItemBean bean, int cellType, int cellIndex);

        void onItemClickMore(int itemType);

        void onSearchClickMore(int itemType);

        void onItemClickRank(EvaRankItemBean bean, int itemType);
    }
}
