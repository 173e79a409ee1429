/*
 * Binds the entries of one group as rows, each with a "sname · dname" title and a "时间：start - end"
 * line. The last row gets a plain white background and every other row gets the bottom_line_bg
 * drawable, so no separator line follows the final entry. A null list passed to the constructor
 * becomes an empty list. setData swaps the list and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.Model.MainUser.InforScCommonListMold;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolServeCadreChildAdapter extends RecyclerView.Adapter<InforSchoolServeCadreChildAdapter.ViewHolder> {
    
    /**
     * Must stay non-null after setData, because getItemCount calls size() on it directly.
     */
    private List<InforScCommonListMold> datas;
    private Context mContext;
    private LayoutInflater inflater;

    public InforSchoolServeCadreChildAdapter(Context context, List<InforScCommonListMold> list){
        if (list == null)
            datas = new ArrayList<>();
        else
            datas = list;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<InforScCommonListMold> list){
        datas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InforSchoolServeCadreChildAdapter.ViewHolder holder, int position) {
        InforScCommonListMold model = datas.get(position);

        //设置背景、隐藏最后一行的下划线
        if (datas.size() == position + 1) {
            holder.totalLL.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.totalLL.setBackground(mContext.getResources().getDrawable(R.drawable.bottom_line_bg));
        }

        holder.mTitle.setText(model.getSname() +" · "+model.getDname());
        holder.mTime.setText("时间：" +model.getStarttime() +" - " +model.getEndtime());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View layout = inflater.inflate(R.layout.item_infor_sc_serve_cadre_child,viewGroup,false);// 一行对应的layout文件
        ViewHolder nh = new ViewHolder(layout); //新建一个ViewHodler
        return nh;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are not shared between positions. The
        // type argument is ignored when inflating.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout totalLL;
        TextView mTitle;
        TextView mTime;
        public ViewHolder(View view){
            super(view);
            totalLL = view.findViewById(R.id.total_ll);
            mTitle = view.findViewById(R.id.tv_child_title);
            mTime = view.findViewById(R.id.tv_child_time);
        }
    }
}
