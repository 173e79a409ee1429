/*
 * Binds a mixed list of evaluation result sections, each holding its own nested RecyclerView. The
 * bean's own type value (1, 2 or 3) picks one of three registered layouts, and convert sends each
 * row to a matching update method that fills the nested list. Type 1 uses SummaryAssociaItemAdp,
 * type 2 uses SummaryItemAdp3 and the rank type uses EvaluationRankAdp. Taps in the nested lists
 * and on the rank section's buttons are passed to the one listener in onItemClickEventListener.
 * That listener can be set at any time, because each callback reads the field only when it fires.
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

public class EvaResultAssociaAdp extends BaseQuickAdapter<EvaluationResultBean, BaseViewHolder> {
    public static final int EVA_TABLE1 = 1;
    public static final int EVA_TABLE2 = 2;
    public static final int EVA_RANK = 3;//排名
    /**
     * Stays null until setOnItemClickEventListener is called; every forwarding callback checks it
     * for null first, so taps made before then are dropped.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public EvaResultAssociaAdp(List<EvaluationResultBean> data) {
        super(data);
        // The view type comes straight from the bean, so getItemType must return one of the three
        // constants registered below for the row to get a layout.
        setMultiTypeDelegate(new MultiTypeDelegate<EvaluationResultBean>() {
            @Override
            protected int getItemType(EvaluationResultBean bean) {
                return bean.getItemType();
            }
        });
        getMultiTypeDelegate().registerItemType(EVA_TABLE1, R.layout.stu_item_eva_result_associa_table1)
                              .registerItemType(EVA_TABLE2, R.layout.stu_item_eva_result_associa_table2)
                              .registerItemType(EVA_RANK, R.layout.stu_item_evaluation_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationResultBean item) {
        // Switches on the holder's view type, which the delegate took from the same bean; a type
        // outside 1 to 3 matches no case and the row is left unbound.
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
        // A recycled holder keeps its nested RecyclerView together with that view's adapter. Setup
        // therefore runs only on the first bind of a view, and later binds just swap the rows in
        // through setNewData.
        if(recyclerView.getAdapter() == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Keeps a second divider from being stacked on a view that already has one but no
            // adapter yet.
            if(recyclerView.getItemDecorationCount() == 0){
                recyclerView.addItemDecoration(new CommItemDecoration(mContext, 1,
                                        mContext.getResources().getColor(R.color.stu_color_afc8ff), 1));
            }
            recyclerView.setAdapter(new SummaryAssociaItemAdp(childList));
        }else{
            ((SummaryAssociaItemAdp)recyclerView.getAdapter()).setNewData(childList);
        }
    }

    private void updateTable2(BaseViewHolder helper, EvaluationResultBean item) {
        List<SummaryTableItemBean> childList = item.getChildList();
        RecyclerView recyclerView = helper.getView(R.id.rvSummary);
        SummaryItemAdp3 spstItemAdp;
        // Same first-bind-or-reuse split as updateTable1, but the adapter is kept in a local so
        // the click listener below is attached in both branches.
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
        // Attached again on every bind; it only relays the tapped row bean and its two indexes to
        // the outer listener.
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
        // Always true when reached through convert, since convert calls this only for the rank
        // view type; the title is then set to a fixed label.
        if(item.getItemType() == EVA_RANK){
            helper.setText(R.id.tvClsTitle,"排名");
        }
        List<EvaRankItemBean> children = item.getChildRankList();
        RecyclerView recyclerView = helper.getView(R.id.rvModule);
        LinearLayout layoutMoreData = helper.getView(R.id.layoutMoreData);
        List<EvaRankItemBean>  childrenList = new ArrayList<>();
        // Caps the nested list at five rows. With eight ranks, the first five are copied into a
        // new list and the more-data layout is shown. With five or fewer, or with a null list, the
        // original list is passed on unchanged and that layout is hidden.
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
        // Set again on each bind, replacing the listener left by whatever row this view showed
        // before.
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看更多排名
                if(onItemClickEventListener != null){
                    onItemClickEventListener.onItemClickMore();
                }
            }
        });
        // A tap on a rank row hands that row's bean outward.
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
     * Callbacks for the four kinds of tap this adapter relays: the more-ranks button, one rank
     * row, the search button, and a table row together with the two indexes the nested table
     * reports.
     */
    public interface OnItemClickEventListener{
        void onItemClickMore();
        void onItemClickRank(EvaRankItemBean rankItemBean);
        void onSearchClickMore();
        void onTableItemClickEvent(SummaryTableItemBean summaryTableItemBean, int classIndex,int spstIndex);
    }
}
