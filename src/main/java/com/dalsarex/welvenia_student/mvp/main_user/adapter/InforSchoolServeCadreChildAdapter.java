/*
 * Lists the entries of one group inside InforSchoolServeCadreAdapter, each row showing two names
 * joined by a dot and a start–end time. Every row except the last gets a bottom-line background,
 * and the last gets plain white. A null list given to the constructor becomes empty, while setData
 * stores its list unchanged and redraws all rows.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.InforScCommonListMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolServeCadreChildAdapter extends RecyclerView.Adapter<InforSchoolServeCadreChildAdapter.ViewHolder>{
    private Context mContext;
    private LayoutInflater inflater;
    private List<InforScCommonListMold> datas;

    public InforSchoolServeCadreChildAdapter(Context context, List<InforScCommonListMold> delist) {
        this.datas = delist==null?new ArrayList<>():delist;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<InforScCommonListMold> delist) {
        this.datas = delist;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InforScCommonListMold child = datas.get(position);
        // Last-row test: with 3 entries, position 2 satisfies 3 == 2 + 1. Both branches set a
        // background, so a holder never keeps the other style.
        if (datas.size() == position + 1) {
            holder.totalLL.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.totalLL.setBackground(mContext.getResources().getDrawable(R.drawable.bottom_line_bg));
        }
        // String concatenation prints a null name as "null".
        holder.mTitle.setText(child.getSname()+" · "+child.getDname());
        // Produces e.g. "时间：start - end" from the raw start and end values.
        holder.mTime.setText("时间："+child.getStarttime()+" - "+child.getEndtime());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_infor_sc_serve_cadre_child, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position, as in the parent adapter.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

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
