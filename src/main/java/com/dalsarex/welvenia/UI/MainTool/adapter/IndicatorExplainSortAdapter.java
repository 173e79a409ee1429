/*
 * Binds a list of categories as an accordion. Each row shows a name, a remote icon and a nested
 * RecyclerView driven by a fresh ChildItemAdapter. Jump type, add mode and presence list are
 * stored here and copied into every child adapter at bind time, so they must be set before the
 * list is bound or refreshed. Tapping a row header flips that category's open flag, clears the
 * flag on every other category, then rebinds all rows. Binding turns each flag into the nested
 * list's visibility and the arrow icon.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainSort;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 指标释义分类
 *
 */

public class IndicatorExplainSortAdapter extends RecyclerView.Adapter<IndicatorExplainSortAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private ArrayList<String> presenceList;
    private int jumpType;


    private LayoutInflater inflater;
    private List<IndicatorExplainSort> mData;
    private boolean isShowAddMode = false;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public IndicatorExplainSortAdapter(Context context,
                                       List<IndicatorExplainSort> mData) {
        // A null list is replaced by an empty one so getItemCount and onClick can iterate without
        // null checks.
        this.mData = mData == null ? new ArrayList<IndicatorExplainSort>()
                : mData;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder mHolder = new ViewHolder(inflater.inflate(
                R.layout.item_in_ex_sort, parent, false));
        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final IndicatorExplainSort data = mData.get(position);
        holder.mTvParent.setText(data.getName());
        // A new child adapter is built on every bind, so changes to jumpType, add mode or presence
        // list reach the children only after the next rebind.
        ChildItemAdapter childAdp = new ChildItemAdapter(mContext, data.getChild());
        childAdp.setJumpType(jumpType);
        childAdp.setAddMode(isShowAddMode);
        childAdp.setPresenceList(presenceList);
        holder.recyclerView.setAdapter(childAdp);

        ImageLoadUtils.load(mContext, holder.titleImg, data.getIconurl());

        // Both branches set visibility and arrow explicitly because a recycled holder may still
        // show the previous row's expanded or collapsed state.
        if (data.isOpen == false) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.mipmap.ym_down_icon);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.mipmap.ym_upward_icon);
        }
        // The position is stored as an Integer tag so the single shared listener, this adapter,
        // can tell which header was tapped.
        holder.parentTotalView.setTag(position);
        holder.parentTotalView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setData(List<IndicatorExplainSort> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout parentTotalView;//条目展示
        ImageView gImg;
        TextView mTvParent;//列表项
        RecyclerView recyclerView;//子项列表
        ImageView titleImg;


        public ViewHolder(View itemView) {
            super(itemView);
            parentTotalView = itemView.findViewById(R.id.parent_total_view);
            titleImg = itemView.findViewById(R.id.data_img);
            mTvParent = (TextView) itemView.findViewById(R.id.tv_parent);
            gImg = itemView.findViewById(R.id.tubiao);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.list_view);

        }
    }

    public void setAddMode(boolean addMode) {
        isShowAddMode = addMode;
    }

    public void setPresenceList(ArrayList<String> presenceList) {
        this.presenceList = presenceList;
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.parent_total_view:
                // Example: with three categories where index 1 is open, tapping index 0 opens 0
                // and closes 1 and 2. Tapping index 1 instead closes it and leaves none open.
                for (int i = 0; i < mData.size(); i++) {
                    if (position != i) {
                        mData.get(i).setOpen(false);
                    } else {
                        if (mData.get(i).isOpen == false) {
                            mData.get(i).setOpen(true);
                        } else {
                            mData.get(i).setOpen(false);
                        }
                    }
                }
                notifyDataSetChanged();
                break;
        }

    }


}
