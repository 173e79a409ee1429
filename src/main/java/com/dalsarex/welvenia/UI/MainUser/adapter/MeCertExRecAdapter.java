/*
 * Lists change records in a RecyclerView as before/after pairs with a time. Each record gets an
 * item_me_certification row with a fixed icon, and a single nullrelative placeholder row appears
 * when the data is empty. setData is the entry point: it empties and refills the owned mData and
 * notifies each step, so the RecyclerView can animate the change. mEmptyType flags the placeholder
 * and also supplies its one extra row to getItemCount. getItemViewType passes the flag on,
 * onCreateViewHolder chooses the layout from it, and onBindViewHolder fills only real records.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.MeCerExRecordMold;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class MeCertExRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * mData is created empty in the constructor and changed only through setData, which copies
     * items into it.
     */
    private List<MeCerExRecordMold> mData, datas;
    /**
     * Used both as the placeholder view type and as the number of extra rows while that
     * placeholder is shown.
     */
    private final int EMPTY_VIEW = 1;
    /**
     * Either 0 or EMPTY_VIEW. setData keeps it at EMPTY_VIEW only while mData is empty, so records
     * and the placeholder are never shown together.
     */
    private int mEmptyType = 0;

    public MeCertExRecAdapter(Context mContext) {
        this.mContext = mContext;
        this.mData = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class default type of 0 means a real record; only EMPTY_VIEW gets the
        // placeholder layout.
        if (EMPTY_VIEW != viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_me_certification, parent, false));
        } else {
            return new nullViewHoulder(inflater.inflate(R.layout.nullrelative, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checking the type first means the placeholder row, at position 0 with mData empty, never
        // reaches mData.get.
        int viewType = this.getItemViewType(position);
        if (EMPTY_VIEW != viewType) {
            // A fixed icon and fixed captions are set on every bind. Values come from the record's
            // cname, sname, ename and time.
            MeCerExRecordMold bean = mData.get(position);
            ((ViewHolder) holder).img.setImageResource(R.drawable.me_cert_ex_re_icon);
            ((ViewHolder) holder).titleName.setText(bean.getCname());
            ((ViewHolder) holder).beforeHint.setText("调整前");
            ((ViewHolder) holder).rearHint.setText("调整后");
            ((ViewHolder) holder).dateHint.setText("调整时间");
            ((ViewHolder) holder).beforeName.setText(bean.getSname());
            ((ViewHolder) holder).rearName.setText(bean.getEname());
            ((ViewHolder) holder).dateName.setText(bean.getTime());
        }

    }

    /**
     * Removals are announced before insertions, so the RecyclerView never sees old and new rows
     * mixed. With 2 old records and null data, the adapter removes 2 at 0 and then inserts the
     * placeholder at 0, leaving 1 row.
     */
    public void setData(List<MeCerExRecordMold> data) {
        if (!mData.isEmpty()) {
            int size = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, size);
        }
        if (data != null && !data.isEmpty()) {
            // This removes a placeholder left by an earlier empty call before the new records take
            // positions from 0.
            if (mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        } else {
            // Empty or null data inserts the placeholder at most once, however often it repeats.
            if (mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 6 records give 6 + 0 = 6 rows; the placeholder alone gives 0 + 1 = 1.
        return mData != null ?
                mData.size() + mEmptyType :
                mEmptyType;
    }

    @Override
    public int getItemViewType(int position) {
        // While the flag is set, every position reports EMPTY_VIEW. Otherwise the base adapter's 0
        // is used.
        return mEmptyType != EMPTY_VIEW ? super.getItemViewType(position) : EMPTY_VIEW;
    }

    /**
     * The holder caches the icon and seven text views by id, once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView titleName, beforeHint, rearHint, dateHint, beforeName, rearName, dateName;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.item_image);
            titleName = (TextView) itemView.findViewById(R.id.tv_title);
            beforeHint = (TextView) itemView.findViewById(R.id.item_value_before_hint);
            rearHint = (TextView) itemView.findViewById(R.id.item_value_rear_hint);
            dateHint = (TextView) itemView.findViewById(R.id.item_value_date_hint);
            beforeName = (TextView) itemView.findViewById(R.id.item_value_before);
            rearName = (TextView) itemView.findViewById(R.id.item_value_rear);
            dateName = (TextView) itemView.findViewById(R.id.item_value_date);

        }
    }

    /**
     * The placeholder holder holds nothing, since onBindViewHolder skips its type.
     */
    class nullViewHoulder extends RecyclerView.ViewHolder {
        public nullViewHoulder(View itemView) {
            super(itemView);
        }
    }
}
