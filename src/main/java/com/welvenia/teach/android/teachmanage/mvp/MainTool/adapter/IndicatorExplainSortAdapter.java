/*
 * Lists one group of indicator sections. Each row shows its name and icon and holds a nested
 * RecyclerView with a new ChildItemAdapter for that section's children. Tapping a row header opens
 * that row and closes all others, or closes it if it was open, so after any tap at most one
 * section is expanded. jumpType, the add mode flag and the presence list are only stored here and
 * are copied onto each child adapter at bind time, so they reach only rows bound after they are
 * set.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.Model.MainTool.IndicatorExplainSort;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class IndicatorExplainSortAdapter extends RecyclerView.Adapter<IndicatorExplainSortAdapter.ViewHolder> implements View.OnClickListener {
    private boolean isShowAddMode = false;
    private List<IndicatorExplainSort> mData;
    private LayoutInflater inflater;
    private Context mContext;
    private ArrayList<String> presenceList;

    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public IndicatorExplainSortAdapter(Context mContext, List<IndicatorExplainSort> mData) {
        // A null list given to the constructor becomes an empty one; setData takes its list as
        // given.
        this.mData = mData == null ? new ArrayList<>() : mData;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IndicatorExplainSort sortImp = mData.get(position);
        holder.mTvParent.setText(sortImp.getName());

        // A new child adapter is built on every bind, using the settings this adapter holds at
        // that moment.
        ChildItemAdapter childAdapter = new ChildItemAdapter(mContext, sortImp.getChild());
        childAdapter.setJumpType(jumpType);
        childAdapter.setAddMode(isShowAddMode);
        childAdapter.setPresenceList(presenceList);
        holder.recyclerView.setAdapter(childAdapter);

        ImageLoadUtils.load(mContext, holder.titleImg, sortImp.getIconurl());
        // isOpen decides both the child list and the arrow: a closed row hides the list and shows
        // the down arrow, and an open row shows the list and the up arrow.
        if (!sortImp.isOpen) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
        }


        // The position is stored as a tag so the one shared click handler, this adapter, knows
        // which row was tapped.
        holder.parentTotalView.setTag(position);
        holder.parentTotalView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<IndicatorExplainSort> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setAddMode(boolean isShowAddMode) {
        this.isShowAddMode = isShowAddMode;
    }

    public void setPresenceList(ArrayList<String> presenceList) {
        this.presenceList = presenceList;
    }

    @Override
    public void onClick(View v) {
        // Only parent_total_view gets this tag and this listener, so the cast matches the tag set
        // at bind time.
        Integer position = (Integer) v.getTag();

        switch (v.getId()) {
            case R.id.parent_total_view:
                // Example: with rows 0, 1 and 2 and row 1 open, tapping row 2 closes rows 0 and 1
                // and opens row 2; tapping row 2 again closes it.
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
                // A full refresh rebinds every row, which also rebuilds their child adapters.
                this.notifyDataSetChanged();
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView mTvParent;
        ImageView gImg, titleImg;
        RelativeLayout parentTotalView;


        /**
         * The item_in_ex_sort layout must contain these ids with these view types; list_view is
         * the row's child RecyclerView.
         */
        ViewHolder(View itemView) {
            super(itemView);
            parentTotalView = itemView.findViewById(R.id.parent_total_view);
            titleImg = (ImageView) itemView.findViewById(R.id.data_img);
            mTvParent = (TextView) itemView.findViewById(R.id.tv_parent);
            gImg = (ImageView) itemView.findViewById(R.id.tubiao);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.list_view);
        }
    }
}
