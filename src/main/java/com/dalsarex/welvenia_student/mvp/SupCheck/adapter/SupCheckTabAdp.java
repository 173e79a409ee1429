/*
 * Renders a list of SchSupCheckDetail entries as selectable tabs in a RecyclerView, each showing
 * its getRname text. One index, mPosition, marks the selected tab. onBindViewHolder sets the title
 * view's selected state from that index, and setmPosition changes it and rebinds every row. Clicks
 * go by position to an OnItemClickListener, and the adapter does not move the selection itself, so
 * the caller must call setmPosition to highlight the clicked tab.
 */
package com.dalsarex.welvenia_student.mvp.SupCheck.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.SupCheck.SchSupCheckDetail;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class SupCheckTabAdp extends RecyclerView.Adapter<SupCheckTabAdp.ViewHolder> {
    private OnItemClickListener onRecyclerViewItemClickListener;
    private List<SchSupCheckDetail> mData;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Index of the selected tab. It starts at 0, so the first row is selected on first display,
     * and a value outside 0 to size-1 leaves no row selected.
     */
    private int mPosition = 0;

    public SupCheckTabAdp(Context context, List<SchSupCheckDetail> list) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        mData = (list==null)?new ArrayList():list;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public SupCheckTabAdp.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SupCheckTabAdp.ViewHolder(inflater.inflate(R.layout.item_seled_tab_supcheck, parent, false));
    }

    @Override
    public void onBindViewHolder(SupCheckTabAdp.ViewHolder holder, int position) {
        SchSupCheckDetail bean = mData.get(position);
        holder.tvTitle.setText(bean.getRname());
        // Both branches are needed because a recycled holder keeps the selected state of the row
        // it showed before.
        if(mPosition == position) {
            holder.tvTitle.setSelected(true);
        } else {
            holder.tvTitle.setSelected(false);
        }

        // A row bound while no listener is set gets no click handler until it is bound again, for
        // example by setData or setmPosition. The position passed on click is the one captured at
        // bind time.
        if (onRecyclerViewItemClickListener!= null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout parentTotalView;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            parentTotalView = (RelativeLayout) itemView.findViewById(R.id.parent_total_view);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Replaces the list without the constructor's null check and redraws all rows. The selected
     * index is kept as it is.
     */
    public void setData(List<SchSupCheckDetail> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Redraws every row so that both the old and the new selected tab update their state.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
        notifyDataSetChanged();
    }
}
