/*
 * A RecyclerView adapter for a list of PartolGraDom groups: each row shows the group name, an
 * expand arrow, a select-all icon and a nested RecyclerView filled by a ChildItemClsDomAdp built
 * from the group's children. The rows read and write the isOpen and add flags on the PartolGraDom
 * objects themselves, so the list passed in holds all the state, and every click changes those
 * objects and then redraws the whole list. Tapping a header works as an accordion: it opens that
 * group and closes all others. Tapping the select-all icon flips the group's add flag and posts an
 * EduEvent with code 118 on the default EventBus.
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

import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Model.Target.PartolGraDom;
import com.dalsarex.welvenia.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelPartolClsDomChildAdp extends RecyclerView.Adapter<SelPartolClsDomChildAdp.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<PartolGraDom> mData;
    private LayoutInflater inflater;
    private int type;
    /**
     * Passed into each ChildItemClsDomAdp as its parent adapter.
     */
    private SelPartolClsDomChildAdp adapter = this;


    public SelPartolClsDomChildAdp(Context context, List<PartolGraDom> data, int type) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never dereference
        // null.
        this.mData = data == null ? new ArrayList<PartolGraDom>() : data;
        this.type=type;
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_sort_target, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PartolGraDom data = mData.get(position);
          holder.titleImg.setVisibility(View.GONE);
        final String name = data.getGradename();
        holder.mTvParent.setText(name);
        // A fresh child adapter is built on every bind, so nothing about the children survives in
        // the adapter itself; the position tells the child adapter which group row it sits in.
        ChildItemClsDomAdp clsDomAdp = new ChildItemClsDomAdp(mContext, data.getChild(),data,adapter,type);
        clsDomAdp.setParentPosition(position);
        holder.recyclerView.setAdapter(clsDomAdp);
        // isOpen decides both whether the nested list shows and which arrow is drawn; both
        // branches set both, because a recycled holder may come from a row in the other state.
        if (!data.isOpen) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.drawable.enter_top);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.drawable.enter_bottom);
        }

        // The select-all icon's selected state mirrors the group's add flag on every bind, so a
        // recycled holder never keeps the previous row's state.
        if (!data.isAdd()) {
            holder.imgAllSelParent.setSelected(false);
        } else {
            holder.imgAllSelParent.setSelected(true);
        }


        // The row index is stored as the view tag and read back in onClick to find the group, so
        // tag and listener are set again on each bind.
        holder.parentTotalView.setTag(position);
        holder.parentTotalView.setOnClickListener(this);
        holder.imgAllSelParent.setTag(position);  //全选按钮监听
        holder.imgAllSelParent.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the backing list with the given one and redraws all rows.
     */
    public void setData(List<PartolGraDom> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
         // Both clickable views carry their row index as an Integer tag, unboxed here.
         int pos = (int) v.getTag();
        boolean currentState;
        switch (v.getId()) {
            case R.id.parent_total_view:
                // Every group except the tapped one is closed and the tapped one toggles; e.g.
                // with group 1 open, tapping 2 leaves only 2 open, and tapping 2 again leaves none
                // open.
                for (int i = 0; i < mData.size(); i++) {
                    if (pos != i) {
                        mData.get(i).setOpen(false);
                        continue;
                    }
                    if (mData.get(i).isOpen) {
                        mData.get(i).setOpen(false);
                    } else {
                        mData.get(i).setOpen(true);
                    }
                }
                notifyDataSetChanged();
                break;
            case R.id.imgAllSelParent:
                PartolGraDom dom = mData.get(pos);
                // currentState keeps the add flag from before the toggle, so the event carries the
                // old value: a group that was added becomes not added and the event gets true.
                if (dom.isAdd()) {
                    currentState=true;
                    dom.setAdd(false);

                } else {
                    currentState=false;
                    dom.setAdd(true);
                }


                // Code 118 with the group position and the previous add state; subscribers
                // elsewhere decide what to do with the children.
                EventBus.getDefault().post(new EduEvent(118,pos,currentState));
                notifyDataSetChanged();
                break;
        }
    }


    public void setSelect(List<PartolGraDomChild> list, boolean b) {
        if (list==null || list.size()<=0) return;
        for (PartolGraDomChild child:list) {

        }
    }

    /**
     * Holds the header views and the nested list of one group row; titleImg is hidden on every
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout parentTotalView;
        public TextView mTvParent;
        public ImageView gImg;
        public RecyclerView recyclerView;
        public ImageView imgAllSelParent;
        public ImageView titleImg;

        public ViewHolder(View itemView) {
            super(itemView);
            parentTotalView = (RelativeLayout) itemView.findViewById(R.id.parent_total_view);
            titleImg = (ImageView) itemView.findViewById(R.id.data_img);
            mTvParent = (TextView) itemView.findViewById(R.id.tv_parent);
            gImg = (ImageView) itemView.findViewById(R.id.tubiao);
            imgAllSelParent = (ImageView) itemView.findViewById(R.id.imgAllSelParent);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.list_view);
        }
    }

}
