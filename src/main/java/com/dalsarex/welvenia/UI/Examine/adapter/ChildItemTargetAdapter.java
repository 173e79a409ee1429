/*
 * Shows a list of IndicatorExplainChild items as rows, each with the item's name and a selectable
 * image. Tapping the image flips the item's isSeled flag. Deselecting also clears the parent
 * IndicatorExplainSort's flag, posts EduEvent(109) on the default EventBus and refreshes the
 * parent adapter, but only when the four-argument constructor supplied them. Selecting touches
 * only the child, and either way this list is redrawn.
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
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainChild;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainSort;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChildItemTargetAdapter extends RecyclerView.Adapter<ChildItemTargetAdapter.ViewHolder> implements View.OnClickListener{

    private List<IndicatorExplainChild> list;
    private OnChildItemClickListener listener;
    private LayoutInflater inflater;
    private Context mContext;
    private IndicatorExplainSortTargetAdapter adapter;
    private IndicatorExplainSort data;

    public ChildItemTargetAdapter(Context context, List<IndicatorExplainChild> list,IndicatorExplainSort data ,IndicatorExplainSortTargetAdapter adapter) {
        // A null list becomes an empty list, so getItemCount returns 0 instead of failing.
        this.list = list == null ? new ArrayList<>() : list;
        this.data=data;
        this.adapter=adapter;
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
    }


    public ChildItemTargetAdapter(Context context, List<IndicatorExplainChild> list, OnChildItemClickListener listener) {
        this.list = list == null ? new ArrayList<>() : list;
        this.mContext = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_child_in_target_ex,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IndicatorExplainChild data = list.get(position);
        holder.mTvChild.setText(data.getName());
        // Both tags hold the row's adapter position, which onClick casts back to an int to index
        // the list.
        holder.totalView.setTag(position);
        holder.imgAllSelSort.setTag(position);
        holder.imgAllSelSort.setOnClickListener(this);
        // Both branches set the state because holders are recycled; otherwise a reused row could
        // keep the previous item's selection.
        if(data.isSeled==false){
            holder.imgAllSelSort.setSelected(false);
        }else{
            holder.imgAllSelSort.setSelected(true);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Unlike the constructors, this keeps a null list as null, and it does not refresh, so the
     * caller must call notifyDataSetChanged.
     */
    public void setData(List<IndicatorExplainChild> data){
        this.list = data;
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position set at bind time, so tapping the third row yields 2.
        int position= (int) v.getTag();
        IndicatorExplainChild data=list.get(position);
        if(data.isSeled){
            // Deselecting a child also deselects its parent sort
            data.setSeled(false);
            // This line, the event and the parent notify run only on the deselect path. The
            // four-argument constructor sets data and adapter; the three-argument one leaves
            // both null, so they are skipped then.
            if (this.data != null) this.data.setSeled(false);
            EventBus.getDefault().post(new  EduEvent(109));
            if (adapter != null) adapter.notifyDataSetChanged();
        }else{
            // Selecting a child never marks the parent sort as selected.
            data.setSeled(true);
        }
        // The whole list is redrawn so the tapped image shows its new selected state.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView imgAllSelSort;
        TextView mTvChild;
        RelativeLayout totalView;

        public ViewHolder(View itemView) {
            super(itemView);
            totalView = (RelativeLayout) itemView.findViewById(R.id.total_view);
            mTvChild = (TextView) itemView.findViewById(R.id.tv_child);
            imgAllSelSort= (ImageView) itemView.findViewById(R.id.imgAllSelSort);
        }
    }

    public interface OnChildItemClickListener{
        void onChildTotalViewClick(View view, int parentPosition, IndicatorExplainChild data);
    }

    /**
     * List.get throws for a position outside 0 to size minus 1.
     */
    public IndicatorExplainChild getData(int position) {
        return list.get(position);
    }
}
