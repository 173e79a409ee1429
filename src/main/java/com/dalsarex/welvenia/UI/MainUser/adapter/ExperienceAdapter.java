/*
 * Shows Trackrecord entries, each with a title, a name and a tenure time range, or a single
 * placeholder row when given no records. The adapter owns mData, and only setdatatrackrecords
 * changes it. That method clears and refills the list with item notifications that match
 * getItemCount at each step. While mEmptyType is 1, mData is empty, the count is 1 and every
 * position reports view type 1, which onCreateViewHolder maps to the placeholder layout.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.Trackrecord;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.NullDataRelative;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private final List<Trackrecord> mData;
    /**
     * This must equal the value getItemViewType returns in the empty state, which is 1.
     */
    private  final int EMPLY_VIEW = 1;
    private String typepass;
    // 1 while a single empty placeholder row is shown, otherwise 0
    private int mEmptyType = 0;

    public ExperienceAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        mData = new ArrayList<Trackrecord>();
    }


    /**
     * Three traces. With 3 rows shown and 2 records passed, it notifies 3 removed from 0, leaves
     * mEmptyType at 0, then notifies 2 inserted at 0. With the placeholder shown and 2 records
     * passed, there is nothing to clear, so it removes the placeholder at 0, then inserts 2. With
     * 3 rows shown and null passed, it removes 3, then inserts the placeholder at 0, giving a
     * count of 1.
     */
    public void setdatatrackrecords(List<Trackrecord> trackrecord) {
        // Old rows are removed and notified before mEmptyType changes, so each notification
        // matches the count getItemCount reports at that moment.
        if (!mData.isEmpty()) {
            int sieze = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, sieze);
        }
        if ((null == trackrecord || trackrecord.isEmpty())) {
            // This guard keeps a second empty call from inserting a second placeholder.
            if (mEmptyType != 1) {
                mEmptyType = 1;
                notifyItemInserted(0);
            }
        } else {
            if (mEmptyType == 1) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            // The records are copied into mData, so later adds or removes on the caller's list
            // don't reach the adapter.
            mData.addAll(trackrecord);
            notifyItemRangeInserted(0, trackrecord.size());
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
            nulldata=itemView.findViewById(R.id.nulldata);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
    public void setEmpty(){

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than EMPLY_VIEW, which in practice is 0, gets a record row. Type 1 gets
        // the placeholder, which binding leaves untouched.
        return  EMPLY_VIEW!=viewType? new experienceviewhoulder(inflater.inflate(R.layout.experienceviewhoulder, parent, false))
                :new ItemViewHolder(inflater.inflate(R.layout.nullrelative, parent, false))
                ;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);

        if(EMPLY_VIEW!=itemViewType ) {
            ((experienceviewhoulder) holder).title.setText(mData.get(position).getTitle());
            ((experienceviewhoulder) holder).jibie.setText(mData.get(position).getName());
            // Any missing endpoint clears the text, so a reused row shows no earlier range. The
            // text is set only when both are present: start "A" and end "B" give "任职时间:A/B".
            if (mData.get(position).getStartTimeStr()== null&&mData.get(position).getEndTimeStr()==null){
                ((experienceviewhoulder) holder).renzhitime.setText("");
            }
            if (mData.get(position).getStartTimeStr() == null ) {
                ((experienceviewhoulder) holder).renzhitime.setText("");

            }
            if (mData.get(position).getEndTimeStr() == null) {
                ((experienceviewhoulder) holder).renzhitime.setText("");

            }
            if (mData.get(position).getStartTimeStr() != null && mData.get(position).getEndTimeStr() != null) {
                ((experienceviewhoulder) holder).renzhitime.setText("任职时间:"+mData.get(position).getStartTimeStr() + "/" + mData.get(position).getEndTimeStr());
            }


        }
    }

    @Override
    public int getItemViewType(int position) {
        // Outside the empty state this returns RecyclerView's default type, 0.
        return  mEmptyType == 1 ? 1 : super.getItemViewType(position);
    }
    @Override
    public int getItemCount() {
        // mData is final and never null, so the count is its size, or 1 while the placeholder is
        // shown.
        return mData != null ?
                mData.size() + mEmptyType : mEmptyType;
    }
}
