/*
 * Shows one expandable card per DetailsBean, with a department name and rate, column headings
 * chosen by type, and a nested list of that item's DepartsBean rows. Tapping the arrow flips the
 * item's isUp flag and rebinds the list; convert then shows or hides the nested block from that
 * flag. Each bind builds a fresh DepartmentContentAdp and hands it the same type, so setType
 * should be called before data is shown for the headings and nested rows to agree.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.DepartsBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.DetailsBean;

import java.util.List;

public class DepartmentAnalysisAdp extends BaseQuickAdapter<DetailsBean, BaseViewHolder> {

    /**
     * Defaults to 1; values 1, 2 and 3 each pick a heading set, and any other value leaves the
     * heading texts as the layout or a recycled row had them.
     */
    private int type=1;

    public DepartmentAnalysisAdp(@LayoutRes int layoutResId, @Nullable List<DetailsBean> data) {
        super(layoutResId, data);
    }
    public void setType(int type){
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsBean item) {
        if (type==1){
            helper.setText(R.id.tv_one,"教职工")
                    .setText(R.id.tv_two,"职责完成率")
                    .setText(R.id.tv_three,"任务执行率")
                    .setText(R.id.tv_four,"履职达标率");
        }else if (type == 2){
            helper.setText(R.id.tv_one,"功能模块")
                    .setText(R.id.tv_two,"已完成")
                    .setText(R.id.tv_three,"职责计划量")
                    .setText(R.id.tv_four,"完成率");
        }else if (type==3){
            helper.setText(R.id.tv_one,"功能模块")
                    .setText(R.id.tv_two,"已执行")
                    .setText(R.id.tv_three,"任务计划量")
                    .setText(R.id.tv_four,"任务执行率");
        }
        helper.setText(R.id.tv_department,item.getDname())
                .setText(R.id.tv_complete_rate,item.getDrate());
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);
        View view = helper.getView(R.id.line_view);
        // A new listener is set on each bind, so it captures the item bound now and not one this
        // view showed before.
        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setUp(!item.isUp());
                // Rebinds every row rather than one position; the expand state lives in the bean,
                // so it survives scrolling and recycling.
                DepartmentAnalysisAdp.this.notifyDataSetChanged();
            }
        });
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        RecyclerView recyclerView= helper.getView(R.id.recyclerview_item);
        if (item.isUp()){
            iv_arrow.setImageResource(R.mipmap.analysis_arrow_up);
            ll_container.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }else{
            iv_arrow.setImageResource(R.mipmap.analysis_arrow_down);
            ll_container.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        List<DepartsBean> departs = item.getDeparts();
        // Rebuilt on each bind from the current item's list, so a recycled nested RecyclerView
        // does not keep another department's rows.
        DepartmentContentAdp adapter = new DepartmentContentAdp(R.layout.item_department_content,departs);
        adapter.setType(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
    }
}
