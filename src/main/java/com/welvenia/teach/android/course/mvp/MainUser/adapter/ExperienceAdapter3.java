/*
 * Lists Trainingrecord entries in a RecyclerView and shows one placeholder row when the list is
 * empty. setdatatrainingrecords copies the given items into the final mData and keeps mEmptyType,
 * either 0 or 1, in step with it. getItemCount adds mEmptyType to the data size, and
 * getItemViewType reports the placeholder type while that flag is set. The create and bind methods
 * branch on that type: the placeholder uses the nullrelative layout with no binding, and real rows
 * show the title, the name and the training period.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.course.Model.MainUser.Trainingrecord;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int EMPLY_VIEW = 1;
    /**
     * A value of 1 is at once the placeholder view type and the one extra row counted by
     * getItemCount.
     */
    private int mEmptyType = 0;
    private Context context;
    private LayoutInflater inflater;
    private final List<Trainingrecord> mData;

    public ExperienceAdapter3(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        mData = new ArrayList<>();
    }

    /**
     * Notifications are sent in an order that keeps them matched to the count. With 2 old rows and
     * 5 new rows, rows 0-2 are removed and then 5 are inserted. With 2 old rows and a null list,
     * rows 0-2 are removed and then one placeholder is inserted at 0. If the placeholder is
     * already shown and another empty list arrives, nothing is notified.
     */
    public void setdatatrainingrecords(List<Trainingrecord> list) {
        if (!mData.isEmpty()) {
            int size = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, size);
        }
        if (list != null && !list.isEmpty()){
            //如果之前是空布局状态
            if (mEmptyType == EMPLY_VIEW){
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            // Copying the elements means the adapter keeps its own snapshot of the records passed
            // in.
            mData.addAll(list);
            notifyItemRangeInserted(0,list.size());
        }else {
            if (mEmptyType != EMPLY_VIEW){
                mEmptyType = EMPLY_VIEW;
                notifyItemInserted(0);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (EMPLY_VIEW != viewType) {
            return new experienceviewhoulder(inflater.inflate(R.layout.experienceviewhoulder, parent, false));
        } else {
            return new ItemViewHolder(inflater.inflate(R.layout.nullrelative, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A placeholder holder needs nothing bound.
        if (EMPLY_VIEW == getItemViewType(position)) {
        } else {
            experienceviewhoulder viewholder = (experienceviewhoulder) holder;
            viewholder.title.setText(mData.get(position).getTitle());

            viewholder.jibie.setText(mData.get(position).getName());
            // Only a record with both start and end present gets text, for example 培训时间:2020/2021.
            // A missing side clears the field, so a recycled holder never shows a stale period.
            if (mData.get(position).getStartTimeStr() == null && mData.get(position).getEndTimeStr() == null ){
                viewholder.renzhitime.setText("");

            }
            if (mData.get(position).getStartTimeStr() == null ){
                viewholder.renzhitime.setText("");
            }
            if (mData.get(position).getEndTimeStr() == null ){
                viewholder.renzhitime.setText("");
            }
            if (mData.get(position).getStartTimeStr() != null && mData.get(position).getEndTimeStr() != null ){
                viewholder.renzhitime.setText("培训时间:" + mData.get(position).getStartTimeStr() + "/" + mData.get(position).getEndTimeStr());
            }

        }
    }
    @Override
    public int getItemViewType(int position) {
        // Content rows fall back to type 0 from super, which keeps them apart from the placeholder
        // type 1 in onCreateViewHolder.
        if (mEmptyType == EMPLY_VIEW){
            return EMPLY_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count is the record count plus the placeholder flag: 0 records gives 1 row, and 4
        // records give 4.
        return mData!=null?mData.size()+mEmptyType:mEmptyType;
    }

    class experienceviewhoulder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView jibie;
        private TextView renzhitime;
        private LinearLayout linears;
        private NullDataRelative nulldata;

        public experienceviewhoulder(final View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            jibie = (TextView) itemView.findViewById(R.id.jibie);
            renzhitime = (TextView) itemView.findViewById(R.id.renzhitime);
            linears = (LinearLayout) itemView.findViewById(R.id.linears);
            nulldata = itemView.findViewById(R.id.nulldata);



        }


    }

    /**
     * 空布局的ViewHolder
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View view) {
            super(view);
        }
    }

}
