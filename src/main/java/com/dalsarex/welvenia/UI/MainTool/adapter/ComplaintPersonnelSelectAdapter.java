/*
 * Shows a list of ComplaintPersonnelSelectItemBean entries as rows, each with a checkbox image
 * that reflects the bean's select status. A click on a whole row goes to an
 * OnItemViewClickListener with the row's adapter position. The bean's status is not changed here,
 * so the listener has to update it and cause a rebind.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.OnItemViewClickListener;
import com.dalsarex.welvenia.Model.MainTool.ComplaintPersonnelSelectItemBean;
import com.dalsarex.welvenia.R;

import java.util.List;

public class ComplaintPersonnelSelectAdapter extends RecyclerView.Adapter<ComplaintPersonnelSelectAdapter.SelectProjectViewHolder> {

    private Context context;
    private LayoutInflater layout;
    private List<ComplaintPersonnelSelectItemBean> mList;
    /**
     * Handed to each holder when it is created, so set it before the list is laid out; holders
     * made earlier keep the listener they had.
     */
    private OnItemViewClickListener myListener;

    public ComplaintPersonnelSelectAdapter(Context ctx, List<ComplaintPersonnelSelectItemBean> list){
        this.mList = list;
        this.context = ctx;
        layout = LayoutInflater.from(context);
    }

    public void setData(List<ComplaintPersonnelSelectItemBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list field, so changes made through it show only after a notify
     * call.
     */
    public List<ComplaintPersonnelSelectItemBean> getData(){
        return this.mList;
    }

    public ComplaintPersonnelSelectItemBean getDataItem(int position){
        return this.mList.get(position);
    }

    public void setOnItemClickListener(OnItemViewClickListener dataList) {
        this.myListener = dataList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public SelectProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layout.inflate(R.layout.item_complaint_personnel_select, parent, false);
        SelectProjectViewHolder viewHolder = new SelectProjectViewHolder(view, myListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SelectProjectViewHolder holder, int position) {
        // Only the checkbox image is bound, so a status change shows once this position is
        // rebound.
        ComplaintPersonnelSelectItemBean bean = mList.get(position);
        if(bean.isSelectStatus()){
            holder.image.setImageResource(R.drawable.checkbox_on2);
        }else{
            holder.image.setImageResource(R.drawable.checkbox_off2);
        }
    }

    public class SelectProjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView image;
        private OnItemViewClickListener listener;
        private TextView abstractTV, amountTV, projectNameTV;
        private LinearLayout itemTotalView;

        public SelectProjectViewHolder(View view, OnItemViewClickListener myItem) {
            super(view);
            image = (ImageView) view.findViewById(R.id.item_complaint_personnel_select_ck);
            view.setOnClickListener(this);
            this.listener = myItem;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The adapter position is passed twice. It can be RecyclerView.NO_POSITION while
                // an update is pending or the item has been removed.
                listener.onItemClick(view, getAdapterPosition(), getAdapterPosition());
            }
        }

    }
}
