/*
 * Shows a list of education records, with a single blank placeholder row when there are none.
 * setData replaces the whole list and tells the view exactly which rows left and which arrived.
 * mEmptyType, which is 0 or 1, adds the placeholder row to getItemCount and switches
 * getItemViewType. That switch makes onCreateViewHolder inflate the placeholder layout and
 * onBindViewHolder leave it untouched. Each record row fills the shared certification card with
 * the record name as title, three fixed captions, and the school, start and end values.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.Model.MainUser.MeCerEdRecordMold;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

/**
 *work: 个人认证信息： 教育记录
 */

public class MeCertEdRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MeCerEdRecordMold> datas;
    private Context mContext;
    private LayoutInflater inflater;

    public MeCertEdRecAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Rows currently shown. It is final and created in the constructor, so it is never null and is
     * only emptied or refilled in place.
     */
    private final List<MeCerEdRecordMold> mData;
    private final int EMPTY_VIEW = 1;
    /**
     * Number of placeholder rows: 0, or EMPTY_VIEW (1) while the latest setData got null or an
     * empty list. It starts at 0, so before the first setData the list shows nothing at all.
     */
    private int mEmptyType = 0;
    /**
     * Old rows are cleared first so the removal count matches what the view holds. Example: with 3
     * rows shown, an empty list removes 3 rows, sets the flag and inserts one placeholder at 0,
     * giving a count of 1. From the placeholder, a list of 2 removes row 0 and inserts 2. A
     * repeated empty call inserts nothing more.
     */
    public void setData(List<MeCerEdRecordMold> data) {
        if (!mData.isEmpty()) {
            int count = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, count);
        }
        if (data != null && !data.isEmpty()) {
            if (mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        } else {
            if (mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type: the placeholder type while the flag is set, otherwise the
        // base class default.
        return mEmptyType == EMPTY_VIEW ? EMPTY_VIEW : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Data rows plus 0 or 1 placeholder. The flag is cleared whenever data arrives, so the
        // count is either the record count or 1.
        return mData != null ? mData.size() + mEmptyType : mEmptyType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (EMPTY_VIEW != viewType) {
            holder = new ViewHolder(inflater.inflate(R.layout.item_me_certification, parent, false));
        } else {
            holder = new nullViewHoulder(inflater.inflate(R.layout.nullrelative, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has no data, so only record rows read mData by position.
        if (EMPTY_VIEW != getItemViewType(position)) {
            MeCerEdRecordMold meCerCerMold = mData.get(position);
            ViewHolder hold = (ViewHolder) holder;
            hold.titleName.setText(meCerCerMold  .getName());
            hold.beforeHint.setText("学校名称");
            hold.rearHint.setText("入学时间");
            hold.dateHint.setText("毕业时间");
            hold.beforeName.setText(meCerCerMold    .getSname());
            hold.rearName.setText(meCerCerMold    .getStarttime());
            hold.dateName.setText(meCerCerMold    .getEndtime());

        }
    }

    /**
     * Holds the card's views, looked up once per inflated card; the image view is left as the
     * layout defines it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView titleName;
        TextView beforeHint;
        TextView rearHint;
        TextView dateHint;
        TextView beforeName;
        TextView rearName;
        TextView dateName;


        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_image);
            titleName = itemView.findViewById(R.id.tv_title);
            beforeHint = itemView.findViewById(R.id.item_value_before_hint);
            rearHint = itemView.findViewById(R.id.item_value_rear_hint);
            dateHint = itemView.findViewById(R.id.item_value_date_hint);
            beforeName = itemView.findViewById(R.id.item_value_before);
            rearName = itemView.findViewById(R.id.item_value_rear);
            dateName = itemView.findViewById(R.id.item_value_date);
        }
    }

    class nullViewHoulder extends RecyclerView.ViewHolder {

        public nullViewHoulder(View itemView) {
            super(itemView);
        }
    }


}
