/*
 * Binds the same three kinds of evaluation result section as the associated-result adapter, but
 * type 1 uses its own layout and a SummaryCustomItemAdp nested list. Type 2 uses the shared table
 * layout with SummaryItemAdp3, and the rank type uses EvaluationRankAdp. convert routes by the
 * bean's own type value to one update method per section. Each update method either sets up the
 * nested RecyclerView once or feeds new rows to the adapter it already holds. All taps funnel into
 * the single onItemClickEventListener field, read at click time.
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

public class EvaResultCustomAdp extends BaseQuickAdapter<EvaluationResultBean, BaseViewHolder> {
    public static final int EVA_TABLE1 = 1;
    public static final int EVA_TABLE2 = 2;
    public static final int EVA_RANK = 3;//排名
    /**
     * Null until setOnItemClickEventListener runs; each relay checks for null, so taps before that
     * are ignored.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public EvaResultCustomAdp(List<EvaluationResultBean> data) {
        super(data);
        // The bean decides its own view type, so only beans returning 1, 2 or 3 map to a
        // registered layout.
        setMultiTypeDelegate(new MultiTypeDelegate<EvaluationResultBean>() {
            @Override
            protected int getItemType(EvaluationResultBean bean) {
                return bean.getItemType();
            }
        });
        getMultiTypeDelegate().registerItemType(EVA_TABLE1, R.layout.stu_item_eva_result_custom_table1)
                              .registerItemType(EVA_TABLE2, R.layout.stu_item_eva_result_associa_table2)
                              .registerItemType(EVA_RANK, R.layout.stu_item_evaluation_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationResultBean item) {
        // Dispatches on the holder's view type; any other value matches no case and nothing is
        // bound.
        switch (helper.getItemViewType()){
            case EVA_TABLE1:
                updateTable1(helper,item);
                break;
            case EVA_TABLE2:
                updateTable2(helper,item);
                break;
            case EVA_RANK:
                updateRankList(helper,item);
                break;
        }
    }

    private void updateTable1(BaseViewHolder helper, EvaluationResultBean item) {
        List<SummaryTableItemBean> childList = item.getChildList();
        RecyclerView recyclerView = helper.getView(R.id.rvSummary);
        // The nested RecyclerView travels with the recycled holder and keeps its adapter. Only the
        // first bind of a view creates the layout manager, divider and adapter; later binds
        // replace the data.
        if(recyclerView.getAdapter() == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Prevents adding a duplicate divider when the view already carries one but has no
            // adapter.
            if(recyclerView.getItemDecorationCount() == 0){
                recyclerView.addItemDecoration(new CommItemDecoration(mContext, 1,
                                        mContext.getResources().getColor(R.color.stu_color_afc8ff), 1));
            }
            recyclerView.setAdapter(new SummaryCustomItemAdp(childList));
        }else{
            ((SummaryCustomItemAdp)recyclerView.getAdapter()).setNewData(childList);
        }
    }

    private void updateTable2(BaseViewHolder helper, EvaluationResultBean item) {
        List<SummaryTableItemBean> childList = item.getChildList();
        RecyclerView recyclerView = helper.getView(R.id.rvSummary);
        SummaryItemAdp3 spstItemAdp;
        // Same create-once-or-reuse pattern as updateTable1, keeping the adapter in a local so the
        // listener below can be attached either way.
        if(recyclerView.getAdapter() == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            if(recyclerView.getItemDecorationCount() == 0){
                recyclerView.addItemDecoration(new CommItemDecoration(mContext, 1,
                                                    mContext.getResources().getColor(R.color.stu_color_afc8ff), 1));
            }
            spstItemAdp = new SummaryItemAdp3(childList);
            recyclerView.setAdapter(spstItemAdp);
        }else{
            spstItemAdp = (SummaryItemAdp3)recyclerView.getAdapter();
            spstItemAdp.setNewData(childList);
        }
        // Reattached each bind; it forwards the tapped row bean and both indexes unchanged.
        spstItemAdp.setOnItemClickEventListener(new SummaryItemAdp2.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(SummaryTableItemBean summaryTableItemBean, int classIndex,int spstIndex) {
                if(onItemClickEventListener != null){
                    onItemClickEventListener.onTableItemClickEvent(summaryTableItemBean,classIndex,spstIndex);
                }
            }
        });
    }

    private void updateRankList(BaseViewHolder helper, EvaluationResultBean item) {
        // Holds whenever convert routes here, since convert does so only for the rank type; the
        // title then gets a fixed label.
        if(item.getItemType() == EVA_RANK){
            helper.setText(R.id.tvClsTitle,"排名");
        }
        List<EvaRankItemBean> children = item.getChildRankList();
        RecyclerView recyclerView = helper.getView(R.id.rvModule);
        LinearLayout layoutMoreData = helper.getView(R.id.layoutMoreData);
        List<EvaRankItemBean>  childrenList = new ArrayList<>();
        // Shows at most five ranks. For a list of seven, entries 0 to 4 are copied and the
        // more-data layout becomes visible. For five or fewer, or null, the list is used directly
        // and that layout is hidden.
        if(children != null && children.size() > 5){
            layoutMoreData.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                childrenList.add(children.get(i));
            }
        }else{
            childrenList = children;
            layoutMoreData.setVisibility(View.GONE);
        }
        EvaluationRankAdp adapter;
        if(recyclerView.getAdapter() == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            if(recyclerView.getItemDecorationCount() == 0){
                recyclerView.addItemDecoration(new CommItemDecoration(mContext, 1,
                    mContext.getResources().getColor(R.color.line_color), 1));
            }
            adapter = new EvaluationRankAdp(childrenList);
            recyclerView.setAdapter(adapter);
        }else{
            adapter = (EvaluationRankAdp) recyclerView.getAdapter();
            adapter.setNewData(childrenList);
        }
        LinearLayout loadMore = helper.getView(R.id.loadMore);
        // Replaces any click listener left from the row this recycled view displayed earlier.
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看更多排名
                if(onItemClickEventListener != null){
                    onItemClickEventListener.onItemClickMore();
                }
            }
        });
        // Forwards the bean of the tapped rank row.
        adapter.setOnItemClickEventListener(new EvaluationRankAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(EvaRankItemBean bean) {
                //点击排名
                if(onItemClickEventListener != null){
                    onItemClickEventListener.onItemClickRank(bean);
                }
            }
        });
        //查看更多搜索
        LinearLayout llSearch = helper.getView(R.id.llSearch);
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看更多搜索
                if(onItemClickEventListener != null){
                    onItemClickEventListener.onSearchClickMore();
                }
            }
        });
    }

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    /**
     * Four relayed events: more ranks, one rank row, search, and a table row tap carrying the
     * nested table's two indexes.
     */
    public interface OnItemClickEventListener{
        void onItemClickMore();
        void onItemClickRank(EvaRankItemBean rankItemBean);
        void onSearchClickMore();
        void onTableItemClickEvent(SummaryTableItemBean summaryTableItemBean, int classIndex,int spstIndex);
    }
}
