/*
 * Renders one group's child records as a title line and a time range, with a bottom divider under
 * every row except the last. A null list passed to the constructor becomes an empty one. setData
 * swaps the reference and redraws all rows.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.course.Model.MainUser.InforScCommonListMold;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolServeCadreChildAdapter extends RecyclerView.Adapter<InforSchoolServeCadreChildAdapter.ViewHolder>{

    private Context mContext;
    private List<InforScCommonListMold> datas;
    private LayoutInflater inflater;


    public InforSchoolServeCadreChildAdapter(Context context,List<InforScCommonListMold> data) {
        datas = (data == null ? new ArrayList<InforScCommonListMold>() : data);
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * The full refresh also recomputes which row is last and therefore which row drops its
     * divider.
     */
    public void setData(List<InforScCommonListMold> data) {
        datas = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        InforScCommonListMold info = datas.get(position);
        // Only the final position gets a plain white background, and the rest get the bottom line
        // drawable. With 3 items, positions 0 and 1 show a divider and position 2 does not.
        if (datas.size()==position+1){
            holder.totalLL.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.totalLL.setBackground(mContext.getResources().getDrawable(R.drawable.bottom_line_bg));
        }

        // Joins the two names with a middle dot, so A and B give "A · B". The time line reads
        // 时间：start - end.
        holder.mTitle.setText(info.getSname()+" · "+info.getDname());

        holder.mTime.setText("时间：" + info.getStarttime() + " - " + info.getEndtime());
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_infor_sc_serve_cadre_child,parent,false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets a distinct view type, so holders are not shared between positions.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout totalLL;
        TextView mTitle;
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            totalLL = itemView.findViewById(R.id.total_ll);
            mTitle = itemView.findViewById(R.id.tv_child_title);
            mTime = itemView.findViewById(R.id.tv_child_time);
        }
    }
}
