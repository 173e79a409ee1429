/*
 * A plain RecyclerView adapter that lists label/value pairs from SpstBean. Each row shows the
 * label on the left and puts the value either on the right or, for one label, underneath it. The
 * list can be swapped later through setDataList, which redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

public class UseCarInfoAdapter extends RecyclerView.Adapter<UseCarInfoAdapter.ViewHolder> {
    /**
     * The constructor always overwrites this empty default with the caller's list.
     */
    private List<SpstBean> dataList = new ArrayList<>();
    private Context mContext;

    public UseCarInfoAdapter(Context context, List<SpstBean> data) {
        mContext = context;
        // Only the reference is kept, so later changes to the caller's list appear here only after
        // a notify call.
        this.dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemRoot = LayoutInflater.from(mContext).inflate(R.layout.item_use_car_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemRoot);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SpstBean bean = dataList.get(position);
        String sp = bean.getSp();
        holder.tv_left.setText(sp);
        // A null or empty label falls into the first branch, and only an exact match of the reason
        // label takes the bottom layout. Both branches set the visibility of both value views
        // because recycled rows keep whatever the previous binding left.
        if(TextUtils.isEmpty(sp) || !sp.equals("用车事由")){
            holder.tv_right.setText(bean.getSt());
            holder.tv_right.setVisibility(View.VISIBLE);
            holder.tv_bottom.setVisibility(View.GONE);
        }else{
            holder.tv_bottom.setText(bean.getSt());
            holder.tv_bottom.setVisibility(View.VISIBLE);
            holder.tv_right.setVisibility(View.GONE);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row and does not animate individual changes.
     */
    public void setDataList(List<SpstBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_left;
        private TextView tv_right;
        private TextView tv_bottom;

        /**
         * The three views are looked up once for each holder and reused every time it is rebound.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_left = itemView.findViewById(R.id.tv_left);
            tv_right = itemView.findViewById(R.id.tv_right);
            tv_bottom = itemView.findViewById(R.id.tv_bottom);
        }
    }
}
