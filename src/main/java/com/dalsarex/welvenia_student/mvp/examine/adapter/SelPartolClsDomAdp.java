/*
 * Displays a list of Depart entries in a RecyclerView, one row each, with a title taken from
 * getDepartname and a selection icon whose selected state mirrors the entry's isAdd flag. A tap on
 * the icon goes through this adapter's own onClick, which reads the row position from the icon's
 * tag and passes it to the ISpanClick callback given at construction. A tap anywhere else on the
 * row goes to the optional OnItemClickListener. The adapter never changes isAdd itself, so the
 * caller must update the entries and refresh, for example through setData, before an icon changes.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.ISpanClick;
import com.dalsarex.welvenia_student.Model.Target.Depart;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class SelPartolClsDomAdp extends RecyclerView.Adapter<SelPartolClsDomAdp.ViewHolder> implements View.OnClickListener {
    /**
     * Never null after construction because the constructor substitutes an empty list; setData
     * stores whatever list it is given.
     */
    private List<Depart> mData;
    private LayoutInflater inflater;
    private int type;
    private OnItemClickListener onRecyclerViewItemClickListener;
    private Context mContext;
    private ISpanClick callback;

    public SelPartolClsDomAdp(Context context, int type, List<Depart> data, ISpanClick callback) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.mData = data == null ? new ArrayList() : data;
        this.type = type;
        this.mContext = context;
        this.callback = callback;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        return new SelPartolClsDomAdp.ViewHolder(inflater.inflate(R.layout.item_in_ex_cls_dom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Depart t = mData.get(position);
        String title;
        if (type == 1) {
            title = t.getDepartname();
        } else {
            title = t.getDepartname();
        }
        holder.mTvParent.setText(title);

        // Both branches are needed because holders are recycled: a row that showed a selected
        // entry would otherwise keep the selected look for an unselected one.
        if (!t.isAdd) {
            holder.imgAllSelParent.setSelected(false);
        } else {
            holder.imgAllSelParent.setSelected(true);
        }

        // The position is boxed into the tag so the single shared onClick can tell which row's
        // icon was tapped.
        holder.imgAllSelParent.setTag(position);
        holder.imgAllSelParent.setOnClickListener(this);

        // Rows bound before setOnRecyclerViewItemClickListener is called get no row listener until
        // they are bound again.
        if (onRecyclerViewItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time.
                    onRecyclerViewItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference without copying, then redraws every row.
     */
    public void setData(List<Depart> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewItemClickListener(OnItemClickListener mOnRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The cast works because onBindViewHolder stored an Integer tag on the icon.
        int position = (int) v.getTag();
        switch (v.getId()) {
            // Only the selection icon is handled; taps from views with any other id are ignored.
            case R.id.imgAllSelParent:

                callback.onClick(position);

                break;
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout parentTotalView;
        TextView mTvParent;
        ImageView imgAllSelParent;

        public ViewHolder(View itemView) {
            super(itemView);
            parentTotalView = itemView.findViewById(R.id.parent_total_view);
            mTvParent = itemView.findViewById(R.id.tv_parent);
            imgAllSelParent = itemView.findViewById(R.id.imgAllSelParent);
        }
    }

}
