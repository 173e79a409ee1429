/*
 * Shows PartolGraDom groups as an accordion. Each row has the group's grade name, an up or down
 * arrow, an optional avatar and a nested list of the group's children built with
 * ExamChildItemClsDomAdp. Expansion state lives in each group's isOpen field, so it survives row
 * recycling and is read back on every bind. The adapter is its own click listener: a tap on a row
 * header finds the row through the view tag, opens that group, closes every other group and
 * redraws the list. isShowIcon must be set before binding, since every bind copies it into the new
 * child adapter and uses it to choose avatar visibility and paddings.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.Target.PartolGraDom;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamPartolClsDomAdp extends RecyclerView.Adapter<ExamPartolClsDomAdp.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;

    private List<PartolGraDom> mData;

    private LayoutInflater inflater;

    private ExamPartolClsDomAdp adapter = ExamPartolClsDomAdp.this;
    private int type;

    private boolean isDeleteType = true;
    private List<PartolGraDom> departList;
    /**
     * 1 turns on the avatar layout with a 45dp child indent; any other value gives the text-only
     * layout.
     */
    private int isShowIcon = 0;

    public ExamPartolClsDomAdp(Context mContext, List<PartolGraDom> list, int type) {
        // A null list becomes an empty one so getItemCount and onClick's loop see zero groups
        // rather than null.
        if (null == list) list = new ArrayList<>();
        this.mData = list;
        this.type = type;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    public boolean isDeleteType() {
        return isDeleteType;
    }

    public void setDeleteType(boolean deleteType) {
        isDeleteType = deleteType;
    }

    //在setAdapter时，会调用该方法来创建ViewHolder
    //在此方法中加载item布局，并返回ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_sort, parent, false));
    }

    //在该方法中，将数据绑定到item上
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PartolGraDom data = mData.get(position);
        String name = data.getGradename();
        holder.mTvParent.setText(name);
        // A closed group hides its child list and shows the down arrow; an open one shows the list
        // and the up arrow.
        if (!data.isOpen) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.mipmap.ym_down_icon);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.mipmap.ym_upward_icon);
        }
        // A fresh child adapter is built on every bind from this group's children, so a recycled
        // row never shows another group's children. A null child list becomes empty inside the
        // child constructor.
        ExamChildItemClsDomAdp seledChildItemClsDomAdp = new ExamChildItemClsDomAdp(mContext, data.getChild(), type);
        seledChildItemClsDomAdp.setIsShowIcon(isShowIcon);
        seledChildItemClsDomAdp.setDeleteType(false);
        holder.recyclerView.setAdapter(seledChildItemClsDomAdp);
        // With avatars, the child list is indented 45dp to clear the avatar and the title loses
        // its own left padding. Without them, the title gets a 15dp inset and the child list none.
        // Each branch sets both paddings, so a recycled row does not carry the other layout.
        if (isShowIcon == 1) {
            holder.dataImg.setVisibility(View.VISIBLE);
            holder.recyclerView.setPadding(DensityUtil.dip2px(mContext, 45), 0, 0, 0);
            holder.mTvParent.setPadding(0, 0, 0, 0);
            ImageLoadUtils.load(mContext, holder.dataImg, data.getIconurl(), R.mipmap.img_circle_deffaut_user);
        } else {
            holder.dataImg.setVisibility(View.GONE);
            holder.mTvParent.setPadding(DensityUtil.dip2px(mContext, 15), 0, 0, 0);
            holder.recyclerView.setPadding(0, 0, 0, 0);
        }

        // One listener serves every row, so the bind-time position is stored on the header view
        // for onClick to read back.
        holder.parentTotalView.setTag(position);
        holder.parentTotalView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Unlike the child adapter, this replaces the list and refreshes every row at once.
     */
    public void setData(List<PartolGraDom> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the clicked view was tagged with an Integer in onBindViewHolder; in
        // this adapter only parent_total_view gets this listener.
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.parent_total_view:
                // Example with groups 0, 1 and 2 and group 1 open: tapping 1 closes all three, and
                // tapping 2 closes 0 and 1 and opens 2. After any tap at most one group is open.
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
                // A full refresh is used because up to two rows change: the group that was open
                // and the tapped one.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    //设置item中的控件
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvParent;
        ImageView gImg;
        ImageView dataImg;
        RelativeLayout parentTotalView;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            parentTotalView = itemView.findViewById(R.id.parent_total_view);
            mTvParent = itemView.findViewById(R.id.tv_parent);
            gImg = itemView.findViewById(R.id.tubiao);
            dataImg = itemView.findViewById(R.id.data_img);
            recyclerView = itemView.findViewById(R.id.list_view);
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see isOpen changes made by taps.
     */
    public List<PartolGraDom> getParentData() {
        return mData;
    }

    public void setOutDepartList(List<PartolGraDom> departList) {
        this.departList = departList;
    }

    public int getIsShowIcon() {
        return isShowIcon;
    }

    public void setIsShowIcon(int isShowIcon) {
        this.isShowIcon = isShowIcon;
    }
}
