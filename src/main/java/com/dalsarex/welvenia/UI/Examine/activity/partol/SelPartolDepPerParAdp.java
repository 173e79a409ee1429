/*
 * Shows a list of PartolDepart rows, each with the department name and a selection icon whose
 * selected state follows the item's isSeled field. A tap on the icon reaches the adapter's
 * onClick, which reads the position stored in the icon's tag and passes it to the ISpanClick
 * callback. A tap elsewhere on the row goes to an optional OnItemClickListener, but only if that
 * listener was set before the row was bound.
 */
package com.dalsarex.welvenia.UI.Examine.activity.partol;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepart;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

public class SelPartolDepPerParAdp extends RecyclerView.Adapter<SelPartolDepPerParAdp.ViewHolder> implements View.OnClickListener
{


    private List<PartolDepart> mData;
    private Context mContext;
    private ISpanClick callback;
    private LayoutInflater inflater;
    private int type;
    public SelPartolDepPerParAdp(Context mContext, List<PartolDepart> mData, ISpanClick callback) {
        // A null list is swapped for an empty one, so item count and binding never see null.
        this.mData = mData == null ? new ArrayList<PartolDepart>() : mData;
        this.mContext = mContext;
        this.callback = callback;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        // ViewHolder expects this layout to contain parent_total_view, tv_parent and
        // imgAllSelParent.
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_cls_dom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        final int param_p = position;
        PartolDepart data = mData.get(position);
        holder.mTvParent.setText(data.getDepartname());

        // Selection is set on every bind, both ways, so a recycled holder does not show the
        // previous row's state.
        if (!data.isSeled)
        {
            holder.imgAllSelParent.setSelected(false);
        } else
        {
            holder.imgAllSelParent.setSelected(true);
        }
        // The tag carries the row position to the shared onClick handler.
        holder.imgAllSelParent.setTag(position);
        holder.imgAllSelParent.setOnClickListener(this);

        if (onRecyclerViewItemClickListener != null)
        {
            // The anonymous listener captures the position at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    onRecyclerViewItemClickListener.onClick(param_p);
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }

    public void setData(List<PartolDepart> data)
    {
        // Swaps the list reference and redraws all rows.
        mData = data;
        notifyDataSetChanged();
    }


    private OnItemClickListener onRecyclerViewItemClickListener;


    public void setOnRecyclerViewItemClickListener(OnItemClickListener onRecyclerViewItemClickListener)
    {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnItemClickListener
    {
        void onClick(int position);
    }

    @Override
    public void onClick(View v)
    {
        // Only clicks on imgAllSelParent are forwarded; any other view id is ignored.
        int index = (int) v.getTag();
        switch (v.getId())
        {
            case R.id.imgAllSelParent:
                callback.onClick(index);
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {

        RelativeLayout parentTotalView;
        TextView mTvParent;

        ImageView imgAllSelParent;


        public ViewHolder(View itemView)
        {
            super(itemView);

            parentTotalView = itemView.findViewById(R.id.parent_total_view);
            mTvParent = itemView.findViewById(R.id.tv_parent);
            imgAllSelParent = itemView.findViewById(R.id.imgAllSelParent);

        }
    }

}
