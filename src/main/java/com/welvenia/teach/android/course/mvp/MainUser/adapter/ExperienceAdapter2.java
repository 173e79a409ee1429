/*
 * Lists Nvq certificate records in a RecyclerView and falls back to a single placeholder row when
 * there is no data. setdatanvplist is the only way data enters: it copies the incoming items into
 * the adapter's own mData and sends a notification for each change. mEmptyType (0 or 1) is added
 * to the item count and switches getItemViewType to the placeholder type. onCreateViewHolder and
 * onBindViewHolder branch on that type, inflating the nullrelative layout for the placeholder and
 * otherwise binding the title, the name and the date range.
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
import com.welvenia.teach.android.course.Model.MainUser.Nvq;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int EMPLY_VIEW = 1;
    /**
     * Serves as both a flag and a row count: 1 adds exactly one placeholder row in getItemCount,
     * and 0 adds none.
     */
    private int mEmptyType = 0;
    private Context context;
    private LayoutInflater inflater;
    private final List<Nvq> mData;

    public ExperienceAdapter2(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        mData = new ArrayList<>();

    }

    /**
     * Each notification matches the item count at that moment. With 3 rows shown and a list of 2
     * arriving, rows 0-3 are removed (count 0) and then 2 are inserted (count 2). With 3 rows
     * shown and an empty list arriving, rows 0-3 are removed and then the placeholder is inserted
     * at 0 (count 1). With the placeholder shown and 2 items arriving, mData is already empty, so
     * row 0 is removed before the 2 are inserted.
     */
    public void setdatanvplist(List<Nvq> list) {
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
            // The elements are copied into mData, so later edits to the caller's list reach this
            // adapter only through another call.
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
        // The placeholder layout is static, so this branch binds nothing.
        if (EMPLY_VIEW == getItemViewType(position)) {
        } else {
            experienceviewhoulder viewholder = (experienceviewhoulder) holder;
            viewholder.title.setText(mData.get(position).getTitle());

            viewholder.jibie.setText(mData.get(position).getName());

            // Taken together, the four checks show the date text only when both start and end are
            // non-null, for example 获证日期:2019/2022. If either is null the text is cleared, which
            // also wipes text left on a recycled holder.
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
                viewholder.renzhitime.setText("获证日期:" + mData.get(position).getStartTimeStr() + "/" + mData.get(position).getEndTimeStr());
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // While the placeholder is active, its single row gets type 1. Otherwise the default type
        // 0 from super is returned, which differs from EMPLY_VIEW, so content rows get the
        // certificate layout.
        if (mEmptyType == EMPLY_VIEW){
            return EMPLY_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // mData is final and created in the constructor, so the count is the data size plus 0 or
        // 1.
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
    class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View view) {
            super(view);
        }
    }



}
