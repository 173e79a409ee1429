/*
 * A RecyclerView adapter for the PartolGraDomChild children of one group inside
 * SeledPartolClsDomChildAdp; each row shows the child's class name and a delete icon. With
 * jumpType 4 or 5 the icon is hidden and the name is indented by 15dp; any other value shows the
 * icon. Tapping delete posts an EduEvent with code 119 carrying this adapter's parent group
 * position and the child position, so subscribers can tell which child of which group was tapped.
 * parentPosition defaults to 0, so the owner calls setParentPosition before the rows are clicked.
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
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeledChildItemClsDomAdp extends RecyclerView.Adapter<SeledChildItemClsDomAdp.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<PartolGraDomChild> list;
    private LayoutInflater inflater;
    private SeledPartolClsDomChildAdp parentAdp;
    private PartolGraDom data;
    private PartolGraDom outData;

    private int type;
    /**
     * The default is replaced by the constructor argument.
     */
    private int jumpType = 1;
    private int parentPosition;

    public SeledChildItemClsDomAdp(Context context, SeledPartolClsDomChildAdp partolClsDomChildAdp, PartolGraDom data, List<PartolGraDomChild> list, int type, int jumpType) {
        this.parentAdp = partolClsDomChildAdp;
        this.data = data;
        // A null child list becomes an empty one, so the count is 0 instead of a crash.
        this.list = list == null ? new ArrayList<PartolGraDomChild>() : list;
        this.type = type;
        this.mContext = context;
        this.jumpType = jumpType;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Callback for a tap on a whole child row, stored by setOnChilItemClickListener.
     */
    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View view, int childPos, PartolGraDomChild child);
    }

    private OnChildItemClickListener listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_seled_ex_cls_dom_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PartolGraDomChild child = list.get(position);
        holder.mTvChild.setText(child.getClassname());

        // In modes 4 and 5 rows have no delete icon and the name is shifted 15dp from the left
        // edge.
        if (jumpType == 4 || jumpType == 5) {
            holder.imgDelete.setVisibility(View.GONE);
            holder.mTvChild.setPadding(DensityUtil.dip2px(mContext, 15), 0, 0, 0);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
        }
        // Tags keep the row index for onClick; only the delete icon gets this adapter as its click
        // listener.
        holder.totalView.setTag(position);
        holder.imgDelete.setTag(position);
        holder.imgDelete.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Replaces the list without notifying RecyclerView, so the caller has to trigger a redraw.
     */
    public void setData(List<PartolGraDomChild> resultEntity) {
        this.list = resultEntity;
    }

    public void setOnChilItemClickListener(SeledChildItemClsDomAdp.OnChildItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A failure while reading the tag or posting is caught and printed, so the click is
        // dropped instead of crashing.
        try {
            int pos = (int) v.getTag();
            // The event pairs the group position with the child position; e.g. deleting the third
            // child of group 1 posts (119, 1, 2).
            EventBus.getDefault().post(new EduEvent(119, parentPosition, pos));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout totalView;
        public TextView mTvChild;
        public ImageView imgDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            totalView = (RelativeLayout) itemView.findViewById(R.id.total_view);
            mTvChild = (TextView) itemView.findViewById(R.id.tv_child);
            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
        }
    }


    /**
     * Returns the child at pos; an index outside the list throws IndexOutOfBoundsException.
     */
    public PartolGraDomChild getData(int pos) {
        return list.get(pos);
    }

    public void setOutChildDepartList(PartolGraDom outData) {
        this.outData = outData;

    }

    public int getParentPosition() {
        return parentPosition;
    }

    /**
     * Set by the parent adapter on each bind and sent in every delete event.
     */
    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }
}
