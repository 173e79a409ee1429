/*
 * Lists education records in a RecyclerView and shows one placeholder row when setData is given
 * null or an empty list. setData clears the internal copy, notifies the removal, then either
 * inserts the placeholder or drops it and inserts the new entries, so the notifications always
 * track getItemCount. mEmptyType drives the item count, the view type and the choice of layout.
 * Each data row shows the record's name as title, then its sname, start time and end time under
 * three fixed hints.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.teach.android.course.Model.MainUser.MeCerEdRecordMold;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class MeCertEdRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    /**
     * Final and allocated in the constructor, so it is never null. setData copies entries into it,
     * and later changes to the caller's list are not seen.
     */
    private final List<MeCerEdRecordMold> mData;
    private LayoutInflater inflater;
    private List<MeCerEdRecordMold> datas;
    /**
     * Set to 1 so it cannot collide with the default view type 0 that data rows get from the base
     * class.
     */
    private final int EMPTY_VIEW = 0x00000001;
    // EMPTY_VIEW while the placeholder row is shown, otherwise 0; also counted as an extra item
    private int mEmptyType = 0;

    /**
     * A new adapter has no rows and no placeholder until setData is called.
     */
    public MeCertEdRecAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
        inflater=LayoutInflater.from(mContext);
    }
    /**
     * Example: showing the placeholder and calling setData with 4 entries removes position 0, then
     * inserts 0..3. Calling it with null again while the placeholder is already shown changes
     * nothing.
     */
    public void setData(List<MeCerEdRecordMold> data) {
        // Clearing and reporting the old rows first keeps the later insertions starting from an
        // empty list.
        if(!mData.isEmpty()) {
            int count = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, count);
        }
        if(data == null || data.isEmpty()) {
            // The guard stops a second placeholder insertion from being reported when empty data
            // arrives twice in a row.
            if(mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);
            }
        } else {
            if(mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(data);
            // Entries start at position 0 because the list was emptied and the placeholder was
            // removed just above.
            notifyItemRangeInserted(0, data.size());
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Every position is reported as the placeholder while mEmptyType is set. This is sound
        // only because mData is empty whenever it is set.
        if(mEmptyType == EMPTY_VIEW) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }
    @Override
    public int getItemCount() {
        // The placeholder counts as one extra row: an empty list with the placeholder gives 0 + 1,
        // and 5 entries give 5 + 0.
        return mData != null ?  mData.size() + mEmptyType : mEmptyType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than EMPTY_VIEW, which here can only be 0, gets the certification
        // row layout.
        if(EMPTY_VIEW != viewType) {
            ViewHolder holder= new ViewHolder(inflater.inflate(R.layout.item_me_certification,parent,false));
            return holder;
        } else {
            nullViewHoulder holder= new nullViewHoulder(inflater.inflate(R.layout.nullrelative,parent,false));
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has nothing to show, and mData is empty then, so reading
        // mData.get(position) would fail.
        if(EMPTY_VIEW == getItemViewType(position)) {
            return;
        }
        MeCerEdRecordMold item=mData.get(position);
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.titleName.setText(item.getName());
        // The three hint texts are fixed and reset on every bind, so a recycled row never keeps
        // hints from elsewhere.
        viewHolder.beforeHint.setText("学校名称");
        viewHolder.rearHint.setText("入学时间");
        viewHolder.dateHint.setText("毕业时间");
        viewHolder.beforeName.setText(item.getSname());
        viewHolder.rearName.setText(item.getStarttime());
        viewHolder.dateName.setText(item.getEndtime());
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView titleName,beforeHint,rearHint,dateHint,beforeName,rearName,dateName;
        public ViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.item_image);
            titleName=itemView.findViewById(R.id.tv_title);
            beforeHint=itemView.findViewById(R.id.item_value_before_hint);
            rearHint=itemView.findViewById(R.id.item_value_rear_hint);
            dateHint=itemView.findViewById(R.id.item_value_date_hint);
            beforeName=itemView.findViewById(R.id.item_value_before);
            rearName=itemView.findViewById(R.id.item_value_rear);
            dateName=itemView.findViewById(R.id.item_value_date);
        }
    }
    /**
     * Wraps the inflated nullrelative layout as-is; nothing inside it is looked up or changed.
     */
    class nullViewHoulder extends  RecyclerView.ViewHolder{
        public nullViewHoulder(View itemView) {
            super(itemView);
        }
    }

}
