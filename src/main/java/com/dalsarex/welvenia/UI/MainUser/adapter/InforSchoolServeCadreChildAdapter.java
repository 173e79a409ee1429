/*
 * Lists InforScCommonListMold entries as rows showing two names joined by " · " and a start-to-end
 * time, and serves as the nested list inside InforSchoolServeCadreAdapter rows. The last row gets
 * a plain white background and each earlier row gets bottom_line_bg, so a divider shows between
 * rows but not after the last one.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.InforScCommonListMold;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolServeCadreChildAdapter extends RecyclerView.Adapter<InforSchoolServeCadreChildAdapter.ViewHolder> {

    private Context mContext;
    private List<InforScCommonListMold> datas;
    private LayoutInflater inflater;

    public InforSchoolServeCadreChildAdapter(Context context, List<InforScCommonListMold> datas) {
        // A null list becomes an empty one, so a parent entry with no children simply shows zero
        // rows.
        this.datas = datas == null ? new ArrayList<InforScCommonListMold>() : datas;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<InforScCommonListMold> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        InforScCommonListMold bean = datas.get(position);
        // Example: with 3 items, positions 0 and 1 get bottom_line_bg, and position 2 matches size
        // == 2 + 1 and turns white. Both branches set a background, so a recycled row never keeps
        // the wrong one.
        if (datas.size() == (position + 1)) {
            viewHolder.totalLL.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.totalLL.setBackground(mContext.getResources().getDrawable(R.drawable.bottom_line_bg));
        }
        viewHolder.mTitle.setText(bean.getSname() + " · " + bean.getDname());
        // The times are joined with " - " after the prefix; a null time is printed as "null".
        viewHolder.mTime.setText("时间：" + bean.getStarttime() + " - " + bean.getEndtime());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the last row and the others never swap holders.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        return new ViewHolder(inflater.inflate(R.layout.item_infor_sc_serve_cadre_child, parent, false));
    }

    // ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout totalLL;
        TextView mTitle;
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Caches the row container whose background marks the last row, plus the two text
            // views.
            totalLL = (LinearLayout) itemView.findViewById(R.id.total_ll);
            mTitle = (TextView) itemView.findViewById(R.id.tv_child_title);
            mTime = (TextView) itemView.findViewById(R.id.tv_child_time);
        }

    }
}
