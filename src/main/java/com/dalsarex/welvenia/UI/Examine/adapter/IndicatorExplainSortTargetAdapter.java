/*
 * Shows a list of IndicatorExplainSort groups. Each row has a name, an icon, an expand arrow, a
 * select-all toggle and a nested RecyclerView of its children. Rows keep no state of their own:
 * isOpen and isSeled live on the data items, onClick changes them, and notifyDataSetChanged
 * redraws every row from them. Tapping a group header opens that group and closes all the others.
 * Tapping its select-all toggle flips the group, copies the new value to each child, and posts
 * EduEvent(109) on EventBus when the group is deselected.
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
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IndicatorExplainSortTargetAdapter extends RecyclerView.Adapter<IndicatorExplainSortTargetAdapter.ViewHolder> implements View.OnClickListener{
    /**
     * Handed to each child adapter so it can refer back to this parent adapter.
     */
    private IndicatorExplainSortTargetAdapter adapter = this;

    private Context mContext;
    private List<IndicatorExplainSort> mData;
    private LayoutInflater inflater;

    public IndicatorExplainSortTargetAdapter (Context mContext, List<IndicatorExplainSort> list){
        // A null list becomes an empty one so getItemCount can always read a size.
        this.mData = list == null ?new ArrayList<>():list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_sort_target, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IndicatorExplainSort data = mData.get(position);
        holder.mTvParent.setText(data.getName());
        // A new ChildItemTargetAdapter is built on every bind from the group's children, the group
        // itself and this adapter, so the nested list follows the group currently bound.
        holder.recyclerView.setAdapter(new ChildItemTargetAdapter(mContext,data.getChild(),data,adapter));
        ImageLoadUtils.load(mContext,holder.titleImg,data.getIconurl());
        // A hidden child list pairs with the down arrow, and a shown list pairs with the up arrow.
        if(!data.isOpen)
        {
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.mipmap.ym_down_icon);
        }
        else
        {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.mipmap.ym_upward_icon);
        }
        if(!data.isSeled)
        {
            holder.imgAllSelParent.setSelected(false);
        }
        else{
            holder.imgAllSelParent.setSelected(true);
        }
        // Both tap targets carry the position in their tag so the single onClick can tell which
        // group was hit. Each notifyDataSetChanged rebinds the rows and refreshes these tags.
        holder.parentTotalView.setTag(position);
        holder.parentTotalView.setOnClickListener(this);
        holder.imgAllSelParent.setTag(position);
        holder.imgAllSelParent.setOnClickListener(this);


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list by reference and redraws. Callers must pass a non-null list, since
     * getItemCount reads its size.
     */
    public void setData(List<IndicatorExplainSort> list) {
        mData = list;
        notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {
        // The tag holds a boxed Integer set in onBindViewHolder, and this cast unboxes it.
        int position = (int) v.getTag();
        switch (v.getId()){
            case R.id.parent_total_view:
                // For example, with groups 0, 1 and 2 where 1 is open, a tap on 2 closes 0 and 1
                // and opens 2. A second tap on 2 closes it, leaving all groups closed.
                for (int i = 0; i < mData.size(); i++) {
                    if(position != i){
                        mData.get(i).setOpen(false);
                    }else{
                        if(mData.get(i).isOpen)
                            mData.get(i).setOpen(false);
                        else
                            mData.get(i).setOpen(true);
                    }
                }
                notifyDataSetChanged();
                break;
            case R.id.imgAllSelParent:
                IndicatorExplainSort item = mData.get(position);
                // The event is posted only when a group goes from selected to not selected;
                // selecting posts nothing.
                if(item.isSeled)
                {
                    item.setSeled(false);
                    EventBus.getDefault().post(new EduEvent(109));
                }
                else{
                    item.setSeled(true);
                }
                setSelect(item.getChild(),item.isSeled);

                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Writes the same flag to every child in the list. A null or empty list is left alone.
     */
    public void setSelect(List<IndicatorExplainChild> childList,boolean isSelect)
    {
        if(childList!=null&&childList.size()>0)
        {
            for(IndicatorExplainChild ic:childList)
            {
                ic.setSeled(isSelect);
            }

        }
    }

    /**
     * Views are found once per inflated row; their content is set in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        ImageView titleImg;
        RelativeLayout parentTotalView;
        TextView mTvParent;
        ImageView gImg;
        ImageView imgAllSelParent;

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
