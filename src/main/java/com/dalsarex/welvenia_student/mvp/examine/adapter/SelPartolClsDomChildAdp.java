/*
 * Shows an accordion list of PartolGraDom groups: each row has a grade name, an arrow, a group
 * selection icon and a nested RecyclerView of the group's children rendered by ChildItemClsDomAdp.
 * Tapping a row header toggles that group and closes every other, so at most one group is
 * expanded. Tapping the icon flips the group's add flag and posts an EduEvent with code 118 on the
 * default EventBus, then redraws. Open and selected state live on the model objects, so they
 * survive rebinding.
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

import com.welvenia.basic.Event.EduEvent;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelPartolClsDomChildAdp extends RecyclerView.Adapter<SelPartolClsDomChildAdp.ViewHolder> implements View.OnClickListener {
    private List<PartolGraDom> mData;
    private LayoutInflater inflater;
    private int type;
    /**
     * Reference to this adapter, handed to every ChildItemClsDomAdp built in onBindViewHolder.
     */
    private SelPartolClsDomChildAdp adapter = this;
    private Context mContext;

    public SelPartolClsDomChildAdp(Context context, List<PartolGraDom> data, int type) {
        this.mData = data == null ? new ArrayList() : data;
        this.type = type;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_sort_target, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        PartolGraDom t = mData.get(position);
        // The title image is hidden on every row.
        holder.titleImg.setVisibility(View.GONE);
        String title = t.getGradename();
        holder.mTvParent.setText(title);

        //装载子布局
        ChildItemClsDomAdp itemAdapter = new ChildItemClsDomAdp(mContext, t.getChild(), t, adapter, type);
        // A new child adapter is built on every bind and told its group's position, so the nested
        // list always matches the group now at this position.
        itemAdapter.setParentPosition(position);
        holder.recyclerView.setAdapter(itemAdapter);

        // Closed groups hide the nested list and show the up arrow, open ones show both; setting
        // both cases matters because holders are recycled.
        if (t.isOpen == false) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
        }

        if (!t.isAdd()) {
            holder.imgAllSelParent.setSelected(false);
        } else {
            holder.imgAllSelParent.setSelected(true);
        }

        // The header and the icon both carry the position tag and share onClick, which tells them
        // apart by view id.
        holder.parentTotalView.setTag(position);
        holder.parentTotalView.setOnClickListener(this);

        holder.imgAllSelParent.setTag(position);
        holder.imgAllSelParent.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setData(List<PartolGraDom> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.parent_total_view:
                // Example with three groups where group 1 is open: tapping header 1 closes 0 and 2
                // and toggles 1 shut; tapping header 2 instead closes 0 and 1 and opens 2.
                for (int i = 0; i < mData.size(); i++) {
                    if (position != i) {
                        mData.get(i).setOpen(false);
                    } else {
                        if (mData.get(i).isOpen) {
                            mData.get(i).setOpen(false);
                        } else {
                            mData.get(i).setOpen(true);
                        }
                    }
                }
                // A full refresh is used because up to two rows change their open state.
                notifyDataSetChanged();
                break;
            case R.id.imgAllSelParent:
                PartolGraDom t = mData.get((Integer) v.getTag());

                // the event carries the selection state before the toggle
                boolean wasAdded = t.isAdd();
                if (wasAdded) {
                    t.setAdd(false);
                } else {
                    t.setAdd(true);
                }

                // Posted after the flag is flipped, so a subscriber reading the model sees the new
                // state while the event carries the old one.
                EventBus.getDefault().post(new EduEvent(118, position, wasAdded));
                notifyDataSetChanged();
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout parentTotalView;
        ImageView titleImg;
        TextView mTvParent;
        ImageView gImg;
        RecyclerView recyclerView;
        ImageView imgAllSelParent;

        public ViewHolder(View itemView) {
            super(itemView);
            parentTotalView = itemView.findViewById(R.id.parent_total_view);
            titleImg = itemView.findViewById(R.id.data_img);
            mTvParent = itemView.findViewById(R.id.tv_parent);
            gImg = itemView.findViewById(R.id.tubiao);
            imgAllSelParent = itemView.findViewById(R.id.imgAllSelParent);
            recyclerView = itemView.findViewById(R.id.list_view);
        }
    }


    public void setSelect(List<PartolGraDomChild> child, boolean isSelect) {
        if (child != null && child.size() > 0) {
            for (PartolGraDomChild t : child) {
            }
        }
    }

}
