/*
 * Shows a two-column list of SpstBean entries, with getSp text on the left and getSt text on the
 * right. Each bind forces the left column to the measured width of one fixed label plus five, so
 * the right column starts at the same offset on every row. setDataList swaps the backing list and
 * redraws everything.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SpstBean;
import com.dalsarex.stu_utils.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaResultSpstAdp extends RecyclerView.Adapter<EvaResultSpstAdp.ViewHolder> {

    private Context mContext;
    /**
     * Holds whatever list the constructor or setDataList passes in, not a copy; getItemCount and
     * binding read it directly.
     */
    private List<SpstBean> dataList = new ArrayList<>();
    public EvaResultSpstAdp(Context context, List<SpstBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.stu_item_eva_spst_info, parent,false);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SpstBean bean = dataList.get(position);
        String spst = bean.getSp();
        holder.tv_left.setText(spst);
        // Measures a fixed label at text size 15; widening the left view to that width plus 5
        // aligns the right column across rows whatever the left text length.
        int width = TextViewUtil.getTextWidth(mContext, "归属时间：", 15);
        TextViewUtil.reSizeWidth(holder.tv_left, width+5);
        holder.tv_right.setText(bean.getSt());
    }


    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound.
     */
    public void setDataList(List<SpstBean> data){
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up both text views once per inflated row so binding does no view searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView  tv_left;
        private TextView  tv_right;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_left = (TextView) itemView.findViewById(R.id.tv_left);
            tv_right = (TextView) itemView.findViewById(R.id.tv_right);
        }
    }
}
