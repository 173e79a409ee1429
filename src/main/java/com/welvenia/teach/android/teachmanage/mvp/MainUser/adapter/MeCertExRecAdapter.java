/*
 * Shows a list of change records, each with a title and three captioned values for the value
 * before, the value after and the time, plus a single blank placeholder row when the list is
 * empty. setData swaps the rows with exact removal and insertion notices. The 0-or-1 mEmptyType
 * flag adds the placeholder to the count and switches every position to the placeholder view type.
 * onCreateViewHolder picks the placeholder or the card layout from that type, and onBindViewHolder
 * fills only card rows, setting a fixed icon on each.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.Model.MainUser.MeCerExRecordMold;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * work:个人认证信息： 调岗记录
 */

public class MeCertExRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<MeCerExRecordMold> datas;

    public MeCertExRecAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Created in the constructor and only cleared or refilled by setData, so it is never null.
     */
    private List<MeCerExRecordMold> mData;
    private final int EMPTY_VIEW = 1;
    /**
     * 1 while the latest setData got null or an empty list, else 0; the initial 0 means nothing is
     * shown before setData.
     */
    private int mEmptyType = 0;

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
        // The placeholder view holds no data, so binding stops here for it.
        if (EMPTY_VIEW != getItemViewType(position)) {
            MeCerExRecordMold exReMold = mData.get(position);
            ViewHolder hold = (ViewHolder) holder;
            // The icon is set on every bind, so a recycled card always shows it.
            hold.img.setImageResource(R.mipmap.me_cert_ex_re_icon);
            hold.titleName.setText(exReMold.getCname());
            hold.beforeHint.setText("调整前");
            hold.rearHint.setText("调整后");
            hold.dateHint.setText("调整时间");
            hold.beforeName.setText(exReMold.getSname());
            hold.rearName.setText(exReMold.getEname());
            hold.dateName.setText(exReMold.getTime());

        }
    }

    /**
     * Example: with 4 rows shown, an empty list removes 4, sets the flag and inserts the
     * placeholder at 0, giving a count of 1. A later list of 3 removes the placeholder at 0 and
     * inserts 3. Removing the old rows first keeps each notice in step with getItemCount.
     */
    public void setData(List<MeCerExRecordMold> data) {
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
    public int getItemCount() {
        // Either the record count or 1, since the flag is reset whenever records are added.
        return mData != null ? mData.size() + mEmptyType : mEmptyType;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same placeholder type for every position while the flag is set, otherwise
        // the base class default type.
        return mEmptyType == EMPTY_VIEW ? EMPTY_VIEW : super.getItemViewType(position);
    }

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

    /**
     * Wraps the inflated placeholder layout; nothing in it is bound.
     */
    class nullViewHoulder extends RecyclerView.ViewHolder {

        public nullViewHoulder(View itemView) {
            super(itemView);
        }
    }

}
