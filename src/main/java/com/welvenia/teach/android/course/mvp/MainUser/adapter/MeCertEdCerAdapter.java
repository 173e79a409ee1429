/*
 * Shows certificate records in a RecyclerView, or a single placeholder row once setData receives
 * null or an empty list. setData empties the internal list, then either adds the placeholder or
 * removes it and copies the new entries in, sending a matching fine-grained change notification at
 * each step. getItemCount, getItemViewType and onCreateViewHolder all key off mEmptyType. While
 * the placeholder is shown, position 0 uses the nullrelative layout and binds nothing; otherwise
 * each position binds the entry at the same index.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.teach.android.course.Model.MainUser.MeCerEdCerMold;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class MeCertEdCerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Final and created in the constructor, so it is never null and getItemCount always takes its
     * first branch. setData copies entries into it rather than keeping the caller's list.
     */
    private final List<MeCerEdCerMold> mData;
    private List<MeCerEdCerMold> datas;
    /**
     * Differs from 0, the view type the base adapter returns by default, so onCreateViewHolder can
     * tell the placeholder from a data row.
     */
    private final int EMPTY_VIEW = 0x00000001;
    // EMPTY_VIEW while the placeholder row is shown, otherwise 0; also counted as an extra item
    private int mEmptyType = 0;

    /**
     * Starts with zero rows; the placeholder only appears after a first setData call with null or
     * empty data.
     */
    public MeCertEdCerAdapter(Context mContext) {
        this.mContext = mContext;
        inflater=LayoutInflater.from(mContext);
        mData = new ArrayList<>();
    }
    /**
     * Example: with 3 rows shown, setData with 2 entries reports removal of 0..2, then insertion
     * of 0..1. Going from 2 rows to an empty list reports removal of 0..1, then insertion of the
     * placeholder at 0, leaving a count of 1.
     */
    public void setData(List<MeCerEdCerMold> data) {
        // The old rows are cleared and reported before anything is added, so each notification
        // matches the count getItemCount returns at that moment.
        if(!mData.isEmpty()) {
            int count = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, count);
        }
        if(data == null || data.isEmpty()) {
            // A repeated empty call leaves the existing placeholder in place and sends no further
            // notification.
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
            // Inserting at 0 is correct because mData was just emptied and the placeholder, if
            // any, was already removed.
            notifyItemRangeInserted(0, data.size());
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
        // The placeholder has nothing to bind, and mData is empty at that point, so calling
        // mData.get would throw.
        if(EMPTY_VIEW == getItemViewType(position)) {
            return;
        }
        MeCerEdCerMold item=mData.get(position);
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.titleName.setText(item.getName());
        // The three hint labels are fixed for this adapter and set again on every bind. The title
        // and the first value both show getName.
        viewHolder.beforeHint.setText("证书名称");
        viewHolder.rearHint.setText("颁发单位");
        viewHolder.dateHint.setText("获得时间");
        viewHolder.beforeName.setText(item.getName());
        viewHolder.rearName.setText(item.getCompany());
        viewHolder.dateName.setText(item.getTime());
    }

    @Override
    public int getItemCount() {
        // mEmptyType is either 0 or 1, so it also serves as the placeholder's row count. No
        // entries plus the placeholder gives 0 + 1 = 1 row, and 3 entries give 3 + 0 = 3 rows.
        return mData != null ?  mData.size() + mEmptyType : mEmptyType;
    }

    @Override
    public int getItemViewType(int position) {
        // There is no per-position check; this relies on the placeholder being shown only while
        // mData is empty.
        if(mEmptyType == EMPTY_VIEW) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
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
     * Holds no view references, because the placeholder layout is shown exactly as inflated.
     */
    class nullViewHoulder extends  RecyclerView.ViewHolder{
        public nullViewHoulder(View itemView) {
            super(itemView);
        }
    }
}
