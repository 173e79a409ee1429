/*
 * Lists certificate records in a RecyclerView and shows a single placeholder row from the
 * nullrelative layout when the data supplied is null or empty. setData is the only way in: it
 * copies the items into the adapter-owned mData and issues fine-grained change notifications.
 * mEmptyType serves both as the placeholder flag and as the extra row count. getItemViewType
 * reports the placeholder type while the flag is set, onCreateViewHolder picks the layout from
 * that type, and onBindViewHolder fills captions and values only for real items.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.MeCerEdCerMold;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class MeCertEdCerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MeCerEdCerMold> datas;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * EMPTY_VIEW is the placeholder view type. Through mEmptyType, it also supplies the one extra
     * row in the count.
     */
    private final int EMPTY_VIEW = 1;
    /**
     * Holds 0 or EMPTY_VIEW. It is EMPTY_VIEW only while mData is empty, because setData clears
     * mData before setting or clearing the flag. It starts at 0, so before the first setData the
     * list shows no rows, not even the placeholder.
     */
    private int mEmptyType = 0;
    /**
     * An owned copy of the displayed items. setData adds into it rather than keeping the caller's
     * list, so later changes to that list do not reach the rows.
     */
    private final List<MeCerEdCerMold> mData;

    public MeCertEdCerAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        mData = new ArrayList<>();
    }




    /**
     * Each change is announced right after it happens, so the RecyclerView's count stays in step.
     * With 3 old items and 2 new ones, removing 3 at 0 takes the count to 0, then inserting 2 at 0
     * brings it to 2. With 3 old items and empty data, the count drops to 0 and the placeholder
     * insertion makes it 1.
     */
    public void setData(List<MeCerEdCerMold> data) {
        if (!mData.isEmpty()) {
            int size = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, size);
        }
        if (data != null && !data.isEmpty()) {
            // When moving from placeholder to data, the placeholder at position 0 is removed
            // before the real items are inserted at 0.
            if (mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        } else {
            // Repeated calls with empty data leave an existing placeholder in place, so a second
            // one is never inserted.
            if (mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than EMPTY_VIEW, which is the base class default of 0, gets a full
        // certificate row.
        if (EMPTY_VIEW != viewType) {

            return new ViewHolder(inflater.inflate(R.layout.item_me_certification, parent, false));
        } else {
            return new nullViewHoulder(inflater.inflate(R.layout.nullrelative, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // The type check means mData.get is never reached for the placeholder at position 0 while
        // mData is empty.
        int viewType = this.getItemViewType(position);
        if (EMPTY_VIEW != viewType) {
            // Fixed caption labels go into the hint views. The record's name, company and time go
            // into the value views, and the name also serves as the title.
            MeCerEdCerMold bean = mData.get(position);

            ((ViewHolder) holder1).titleName.setText(bean.getName());
            ((ViewHolder) holder1).beforeHint.setText("证书名称");
            ((ViewHolder) holder1).rearHint.setText("颁发单位");
            ((ViewHolder) holder1).dateHint.setText("获得时间");

            ((ViewHolder) holder1).beforeName.setText(bean.getName());
            ((ViewHolder) holder1).rearName.setText(bean.getCompany());
            ((ViewHolder) holder1).dateName.setText(bean.getTime());
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 records give 4 + 0 = 4 rows, and empty data gives 0 + 1 = 1 placeholder
        // row.
        return mData != null ?
                mData.size() + mEmptyType :
                mEmptyType;
    }

    /**
     * The placeholder holder keeps no view references because nothing in it is ever bound.
     */
    class nullViewHoulder extends RecyclerView.ViewHolder {
        public nullViewHoulder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The base adapter returns 0 for every position, so there are only two types. While the
        // flag is set, every position is the placeholder.
        return mEmptyType != EMPTY_VIEW ? super.getItemViewType(position) : EMPTY_VIEW;
    }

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
}
