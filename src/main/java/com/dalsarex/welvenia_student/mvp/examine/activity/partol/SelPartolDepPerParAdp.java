/*
 * Lists PartolDepart entries as rows that show the department name and a selection image whose
 * selected state mirrors isSeled(). It follows the same click scheme as the person-row adapter. A
 * tap on the image goes through this adapter's onClick to the ISpanClick callback with the row
 * position. A tap on the row goes to the optional OnItemClickListener.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.ISpanClick;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepart;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class SelPartolDepPerParAdp extends RecyclerView.Adapter<SelPartolDepPerParAdp.ViewHolder>
        implements View.OnClickListener {

    private int type;
    private List<PartolDepart> mData;
    private Context mContext;
    private LayoutInflater inflater;
    private ISpanClick callback;

    public SelPartolDepPerParAdp(Context mContext, List<PartolDepart> data, ISpanClick callback) {
        // A null list is replaced by an empty one so the adapter reports zero rows instead of
        // failing.
        mData = data == null ? new ArrayList<>() : data;
        this.mContext = mContext;
        this.callback = callback;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_cls_dom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 绑定数据

        PartolDepart partolDepart = mData.get(position);
        holder.mTvParent.setText(partolDepart.getDepartname());
        // Setting both states explicitly keeps a recycled holder from showing the previous row's
        // selection.
        if (!partolDepart.isSeled()){
            holder.imgAllSelParent.setSelected(false);
        }else {
            holder.imgAllSelParent.setSelected(true);
        }

        // The tag carries the position into the shared onClick. It is set again each bind because
        // holders move between positions.
        holder.imgAllSelParent.setTag(position);
        holder.imgAllSelParent.setOnClickListener(this);

        // Attached only when a listener was registered before binding. The anonymous listener uses
        // the final position captured at bind time.
        if (null != onRecyclerViewItemClickListener) {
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

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setData(List<PartolDepart> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    private SelPartolDepPerParAdp.OnItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(SelPartolDepPerParAdp.OnItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The tag was set in onBindViewHolder. Only the selection image's id reaches the callback.
        int position = (int) view.getTag();
        switch (view.getId()) {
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

        public ViewHolder(View view) {
            super(view);
            parentTotalView = (RelativeLayout) view.findViewById(R.id.parent_total_view);
            mTvParent = (TextView) view.findViewById(R.id.tv_parent);
            imgAllSelParent = view.findViewById(R.id.imgAllSelParent);
        }
    }
}
