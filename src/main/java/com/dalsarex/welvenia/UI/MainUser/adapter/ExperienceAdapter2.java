/*
 * Shows Nvq records in a RecyclerView, or a single placeholder row inflated from nullrelative when
 * the list it is given is null or empty. Two values decide the rows: mData, which is the adapter's
 * own list, and mEmptyType, which is 0 or EMPLY_VIEW. getItemCount adds mEmptyType to the data
 * size, and getItemViewType returns EMPLY_VIEW for every position while the placeholder is on.
 * setdatanvplist keeps the two values in step and sends ranged insert and remove notifications
 * rather than a full refresh.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.Nvq;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.NullDataRelative;

import java.util.ArrayList;
import java.util.List;

/**
 * 职称
 */

public class ExperienceAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * View-type id of the placeholder; it is also the row count the placeholder adds, because
     * mEmptyType takes this value.
     */
    private final int EMPLY_VIEW = 1;
    private final List<Nvq> mData;
    private LayoutInflater inflater;
    /**
     * 0 means there is no placeholder row; EMPLY_VIEW (1) means one placeholder row at position 0.
     */
    private int mEmptyType = 0;


    public ExperienceAdapter2(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    /**
     * Example: going from 3 records to an empty list removes positions 0 to 2, then inserts the
     * placeholder at 0, so the count goes 3 → 0 → 1.
     */
    public void setdatanvplist(List<Nvq> data) {
        // Clearing and announcing the removal first keeps getItemCount in line with what each
        // notification reports.
        if(!mData.isEmpty()) {
            int sieze = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, sieze);
        }
        if (data != null && !data.isEmpty()) {
            // The placeholder's removal at position 0 is announced before the new rows are
            // inserted at the same position.
            if(mEmptyType == EMPLY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            // Copies the elements into mData, so later changes to the caller's list structure do
            // not change the rows.
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        } else {
            // This guard stops a second placeholder insert from being announced when an empty list
            // arrives twice in a row.
            if(mEmptyType != EMPLY_VIEW) {
                mEmptyType = EMPLY_VIEW;
                notifyItemInserted(0);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Data rows use the record layout; the placeholder gets an ItemViewHolder with nothing to
        // bind.
        return EMPLY_VIEW != viewType ? new experienceviewhoulder(inflater.inflate(R.layout.experienceviewhoulder, parent, false)) : new ItemViewHolder(inflater.inflate(R.layout.nullrelative, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if(EMPLY_VIEW == viewType ) {
        } else {
            ((experienceviewhoulder)holder).title.setText(mData.get(position).getTitle());
            ((experienceviewhoulder)holder).jibie.setText(mData.get(position).getName());
            // Any null date leaves the time line empty. Only when both dates are present does the
            // last check write the prefix, with start and end joined by "/".
            if (mData.get(position).getStartTimeStr() == null && mData.get(position).getEndTimeStr() == null) {
                ((experienceviewhoulder) holder).renzhitime.setText("");
            }
            if (mData.get(position).getStartTimeStr() == null) {
                ((experienceviewhoulder) holder).renzhitime.setText("");
            }
            if (mData.get(position).getEndTimeStr() == null) {
                ((experienceviewhoulder) holder).renzhitime.setText("");
            }
            if (mData.get(position).getStartTimeStr() != null && mData.get(position).getEndTimeStr() != null) {
                ((experienceviewhoulder) holder).renzhitime.setText("获证日期:" + mData.get(position).getStartTimeStr() + "/" + mData.get(position).getEndTimeStr());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The base adapter returns 0 here, so data rows are type 0 and never collide with
        // EMPLY_VIEW.
        return mEmptyType != EMPLY_VIEW ? super.getItemViewType(position) : EMPLY_VIEW;
    }

    @Override
    public int getItemCount() {
        // For example, an empty list gives 0 + 1 = 1 row, and five records give 5 + 0 = 5.
        if (null != mData) {
            return mData.size() + mEmptyType;
        } else {
            return mEmptyType;
        }
    }

    class experienceviewhoulder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView jibie;
        private TextView renzhitime;
        private LinearLayout linears;
        private NullDataRelative nulldata;

        public experienceviewhoulder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            jibie = itemView.findViewById(R.id.jibie);
            renzhitime = itemView.findViewById(R.id.renzhitime);
            linears = itemView.findViewById(R.id.linears);
            nulldata = itemView.findViewById(R.id.nulldata);
        }
    }

    /**
     * The placeholder layout is static, so this holder keeps no view references.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder( View itemView) {
            super(itemView);
        }
    }


}
