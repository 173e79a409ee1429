/*
 * RecyclerView adapter for the child rows of one PartolGraDom group. Each row shows a class name
 * and a selection icon that reflects the child's isAdd flag. A tap on the icon toggles that flag
 * and posts an EduEvent with code 119. The event carries this adapter's parentPosition, the child
 * position and the state before the toggle, and then the list is redrawn. parentPosition has to be
 * set through setParentPosition so subscribers can tell which group the event came from.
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

public class ChildItemClsDomAdp extends RecyclerView.Adapter<ChildItemClsDomAdp.ViewHolder> implements View.OnClickListener {

    private List<PartolGraDomChild> list;
    private Context mContext;
    private LayoutInflater inflater;
    private SelPartolClsDomChildAdp adapter;
    private OnChildItemClickListener listener;
    private PartolGraDom data;
    private int type;
    /**
     * Stays 0 until setParentPosition is called. It is sent unchanged in every posted event.
     */
    private int parentPosition;

    public ChildItemClsDomAdp(Context mContext, List<PartolGraDomChild> list, PartolGraDom data, SelPartolClsDomChildAdp adapter, int type) {
        // A null list is replaced by an empty one, so getItemCount returns 0 and nothing is bound.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.type = type;
        this.list = list;
        this.data = data;
        this.adapter = adapter;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_child_in_target_ex, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PartolGraDomChild data = list.get(position);
        holder.mTvChild.setText(data.getClassname());
        // Positions are stored in view tags so the single onClick handler, this adapter, can find
        // which row was tapped.
        holder.totalView.setTag(position);

        holder.imgAllSelSort.setTag(position);
        holder.imgAllSelSort.setOnClickListener(this);

        // The icon's selected state is set both ways because a recycled holder keeps the previous
        // row's state.
        if (!data.isAdd()){
                holder.imgAllSelSort.setSelected(false);
        }else {
            holder.imgAllSelSort.setSelected(true);
        }

    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference only. The caller has to trigger a refresh, and a null here is
     * not replaced as it is in the constructor.
     */
    public void setData(List<PartolGraDomChild> list) {
        this.list = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout totalView;
        TextView mTvChild;
        ImageView imgAllSelSort;

        public ViewHolder(View itemView) {
            super(itemView);
            totalView = (RelativeLayout) itemView.findViewById(R.id.total_view);
            mTvChild = (TextView) itemView.findViewById(R.id.tv_child);
            imgAllSelSort = (ImageView) itemView.findViewById(R.id.imgAllSelSort);


        }
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tapped row's position comes from the tag set in onBindViewHolder.
        int position = (int) v.getTag();
        final PartolGraDomChild data = list.get(position);

        // select records the state before the toggle. For example, a child with isAdd true posts
        // select true and ends with isAdd false, while a child with isAdd false posts false and
        // becomes added.
        boolean select = false;
        if (data.isAdd()) {
            select = true;
            data.setAdd(false);
        }else {
            data.setAdd(true);
        }


        EventBus.getDefault().post(new EduEvent(
                119,
                parentPosition,
                position,
                select));

        // Redraws every row so the tapped icon shows the new flag.
        notifyDataSetChanged();
    }

    /**
     * Returns the child at that index of the current list and throws for an index out of range.
     */
    public PartolGraDomChild getData(int position) {
        return list.get(position);
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View v, int position, PartolGraDomChild data);
    }
}
