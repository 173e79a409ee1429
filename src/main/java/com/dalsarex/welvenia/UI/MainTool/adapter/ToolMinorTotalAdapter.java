/*
 * Shows grouped tool entries as RecyclerView rows, each with a title and an auto-height grid of
 * that group's items. The list comes from the constructor or from setData, and both turn null into
 * an empty list, so getItemCount and binding never meet null. Each bind gives the row's grid a new
 * ToolMinorGirdAdapter over the group's getLists(). Rows whose groupId is "1" also show an icon
 * that opens NewIicatorExplainActivity.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainTool.ToolMinorListTotal;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.activity.NewIicatorExplainActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.SAutoHeightGridView;

import java.util.ArrayList;
import java.util.List;

public class ToolMinorTotalAdapter extends RecyclerView.Adapter<ToolMinorTotalAdapter.ViewHolder> {


    private List<ToolMinorListTotal> datas ;
    private LayoutInflater inflater;
    private Context mContext;


    public ToolMinorTotalAdapter(Context context, List<ToolMinorListTotal> dataList) {

        // The caller's list is kept itself, not copied, and getData returns that same reference.
        this.datas = dataList==null?new ArrayList<ToolMinorListTotal>():dataList;

        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }
    public void setData(List<ToolMinorListTotal> dataList) {

        this.datas = dataList==null?new ArrayList<ToolMinorListTotal>():dataList;
        // Redraws every row, which also rebuilds each row's grid adapter.
        notifyDataSetChanged();
    }

    public List<ToolMinorListTotal> getData(){

        return datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ToolMinorListTotal toolMinorListTotal=datas.get(i);

        String groupId = StringUtils.replace(toolMinorListTotal.getGroupId());
        // The check runs on the value returned by StringUtils.replace, and only the exact string
        // "1" shows the icon; the GONE branch resets a holder that an earlier bind had shown.
        if("1".equals(groupId)){
            viewHolder.imgExamDetail.setVisibility(View.VISIBLE);
            viewHolder.imgExamDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that ViewUtil.isFastDoubleClick() reports as rapid repeats are dropped,
                    // so a double tap does not open the page twice.
                    if(!ViewUtil.isFastDoubleClick()){
                        //指标说明页
                        NewIntentUtil.noParamtoNewActivity(mContext,NewIicatorExplainActivity.class);
                    }

                }
            });
        }else{
            viewHolder.imgExamDetail.setVisibility(View.GONE);
        }
        viewHolder.typeName.setText(toolMinorListTotal.getSname());

        viewHolder.recycleView.setAdapter(new ToolMinorGirdAdapter(mContext,toolMinorListTotal.getLists()));

        viewHolder.recycleView.setTag(i);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only ever
        // reused for the same position and no two rows share one.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_minor,viewGroup,false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView typeName;
        ImageView imgExamDetail;
        SAutoHeightGridView recycleView;
        RelativeLayout totalLL;

        public ViewHolder(View view) {
            super(view);

            totalLL=(RelativeLayout) view.findViewById(R.id.total_ll);
            typeName = (TextView) view.findViewById(R.id.tv_title);
            imgExamDetail = (ImageView) view.findViewById(R.id.imgExamDetail);
            recycleView= (SAutoHeightGridView) view.findViewById(R.id.rv_operation_type);

        }
    }


}
