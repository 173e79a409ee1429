/*
 * Shows complaint personnel choices, each with a checkbox image that follows the bean's select
 * status. A row tap is passed, with its adapter position, to the OnItemViewClickListener. Nothing
 * here changes the select status, so the checkbox changes only when the data changes and the list
 * is refreshed, for example through setData.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.OnItemViewClickListener;
import com.dalsarex.welvenia_student.Model.MainTool.ComplaintPersonnelSelectItemBean;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class ComplaintPersonnelSelectAdapter extends RecyclerView.Adapter<ComplaintPersonnelSelectAdapter.SelectProjectViewHolder> {
    private List<ComplaintPersonnelSelectItemBean> mList;
    private LayoutInflater layout_2;
    private Context context;
    private OnItemViewClickListener myListener;

    public ComplaintPersonnelSelectAdapter(Context context, List<ComplaintPersonnelSelectItemBean> list) {
        mList = list;
        this.context = context;
        layout_2 = LayoutInflater.from(this.context);

    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setData(List<ComplaintPersonnelSelectItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so changes made through it show after the next refresh.
     */
    public List<ComplaintPersonnelSelectItemBean> getData() {
        return mList;
    }

    public ComplaintPersonnelSelectItemBean getDataItem(int pos) {
        return mList.get(pos);
    }

    public void setOnItemClickListener(OnItemViewClickListener myListener) {
        this.myListener = myListener;

    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public SelectProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = layout_2.inflate(R.layout.item_complaint_personnel_select, parent, false);

        // The listener is copied into each holder when the holder is created.
        // setOnItemClickListener therefore has to be called before rows are made; holders made
        // earlier keep the old listener, which may be null.
        SelectProjectViewHolder viewHolder = new SelectProjectViewHolder(inflate, myListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SelectProjectViewHolder holder, int position) {
        ComplaintPersonnelSelectItemBean bean = mList.get(position);
        if (bean.isSelectStatus()) {
            holder.image.setImageResource(R.mipmap.checkbox_on2);
        } else {
            holder.image.setImageResource(R.mipmap.checkbox_off2);
        }
    }

    public class SelectProjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout itemTotalView;
        private ImageView image;
        private TextView projectNameTV;
        private TextView amountTV;
        private TextView abstractTV;
        private OnItemViewClickListener listener;

        public SelectProjectViewHolder(View view, OnItemViewClickListener listener) {
            super(view);
            image = (ImageView) view.findViewById(R.id.item_complaint_personnel_select_ck);
            view.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The adapter position is sent as both position arguments. It is read at tap time,
                // so it stays correct after the list shifts.
                listener.onItemClick(v, getAdapterPosition(), getAdapterPosition());
            }
        }
    }
}
