/*
 * Lists education records in a RecyclerView, using the item_me_certification row for each record
 * and a lone nullrelative placeholder row when there is nothing to show. setData replaces the
 * adapter-owned mData and reports removals, placeholder changes and insertions one step at a time.
 * mEmptyType is both the placeholder flag and the extra row it adds. getItemViewType turns that
 * flag into a view type, and onCreateViewHolder and onBindViewHolder use that type to choose the
 * layout and to skip binding the placeholder.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.MeCerEdRecordMold;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class MeCertEdRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    private List<MeCerEdRecordMold> datas;
    /**
     * Filled only by setData, through addAll. The caller's list is never kept, so changes made to
     * it later do not alter the rows.
     */
    private final List<MeCerEdRecordMold> mData;
    /**
     * This value is both the placeholder view type and the count of placeholder rows added by
     * getItemCount.
     */
    private final int EMPTY_VIEW = 1;
    /**
     * 0 while records are shown and EMPTY_VIEW while mData is empty after a setData. It is 0 at
     * construction, so the list starts with no rows at all.
     */
    private int mEmptyType = 0;

    public MeCertEdRecAdapter(Context mContext) {
        this.mContext = mContext;
        this.mData = new ArrayList<>();
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * The old items are cleared and announced first, so the RecyclerView's count goes to zero
     * before anything new is added. For example, 5 old records replaced by 1 new one give
     * remove(0, 5) and then insert(0, 1).
     */
    public void setData(List<MeCerEdRecordMold> data) {
        if (!mData.isEmpty()) {
            int size = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, size);
        }
        if (data != null && !data.isEmpty()) {
            // If a placeholder is showing, it is removed first so that the new records can start
            // at position 0.
            if (mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        } else {
            // The placeholder is inserted only once; further empty or null calls change nothing.
            if (mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only two types exist: the base class default of 0 for records, and EMPTY_VIEW for every
        // position while the placeholder flag is on.
        return mEmptyType != EMPTY_VIEW ? super.getItemViewType(position) : EMPTY_VIEW;
    }

    @Override
    public int getItemCount() {
        // For example, 3 records give 3 + 0 = 3 rows, and empty data gives 0 + 1 = 1 row.
        return mData != null ?
                mData.size() + mEmptyType :
                mEmptyType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type from getItemViewType decides the layout, so a placeholder holder is never
        // handed to the record-binding code.
        if (EMPTY_VIEW != viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_me_certification, parent, false));
        } else {
            return new nullViewHoulder(inflater.inflate(R.layout.nullrelative, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder positions are skipped. This keeps mData.get from running against an empty
        // list at position 0.
        int viewType = this.getItemViewType(position);
        if (EMPTY_VIEW != viewType) {
            // Fixed captions go into the hint views. The school name, start time and end time go
            // into the value views, under a title from getName.
            MeCerEdRecordMold bean = mData.get(position);
            ((ViewHolder) holder).titleName.setText(bean.getName());
            ((ViewHolder) holder).beforeHint.setText("学校名称");
            ((ViewHolder) holder).rearHint.setText("入学时间");
            ((ViewHolder) holder).dateHint.setText("毕业时间");
            ((ViewHolder) holder).beforeName.setText(bean.getSname());
            ((ViewHolder) holder).rearName.setText(bean.getStarttime());
            ((ViewHolder) holder).dateName.setText(bean.getEndtime());
        }

    }

    /**
     * All views are looked up once per inflated row, and the same ids are shared with the other
     * certification adapters.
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
     * The placeholder holder needs no fields because its row is never bound.
     */
    class nullViewHoulder extends RecyclerView.ViewHolder {
        public nullViewHoulder(View itemView) {
            super(itemView);
        }
    }


}
