/*
 * Lists InforScCommonListMold entries as a name and a time range, with a single placeholder row
 * when there is nothing to show. setData copies incoming entries into the final mData and updates
 * mEmptyType, either 0 or 1, sending notifications in an order that matches the count at each
 * step. getItemCount adds that flag to the data size, and getItemViewType returns the placeholder
 * type while it is set. onCreateViewHolder then inflates either the society row layout or
 * nullrelative.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.course.Model.MainUser.InforScCommonListMold;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolSocietyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int EMPTY_VIEW = 1;
    /**
     * Counts as one extra row when it equals EMPTY_VIEW, and as none when it is 0.
     */
    private int mEmptyType = 0;
    private Context mContext;
    private final List<InforScCommonListMold> mData;
    private LayoutInflater inflater;

    private List<InforScCommonListMold> datas;


    public InforSchoolSocietyAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Old rows are removed first, then the placeholder or the new rows are added. With 2 rows
     * shown and 3 arriving, rows 0-2 are removed and then 3 are inserted. With the placeholder
     * shown and 3 arriving, row 0 is removed and then 3 are inserted. An empty or null list while
     * the placeholder is already shown sends nothing.
     */
    public void setData(List<InforScCommonListMold> data){
        if(!mData.isEmpty()){
            int size = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0,size);
        }
        if(data!=null && !data.isEmpty()){
            //如果之前是空布局状态
            if(mEmptyType == EMPTY_VIEW){
                mEmptyType=0;
                notifyItemRemoved(0);
            }
            // The adapter keeps copies of the element references, so later changes to the caller's
            // list are not seen until setData runs again.
            mData.addAll(data);
            notifyItemRangeInserted(0,data.size());
        }else{
            if(mEmptyType!= EMPTY_VIEW){
                mEmptyType=EMPTY_VIEW;
                notifyItemInserted(0);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(EMPTY_VIEW!=viewType){
            return new ViewHolder(inflater.inflate(R.layout.item_infor_sc_society,viewGroup,false));
        }else{
            return new NUllViewHoulder(inflater.inflate(R.layout.nullrelative,viewGroup,false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Content rows return type 0 from super, so they always differ from EMPTY_VIEW and get the
        // society layout.
        if(mEmptyType==EMPTY_VIEW){
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        // The placeholder row has no data to bind.
        if (EMPTY_VIEW == getItemViewType(position)) {

        } else {

            InforScCommonListMold info = mData.get(position);
            ViewHolder holder = (ViewHolder)viewHolder;
            holder.titleName.setText(info.getSname());
            // Produces text such as 时间：2018 - 2020; a null start or end is concatenated as the
            // text null.
            holder.mTime.setText("时间：" + info.getStarttime() + " - " + info.getEndtime());

        }

    }

    @Override
    public int getItemCount() {
        // For example, 0 entries give 1 placeholder row, and 3 entries give 3 rows.
        return mData != null ? mData.size() + mEmptyType : mEmptyType;
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        TextView  titleName;

        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            titleName = itemView.findViewById(R.id.tv_title);
            mTime = itemView.findViewById(R.id.tv_child_time);
        }
    }

    class NUllViewHoulder extends RecyclerView.ViewHolder{

        public NUllViewHoulder(View itemView) {
            super(itemView);
        }
    }

}
