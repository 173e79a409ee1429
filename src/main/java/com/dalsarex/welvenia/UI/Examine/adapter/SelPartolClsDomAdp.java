/*
 * RecyclerView adapter for Depart items: each row shows the department name and an imgAllSelParent
 * image whose selected state follows isAdd. Taps on that image go through the adapter's own
 * onClick, which reads the row position from the view's tag and passes it to the ISpanClick
 * callback given in the constructor. Taps on the whole row go to an optional OnItemClickListener.
 * setData swaps in a new list and redraws all rows.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.Target.Depart;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class SelPartolClsDomAdp extends RecyclerView.Adapter<SelPartolClsDomAdp.ViewHolder>implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater inflater;

    private List<Depart> mData;
    private OnItemClickListener onRecyclerViewItemClickListener;
    private int type;
    private ISpanClick callback;

    public SelPartolClsDomAdp(Context context, int type, List<Depart> data, ISpanClick callback){
        // A null list becomes an empty one, so getItemCount returns 0 instead of reading null.
        mData = null == data ? new ArrayList<>() : data;
        this.type=type;
        this.mContext = context;
        this.callback=callback;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_cls_dom, parent,false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int pos = position;
        Depart data = mData.get(position);
        String title="";
        // The title is the department name for either value of type.
        if (type==1){
            title=data.getDepartname();
        }else {
            title=data.getDepartname();
        }
        holder.mTvParent.setText(title);

        // Set on every bind so a reused row does not keep another item's selected state.
        if (!data.isAdd){
            holder.imgAllSelParent.setSelected(false);
        }else {
            holder.imgAllSelParent.setSelected(true);
        }
            // The position goes into the tag because one listener, this adapter, serves every row
            // and must learn which row was tapped.
            holder.imgAllSelParent.setTag(pos);
            holder.imgAllSelParent.setOnClickListener(this);

        // The row listener is attached only when a listener is already set at bind time; rows
        // bound before that get none until they are bound again.
        if (onRecyclerViewItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is fixed at bind time, so after items move the adapter must be notified
                    // before the reported positions match the list again.
                    onRecyclerViewItemClickListener.onClick(pos);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<Depart> data){
        mData = data;
        notifyDataSetChanged();
    }
    public void setOnRecyclerViewItemClickListener(OnItemClickListener listener) {
        onRecyclerViewItemClickListener = listener;
    }
    @Override
    public void onClick(View v) {
        // The tag is the Integer stored in onBindViewHolder. The callback is called without a null
        // check, so the constructor must be given a non-null one.
        int pos = (int) v.getTag();
        switch (v.getId()) {
            case R.id.imgAllSelParent:
                callback.onClick(pos);
                break;
        }
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvParent;
        ImageView imgAllSelParent;
        RelativeLayout parentTotalView;

        public ViewHolder(View itemView) {
            super(itemView);
             parentTotalView=itemView.findViewById(R.id.parent_total_view);
            mTvParent =itemView.findViewById(R.id.tv_parent);
            imgAllSelParent=itemView.findViewById(R.id.imgAllSelParent);
        }
    }
}
