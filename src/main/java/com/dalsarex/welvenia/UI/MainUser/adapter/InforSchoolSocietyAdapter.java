/*
 * Lists InforScCommonListMold entries with a name and a time, and shows a single placeholder row
 * from nullrelative when it gets a null or empty list. mData and mEmptyType together decide the
 * rows: getItemCount is mData.size() + mEmptyType, and getItemViewType reports EMPTY_VIEW for
 * every position while the placeholder is on. setData first clears the old rows. It then either
 * removes the placeholder and inserts the new rows, or adds the placeholder, sending a ranged
 * notification for each step.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.InforScCommonListMold;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolSocietyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<InforScCommonListMold> datas;
    private LayoutInflater inflater;

    /**
     * This value is also the one row added to getItemCount once mEmptyType is set to it.
     */
    private final int  EMPTY_VIEW = 1; //空数据
    private final List<InforScCommonListMold> mData;
    /**
     * Only setData changes this value; when it is EMPTY_VIEW, the placeholder occupies position 0.
     */
    private int mEmptyType = 0; //代表什么都不显示

    public InforSchoolSocietyAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }


    /**
     * Example: going from the placeholder to 2 items removes nothing from mData, removes the
     * placeholder at 0, and inserts positions 0 and 1, so the count goes 1 → 0 → 2.
     */
    public void setData(List<InforScCommonListMold> list) {
        // The old rows are removed and announced first, so every later notification starts from an
        // adapter with only the placeholder or nothing.
        if(!mData.isEmpty()) {
            int sieze = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, sieze);
        }
        if(list != null && !list.isEmpty()) {
            // The placeholder is removed before the new rows are inserted at position 0, so they
            // never overlap.
            if(mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            // The entries are copied into the adapter's own final list rather than keeping the
            // caller's list.
            mData.addAll(list);
            notifyItemRangeInserted(0, list.size());
        } else {
            // Stops a repeated empty load from announcing a second placeholder insert.
            if(mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Data rows use item_infor_sc_society; the placeholder gets NUllViewHoulder with nothing
        // to bind.
        return EMPTY_VIEW != viewType ? new ViewHolder(inflater.inflate(R.layout.item_infor_sc_society, parent, false)) : new NUllViewHoulder(inflater.inflate(R.layout.nullrelative, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The default type is 0, so data rows never take the placeholder's type.
        return mEmptyType != EMPTY_VIEW ? super.getItemViewType(position) : EMPTY_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The placeholder row needs no binding.
        if(EMPTY_VIEW == viewType) {

        } else {
            // The position indexes mData directly, because setData turns the placeholder on only
            // when mData is left empty, so the two never coexist.
            InforScCommonListMold bean = mData.get(position);
            ((ViewHolder)holder).titleName.setText(bean.getSname());
            ((ViewHolder)holder).mTime.setText("时间：" + bean.getStarttime() + " - " + bean.getEndtime());
        }
    }

    @Override
    public int getItemCount() {
        // For example, an empty load gives 0 + 1 = 1 row, and three entries give 3 + 0 = 3.
        if (null != mData) {
            return mData.size() + mEmptyType;
        } else {
            return mEmptyType;
        }
    }

    // ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleName;
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            titleName = (TextView) itemView.findViewById(R.id.tv_title);
            mTime = (TextView) itemView.findViewById(R.id.tv_child_time);
        }

    }

    /**
     * The placeholder layout is static, so this holder keeps no view references.
     */
    class NUllViewHoulder extends RecyclerView.ViewHolder {
        public NUllViewHoulder(View itemView) {
            super(itemView);
        }
    }
}
