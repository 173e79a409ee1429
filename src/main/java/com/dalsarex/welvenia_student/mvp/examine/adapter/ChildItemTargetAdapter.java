/*
 * Shows a list of child indicator items as rows, each with a name and a tappable selection image.
 * Tapping the image flips the item's isSeled flag. Turning a flag off also clears the parent
 * sort's flag, posts an EduEvent on the default EventBus and refreshes the parent adapter. Each
 * row's bound position is stored as a view tag, and the shared click handler reads it back to find
 * the item.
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
import com.welvenia.basic.bean.IndicatorExplainChild;
import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainSort;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter is its own click listener, so one handler serves every row and tells rows apart only
 * by the position tag.
 */
public class ChildItemTargetAdapter extends RecyclerView.Adapter<ChildItemTargetAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater inflater;
    private List<IndicatorExplainChild> list;
    private OnChildItemClickListener listener;
    private IndicatorExplainSortTargetAdapter adapter;
    private IndicatorExplainSort data;

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalView;
        TextView mTvChild;

        ImageView imgAllSelSort;

        public ViewHolder(View view) {
            super(view);
            totalView = (RelativeLayout) view.findViewById(R.id.total_view);
            mTvChild = (TextView) view.findViewById(R.id.tv_child);
            imgAllSelSort = (ImageView) view.findViewById(R.id.imgAllSelSort);
        }
    }

    public ChildItemTargetAdapter(Context context, List<IndicatorExplainChild> list, IndicatorExplainSort data, IndicatorExplainSortTargetAdapter adapter) {
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of failing.
        this.list = list == null ? new ArrayList<IndicatorExplainChild>() : list;
        this.data = data;
        this.adapter = adapter;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public ChildItemTargetAdapter(Context context, List<IndicatorExplainChild> list, OnChildItemClickListener listener) {
        this.list = list == null ? new ArrayList<IndicatorExplainChild>() : list;
        mContext = context;
        this.listener = listener;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.stu_item_child_in_target_ex, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        IndicatorExplainChild data = list.get(position);
        holder.mTvChild.setText(data.getName());
        // Positions are set as tags on every bind, so recycled views carry the row they now show.
        // onClick casts the tag back to int.
        holder.totalView.setTag(position);
        holder.imgAllSelSort.setTag(position);
        holder.imgAllSelSort.setOnClickListener(this);

        // Both branches set the state explicitly, because a recycled view can still be selected
        // from the row it showed before.
        if (!data.isSeled) holder.imgAllSelSort.setSelected(false);
        else
            holder.imgAllSelSort.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<IndicatorExplainChild> list) {
        // Unlike the constructors, this does not replace null or trigger a refresh, so rows change
        // only after the next notify call.
        this.list = list;
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        IndicatorExplainChild data = list.get(pos);
        if (data.isSeled) {
            // deselecting a child also clears the parent sort's selection
            data.setSeled(false);
            // The sort and parent adapter are only set by the four-argument constructor; the
            // listener-only constructor leaves both null, so they are touched only when present.
            if (this.data != null) this.data.setSeled(false);
            EventBus.getDefault().post(new EduEvent(109));
            if (adapter != null) adapter.notifyDataSetChanged();

        } else {
            // Selecting a child never sets the parent sort's flag; only deselection reaches the
            // parent.
            data.setSeled(true);
        }
        // A full refresh rebinds every row. For example, tapping row 2 redraws its image with the
        // flipped selected state.
        notifyDataSetChanged();
    }

    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View v, int pos, IndicatorExplainChild data);
    }

    public IndicatorExplainChild getData(int position) {
        // Delegates to List.get, so a position outside 0..size-1 throws.
        return list.get(position);
    }
}
