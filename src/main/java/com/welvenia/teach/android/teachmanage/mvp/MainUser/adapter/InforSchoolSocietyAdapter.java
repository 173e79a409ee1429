/*
 * Lists entries with a name and a time range, or shows a single placeholder row from the
 * nullrelative layout when there is nothing to show. mEmptyType is either 0 or EMPTY_VIEW (1) and
 * doubles as the placeholder's row count, so the item count is the data size plus that flag.
 * setData applies every change through item-level notify calls, which keep the count the adapter
 * reports in step with mData at each step.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.Model.MainUser.InforScCommonListMold;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolSocietyAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    private List<InforScCommonListMold> datas;
    private Context mContext;
    private LayoutInflater inflater;
    private final int EMPTY_VIEW = 1;
    private final List<InforScCommonListMold> mData;
    /**
     * 0 while data rows exist and 1 while the placeholder is showing. The value is added straight
     * into the item count.
     */
    private int mEmptyType = 0;

    public InforSchoolSocietyAdapter(Context context){
        mContext = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<InforScCommonListMold> list){
        // Old rows are removed first, so the inserts that follow always start at position 0 of an
        // empty list.
        if (!mData.isEmpty()) {
            int size = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, size);
        }

        if (list == null || list.isEmpty()){
            // Notifies only when the placeholder was not already shown, so repeated empty updates
            // never insert a second placeholder row.
            if (mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);
            }
        } else {
            // The placeholder is removed before new rows go in. Example with the placeholder
            // showing and 3 new entries: row 0 is removed, then rows 0 to 2 are inserted, leaving
            // a count of 3 + 0.
            if (mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }

            mData.addAll(list);

            notifyItemRangeInserted(0, list.size());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (EMPTY_VIEW != i) {
            View layout = inflater.inflate(R.layout.item_infor_sc_society,viewGroup,false);// 一行对应的layout文件
            ViewHolder nh = new ViewHolder(layout); //新建一个ViewHodler
            return nh;
        } else {
            View layout = inflater.inflate(R.layout.nullrelative,viewGroup,false);// 一行对应的layout文件
            NUllViewHoulder nh = new NUllViewHoulder(layout); //新建一个ViewHodler
            return nh;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // While the placeholder flag is set, every position reports EMPTY_VIEW. Otherwise the
        // default type 0 is returned, which onCreateViewHolder treats as a data row.
        if (mEmptyType == EMPTY_VIEW) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has nothing to bind.
        if (EMPTY_VIEW != getItemViewType(position)) {
            InforScCommonListMold model = mData.get(position);
            ViewHolder myholder = (ViewHolder)holder;
            myholder.titleName.setText(model.getSname());
            myholder.mTime.setText("时间：" +model.getStarttime() +" - " +model.getEndtime());
        }
    }

    @Override
    public int getItemCount() {
        // mData is final and created in the constructor, so this works out to mData.size() +
        // mEmptyType. Example: no entries gives 0 + 1 = 1 row, and five entries give 5 + 0 = 5.
        return (mData != null ? mData.size() + mEmptyType : mEmptyType);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView titleName;
        TextView mTime;
        public ViewHolder(View view){
            super(view);
            titleName = view.findViewById(R.id.tv_title);
            mTime = view.findViewById(R.id.tv_child_time);
        }
    }

    class NUllViewHoulder extends RecyclerView.ViewHolder{
        public NUllViewHoulder(View view){
            super(view);
        }
    }
}
