/*
 * Lists society records by name and time, or a single placeholder row when there are none. setData
 * clears and announces the old rows, then either inserts the new ones or switches on the
 * placeholder. mEmptyType (0 or EMPTY_VIEW) is added in getItemCount, so the placeholder occupies
 * position 0, and getItemViewType reports EMPTY_VIEW for it. onCreateViewHolder chooses the layout
 * from that type, and onBindViewHolder fills only record rows.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.InforScCommonListMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolSocietyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private final List<InforScCommonListMold> mData;
    /**
     * View type of the placeholder; its value 1 also equals the one extra row it adds to the
     * count.
     */
    private final int EMPTY_VIEW = 1;
    private int mEmptyType = 0;

    public InforSchoolSocietyAdapter(Context mContext) {
        this.mContext=mContext;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<InforScCommonListMold> mInforScCommonListMoldList) {
        // Removal is announced before insertion so each notification matches the current count;
        // e.g. 2 old and 5 new records yield remove 0..1, then insert 0..4.
        if (!mData.isEmpty()) {
            int size = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, size);
        }
        if (mInforScCommonListMoldList != null && !mInforScCommonListMoldList.isEmpty()) {
            // Leaving the placeholder first frees position 0 for the inserted records.
            if (mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(mInforScCommonListMoldList);
            notifyItemRangeInserted(0,mInforScCommonListMoldList.size());
        } else {
            // Skipped when the placeholder is already shown, so repeated empty updates do not
            // insert a second one.
            if (mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (EMPTY_VIEW != viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_infor_sc_society, parent, false));
        } else {
            return new NUllViewHoulder(inflater.inflate(R.layout.nullrelative, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mEmptyType == EMPTY_VIEW)
            return EMPTY_VIEW;

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has no fields to fill, and mData is empty at that point.
        if (EMPTY_VIEW != getItemViewType(position)) {
            InforScCommonListMold mInforScCommonListMold = mData.get(position);
            ((ViewHolder) holder).titleName.setText(mInforScCommonListMold.getSname());
            ((ViewHolder) holder).mTime.setText("时间："+mInforScCommonListMold.getStarttime()+" - "+mInforScCommonListMold.getEndtime());
        }
    }

    @Override
    public int getItemCount() {
        // 空数据时多出一项用于显示空视图
        if (mData != null) {
            return mData.size() + mEmptyType;
        } else {
            return mEmptyType;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleName;
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            titleName = itemView.findViewById(R.id.tv_title);
            mTime = itemView.findViewById(R.id.tv_child_time);
        }
    }

    class NUllViewHoulder extends RecyclerView.ViewHolder {

        public NUllViewHoulder(View itemView) {
            super(itemView);
        }
    }
}
