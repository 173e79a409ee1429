/*
 * Shows a list of PartolPerson rows. Each row has a name, phone, post name, avatar and a selection
 * icon whose selected state follows the person's isAdd flag. A tap on the icon reaches the
 * adapter's own onClick, which reads the row position stored in the icon's tag and passes it to
 * the ISpanClick callback. A tap elsewhere on the row goes to an optional OnItemClickListener. The
 * adapter never changes isAdd itself, so the caller must update the flag and refresh the adapter
 * for a change to show.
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
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class SelPartolDepPerChildAdp extends RecyclerView.Adapter<SelPartolDepPerChildAdp.ViewHolder> implements View.OnClickListener
{

    private List<PartolPerson> mData;
    private Context mContext;
    private ISpanClick callback;
    private LayoutInflater inflater;


    public SelPartolDepPerChildAdp(Context mContext, List<PartolPerson> mData, ISpanClick callback) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder can read mData
        // without a null check.
        this.mData = mData == null ? new ArrayList<PartolPerson>() : mData;
        this.mContext = mContext;
        this.callback = callback;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        return new ViewHolder(inflater.inflate(R.layout.item_lv_seled_depart_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // Copied into a final local so the anonymous row listener below can capture it; the
        // position is fixed at bind time.
        final int param_p = position;
        PartolPerson mainSelect = mData.get(position);

        holder.tvName.setText(mainSelect.getUsername());
        holder.tvContent.setText(mainSelect.getPhone());
        holder.tvRole.setText(mainSelect.getPostname());

        // Loads the user image URL into imgIco, with img_head_defaut as the placeholder and
        // fallback.
        ImageLoadUtils.load(mContext, holder.imgIco, mainSelect.getUserimg(), R.mipmap.img_head_defaut);
        // The position travels on the icon's tag, so this one adapter-wide listener can serve
        // every row.
        holder.imgAllSelParent.setTag(position);
        holder.imgAllSelParent.setOnClickListener(this);
        // Both branches set the state explicitly because holders are recycled and would otherwise
        // keep a previous row's selection.
        if (!mainSelect.isAdd())
        {
            holder.imgAllSelParent.setSelected(false);
        } else
        {
            holder.imgAllSelParent.setSelected(true);
        }
        // The row listener is attached only if one was registered before this bind; rows bound
        // earlier stay without it until they are bound again.
        if (onRecyclerViewItemClickListener != null)
        {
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

    public void setData(List<PartolPerson> data)
    {
        // Replaces the list reference and redraws every row.
        mData = data;
        notifyDataSetChanged();
    }


    private SelPartolDepPerChildAdp.OnItemClickListener onRecyclerViewItemClickListener;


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
        // The tag set in onBindViewHolder is an Integer, and unboxing it gives the row position.
        int posithon = (int) v.getTag();
        switch (v.getId())
        {
            case R.id.imgAllSelParent:
                callback.onClick(posithon);
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {

        RelativeLayout parentTotalView;
        TextView tvName,tvRole,tvContent;

        ImageView imgAllSelParent, imgIco;


        public ViewHolder(View itemView)
        {
            super(itemView);

            parentTotalView = itemView.findViewById(R.id.parent_total_view);
            tvName = itemView.findViewById(R.id.tvName);
            tvRole = itemView.findViewById(R.id.tvRole);
            tvContent = itemView.findViewById(R.id.tvContent);
            imgAllSelParent = itemView.findViewById(R.id.imgAllSelParent);
            imgIco = itemView.findViewById(R.id.imgIco);

        }
    }
}
