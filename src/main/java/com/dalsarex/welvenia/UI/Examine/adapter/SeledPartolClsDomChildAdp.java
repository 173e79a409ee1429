/*
 * A RecyclerView adapter for selected PartolGraDom groups; each row shows the group name, an
 * expand arrow, a delete icon and a nested list driven by a new SeledChildItemClsDomAdp on every
 * bind. It works alongside a second list, departList, given through setOutDepartList, whose entry
 * at the same position is handed to the child adapter; that list must be set and at least as long
 * as mData before the first bind. Tapping a header toggles only that group's isOpen flag and
 * redraws; tapping delete posts an EduEvent with code 118 and the group position. setJumpType sets
 * the mode each child adapter receives.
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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeledPartolClsDomChildAdp extends RecyclerView.Adapter<SeledPartolClsDomChildAdp.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<PartolGraDom> mData;
    private LayoutInflater inflater;
    private int type;
    /**
     * Passed to each child adapter as its parent.
     */
    private SeledPartolClsDomChildAdp adapter = this;
    /**
     * Mode 1 by default, which shows the delete icons; it is read at bind time, so a value from
     * setJumpType applies from the next redraw.
     */
    private int jumpType = 1;
    private List<PartolGraDom> departList;


    public SeledPartolClsDomChildAdp(Context context, List<PartolGraDom> data, int type) {
        // A null list becomes an empty one, so the item count is 0.
        this.mData = data == null ? new ArrayList<PartolGraDom>() : data;
        this.type = type;
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_seled_ex_cls_dom_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PartolGraDom data = mData.get(position);
        final String name = data.getGradename();
        holder.mTvParent.setText(name);
        SeledChildItemClsDomAdp clsDomAdp = new SeledChildItemClsDomAdp(mContext, adapter, data, data.getChild(), type, jumpType);
        // departList is indexed with the same position as mData, so the two lists must line up
        // entry for entry.
        clsDomAdp.setOutChildDepartList(departList.get(position));
        clsDomAdp.setParentPosition(position);
        holder.recyclerView.setAdapter(clsDomAdp);
        // Both branches set visibility and arrow, since recycled holders may come from a group in
        // the other state.
        if (!data.isOpen) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.mipmap.ym_down_icon);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.mipmap.ym_upward_icon);
        }


        // Same jumpType rule as in the child adapter, so group and child rows match: modes 4 and 5
        // hide the delete icon and indent the name by 15dp.
        if (jumpType == 4 || jumpType == 5) {
            holder.imgDelete.setVisibility(View.GONE);
            holder.mTvParent.setPadding(DensityUtil.dip2px(mContext, 15), 0, 0, 0);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
        }
        holder.parentTotalView.setTag(position);
        holder.parentTotalView.setOnClickListener(this);
        holder.imgDelete.setTag(position);
        holder.imgDelete.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<PartolGraDom> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Stores the mode without redrawing; rows bound later pick it up.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        switch (v.getId()) {
            case R.id.parent_total_view:
                // Only the tapped group toggles and the others keep their state, so several groups
                // can be open at once.
                PartolGraDom item = mData.get(pos);
                if (item.isOpen) {
                    item.setOpen(false);
                } else {
                    item.setOpen(true);
                }
                notifyDataSetChanged();
                break;
            case R.id.imgDelete:
                // Code 118 here carries only the group position; removing the group is left to
                // subscribers.
                EventBus.getDefault().post(new EduEvent(118, pos));
                break;
        }
    }

   class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout parentTotalView;
        public TextView mTvParent;
        public ImageView gImg;
        public RecyclerView recyclerView;
        public ImageView imgDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            parentTotalView = (RelativeLayout) itemView.findViewById(R.id.parent_total_view);
            mTvParent = (TextView) itemView.findViewById(R.id.tv_parent);
            gImg = (ImageView) itemView.findViewById(R.id.tubiao);
            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.list_view);
        }
    }

    /**
     * Returns the backing list itself, so changes made through it show on the next notify.
     */
    public List<PartolGraDom> getParentData() {
        return this.mData;
    }

    public void setOutDepartList(List<PartolGraDom> departList) {
        this.departList = departList;
    }
}
