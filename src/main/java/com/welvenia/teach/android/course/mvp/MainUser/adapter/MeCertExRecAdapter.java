/*
 * Displays adjustment records in a RecyclerView, or one placeholder row when setData receives null
 * or an empty list. Each data row shows a fixed icon, the record's cname as title, its sname and
 * ename as the before and after values, and its time. setData first empties and reports the old
 * rows, then either inserts the placeholder or removes it and inserts the new entries. mEmptyType
 * is the single flag that getItemCount, getItemViewType and onCreateViewHolder consult.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.teach.android.course.Model.MainUser.MeCerExRecordMold;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class MeCertExRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Created in the constructor and never reassigned, so it is never null. setData refills it
     * from the caller's list instead of keeping that list.
     */
    private List<MeCerExRecordMold> mData;
    private LayoutInflater inflater;
    private List<MeCerExRecordMold> datas;
    /**
     * Value 1 keeps the placeholder distinct from the base class's default view type 0.
     */
    private final int EMPTY_VIEW = 0x00000001;
    // EMPTY_VIEW while the placeholder row is shown, otherwise 0; also counted as an extra item
    private int mEmptyType = 0;

    /**
     * The adapter shows nothing until setData is first called; only then can the placeholder
     * appear.
     */
    public MeCertExRecAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
        inflater=LayoutInflater.from(mContext);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Data rows and the placeholder use different layouts, chosen solely from the view type
        // that getItemViewType returned.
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
        // Returns before touching mData, which is empty whenever the placeholder is shown.
        if(EMPTY_VIEW == getItemViewType(position)) {
            return;
        }
        MeCerExRecordMold item=mData.get(position);
        ViewHolder viewHolder=(ViewHolder)holder;
        // The icon is set on every bind, so every data row shows the same image no matter which
        // record it holds.
        viewHolder.img.setImageResource(R.mipmap.me_cert_ex_re_icon);
        viewHolder.titleName.setText( item.getCname());
        // The three hints are constant for this adapter; only the values below them vary per
        // record.
        viewHolder.beforeHint.setText("调整前");
        viewHolder.rearHint.setText("调整后");
        viewHolder.dateHint.setText("调整时间");
        viewHolder.beforeName.setText( item.getSname());
        viewHolder.rearName.setText( item.getEname());
        viewHolder.dateName.setText( item.getTime());
    }

    /**
     * Example: with 2 rows shown, setData with 3 entries reports removal of 0..1 and then
     * insertion of 0..2. With an empty list instead, it reports removal of 0..1 and then insertion
     * of the placeholder at 0.
     */
    public void setData(List<MeCerExRecordMold> data) {
        if(!mData.isEmpty()) {
            int count = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, count);
        }
        if(data == null || data.isEmpty()) {
            // Skips the insertion when the placeholder is already shown, so repeated empty calls
            // send no notifications.
            if(mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);
            }
        } else {
            // The placeholder must be removed and reported before the entries are inserted,
            // otherwise the count would include both.
            if(mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        }
    }
    @Override
    public int getItemCount() {
        // mEmptyType adds 0 or 1 to the entry count, for example 0 + 1 = 1 for the placeholder
        // alone.
        return mData != null ?  mData.size() + mEmptyType : mEmptyType;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position maps to the placeholder type while the flag is set, which relies on mData
        // being empty at those times.
        if(mEmptyType == EMPTY_VIEW) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    /**
     * Looks up the icon and seven text views once per inflated row, for reuse on every later bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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
    class nullViewHoulder extends  RecyclerView.ViewHolder{
        public nullViewHoulder(View itemView) {
            super(itemView);
        }
    }
}
