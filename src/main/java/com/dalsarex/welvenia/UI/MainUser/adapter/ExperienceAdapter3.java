/*
 * Lists Trainingrecord entries in a RecyclerView, and switches to a single nullrelative
 * placeholder row when the list it gets is null or empty. The placeholder is tracked by mEmptyType
 * and the records by the adapter-owned mData. getItemCount returns their sum, and getItemViewType
 * marks every position as the placeholder while mEmptyType is set. setdatatrainingrecords changes
 * both values step by step and sends a matching ranged notification for each step, so the
 * RecyclerView's idea of the rows never drifts from getItemCount.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.Trainingrecord;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.NullDataRelative;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训记录
 */

public class ExperienceAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Used both as the placeholder's view-type id and as the one extra row that mEmptyType adds to
     * the count.
     */
    private final int EMPLY_VIEW = 1;
    private final List<Trainingrecord> mData;
    private LayoutInflater inflater;
    /**
     * 0 means no placeholder row; EMPLY_VIEW means one placeholder row sits at position 0.
     */
    private int mEmptyType = 0;

    public ExperienceAdapter3(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    /**
     * Example: going from an empty state to 4 records removes nothing, removes the placeholder at
     * 0, then inserts positions 0 to 3, so the count goes 1 → 0 → 4.
     */
    public void setdatatrainingrecords(List<Trainingrecord> data) {
        // The old rows are dropped and announced before anything else, so every later notification
        // works on an empty adapter.
        if(!mData.isEmpty()) {
            int sieze = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, sieze);
        }
        if (data != null && !data.isEmpty()) {
            // Turning the placeholder off first means the records can be inserted from position 0
            // without overlapping it.
            if(mEmptyType == EMPLY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            // The elements are copied into the adapter's own list, so the caller can reuse or
            // change its list afterwards.
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        } else {
            // Skips announcing the placeholder again when it is already on, for example after two
            // empty loads in a row.
            if(mEmptyType != EMPLY_VIEW) {
                mEmptyType = EMPLY_VIEW;
                notifyItemInserted(0);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than EMPLY_VIEW gets the record layout.
        return EMPLY_VIEW != viewType ? new experienceviewhoulder(inflater.inflate(R.layout.experienceviewhoulder, parent, false)) : new ItemViewHolder(inflater.inflate(R.layout.nullrelative, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The placeholder row has nothing to fill.
        if(EMPLY_VIEW == viewType ) {
        } else {
            ((experienceviewhoulder)holder).title.setText(mData.get(position).getTitle());
            ((experienceviewhoulder)holder).jibie.setText(mData.get(position).getName());
            // Whenever either date is null the time text is cleared; the final check writes the
            // training-time prefix with "start/end" only when both dates exist.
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
                ((experienceviewhoulder) holder).renzhitime.setText("培训时间:" + mData.get(position).getStartTimeStr() + "/" + mData.get(position).getEndTimeStr());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The default type is 0, which is distinct from EMPLY_VIEW, so records and the placeholder
        // never share holders.
        return mEmptyType != EMPLY_VIEW ? super.getItemViewType(position) : EMPLY_VIEW;
    }

    @Override
    public int getItemCount() {
        // Data size plus the placeholder flag, for example 0 + 1 for an empty load.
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

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
