/*
 * RecyclerView adapter for a selectable list of personnel. onBindViewHolder shows a checked or
 * unchecked checkbox image for each ComplaintPersonnelSelectItemBean according to its
 * isSelectStatus flag. Each holder sends a tap anywhere on its row to the listener registered
 * through setOnItemClickListener, passing the row's adapter position. The list is shared with the
 * caller through setData and getData. After changing an item's selection flag, the caller has to
 * notify the adapter, for example by calling setData, before the image changes.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.OnItemViewClickListener;
import com.welvenia.teach.android.teachmanage.Model.MainTool.ComplaintPersonnelSelectItemBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class ComplaintPersonnelSelectAdapter extends RecyclerView.Adapter<ComplaintPersonnelSelectAdapter.SelectProjectViewHolder> {

    private Context context;

    /**
     * Inflater created once from the context in the constructor and reused for every
     * onCreateViewHolder call.
     */
    private LayoutInflater layout_2;

    /**
     * Copied into each holder when it is created, so a listener set after holders exist does not
     * reach those holders.
     */
    private OnItemViewClickListener myListener;

    /**
     * Held by reference, not copied; getData returns this same list, and getItemCount calls size()
     * on it.
     */
    private List<ComplaintPersonnelSelectItemBean> mList;

    public ComplaintPersonnelSelectAdapter(Context context, List<ComplaintPersonnelSelectItemBean> list) {
        mList = list;
        this.context = context;
        layout_2 = LayoutInflater.from(this.context);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<ComplaintPersonnelSelectItemBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    public List<ComplaintPersonnelSelectItemBean> getData(){
        return mList;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public ComplaintPersonnelSelectItemBean getDataItem(int position){
        return mList.get(position);
    }

    public void setOnItemClickListener(OnItemViewClickListener listener) {
        myListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public SelectProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layout_2.inflate(R.layout.item_complaint_personnel_select, parent, false);
        return new SelectProjectViewHolder(view, myListener);
    }

    @Override
    public void onBindViewHolder(SelectProjectViewHolder holder, int position) {
        // Only the checkbox image is bound per row; the row's other views keep what the layout
        // defines.
        if(mList.get(position).isSelectStatus()){
            holder.image.setImageResource(R.mipmap.checkbox_on2);
        } else {
            holder.image.setImageResource(R.mipmap.checkbox_off2);
        }
    }

    /**
     * 自定义Holder
     */
    public class SelectProjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView projectNameTV,amountTV,abstractTV;

        private LinearLayout itemTotalView;

        private OnItemViewClickListener listener;

        private ImageView image;

        public SelectProjectViewHolder(View view, OnItemViewClickListener listener) {
            super(view);

            image = (ImageView) view.findViewById(R.id.item_complaint_personnel_select_ck);

            // The whole row view is the click target.
            view.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition gives the row's current position, passed as both position
                // arguments; it is RecyclerView.NO_POSITION while the row is being removed.
                listener.onItemClick(v, getAdapterPosition(), getAdapterPosition());
            }
        }
    }
}
