/*
 * A RecyclerView adapter for the child entries of one PartolGraDom group. Each row shows a class
 * name and a toggle image whose selected state mirrors the child's added flag. The adapter is the
 * click listener for every toggle: a tap flips that child's flag, posts EduEvent 119 with the
 * parent position, the child position and the previous state, and then rebinds all rows. The
 * parent position has to be set through setParentPosition for the event to name the right group.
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

public class ChildItemClsDomAdp extends RecyclerView.Adapter<ChildItemClsDomAdp.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater inflater;
    private List<PartolGraDomChild> list;
    private SelPartolClsDomChildAdp adapter;
    private int type;
    private OnChildItemClickListener listener;
    private int parentPosition;
    private PartolGraDom data;

    public ChildItemClsDomAdp(Context context, List<PartolGraDomChild> list, PartolGraDom data, SelPartolClsDomChildAdp adapter,int type) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.type=type;
        this.list = list;
        this.data = data;
        this.adapter = adapter;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_child_in_target_ex, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PartolGraDomChild child = list.get(position);
        holder.mTvChild.setText(child.getClassname());
        // The bind position is stored as a tag so onClick can find the child; the adapter itself
        // is the shared listener.
        holder.totalView.setTag(position);
        holder.imgAllSelSort.setTag(position);
        holder.imgAllSelSort.setOnClickListener(this);
        // 若子节点已加入列表
        if (!child.isAdd()) {
            holder.imgAllSelSort.setSelected(false);
        } else {
            holder.imgAllSelSort.setSelected(true);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference without notifying, so the change shows only after the caller
     * triggers a notify.
     */
    public void setData(List<PartolGraDomChild> list) {
        this.list = list;
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalView;
        TextView mTvChild;
        ImageView imgAllSelSort;

        public ViewHolder(View itemView) {
            super(itemView);
            totalView = itemView.findViewById(R.id.total_view);
            mTvChild = itemView.findViewById(R.id.tv_child);
            imgAllSelSort = itemView.findViewById(R.id.imgAllSelSort);
        }
    }

    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View view, int position, PartolGraDomChild child);
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position from the last bind, and each click's notifyDataSetChanged
        // rebinds all rows so the tags stay current.
        int pos = (int) v.getTag();
        PartolGraDomChild item = list.get(pos);
        // The flag sent in the event is the state before the click. If child 2 was added, a tap
        // clears it and posts (119, parentPosition, 2, true); if it was not added, the tap sets it
        // and posts false.
        boolean isAdd = false;
        if (item.isAdd()) {
            item.setAdd(false);
            isAdd = true;
        } else {
            item.setAdd(true);
        }

        // 发送事件
        EventBus.getDefault().post(new EduEvent(119, this.parentPosition, pos, isAdd));
        // A full refresh rebinds every row so the toggled image shows its new selected state.
        notifyDataSetChanged();
    }

    public PartolGraDomChild getData(int position) {
        return list.get(position);
    }

    /**
     * Stays 0 until setParentPosition is called.
     */
    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

}
