/*
 * Shows a list of indicator groups. Each row has a name, an icon, an expand arrow, a select-all
 * toggle and a nested list of the group's children. Row state is kept on the group objects
 * (isOpen, isSeled). Each click changes that state and calls notifyDataSetChanged, and
 * onBindViewHolder redraws the rows from it. Expanding works as an accordion, where opening one
 * group closes all the others. The select-all toggle copies its new value to every child of the
 * group.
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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.IndicatorExplainChild;
import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainSort;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IndicatorExplainSortTargetAdapter extends RecyclerView.Adapter<IndicatorExplainSortTargetAdapter.ViewHolder> implements View.OnClickListener{

    private List<IndicatorExplainSort> mData;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Self reference passed to each nested child adapter together with its group.
     */
    private IndicatorExplainSortTargetAdapter adapter=this;


    public IndicatorExplainSortTargetAdapter(Context context, List<IndicatorExplainSort> data) {
        // A null list becomes an empty one, so getItemCount can call size() on it.
        this.mData = data == null ? new ArrayList<IndicatorExplainSort>() : data;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.stu_item_in_ex_sort_target, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final IndicatorExplainSort item = mData.get(position);
        holder.mTvParent.setText(item.getName());
        // A new child adapter is built on every bind, so the nested list shows the group's current
        // children and their selection.
        ChildItemTargetAdapter myAdpter1 = new ChildItemTargetAdapter(mContext, item.getChild(),item,adapter);
        holder.recyclerView.setAdapter(myAdpter1);
        ImageLoadUtils.load(mContext, holder.titleImg, item.getIconurl());

        if(!item.isOpen)
        {
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
        }
        else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
        }


        if(!item.isSeled)
        {
            holder.imgAllSelParent.setSelected(false);
        }
        else
        {
            holder.imgAllSelParent.setSelected(true);
        }

            // Each clickable view keeps the row position in its tag. onClick reads the position
            // back, so one shared listener serves every row.
            holder.parentTotalView.setTag(position);
            holder.parentTotalView.setOnClickListener(this);

            holder.imgAllSelParent.setTag(position);
            holder.imgAllSelParent.setOnClickListener(this);


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<IndicatorExplainSort> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView mTvParent;
        ImageView imgAllSelParent;
        RecyclerView recyclerView;
        ImageView gImg;
        ImageView titleImg;
        RelativeLayout parentTotalView;

        public ViewHolder(View itemView) {
            super(itemView);
            parentTotalView=(RelativeLayout)itemView.findViewById(R.id.parent_total_view);
            titleImg = itemView.findViewById(R.id.data_img);
            mTvParent = itemView.findViewById(R.id.tv_parent);
            gImg=itemView.findViewById(R.id.tubiao);
            imgAllSelParent=(ImageView)itemView.findViewById(R.id.imgAllSelParent);
            recyclerView = itemView.findViewById(R.id.list_view);
        }
    }

    @Override
    public void onClick(View view) {

        int position = (int) view.getTag();
        int i=-1;
        switch (view.getId()) {



            // Example: with group 0 open, tapping group 2 closes 0 and opens 2. Tapping group 2
            // again closes it and leaves every group closed.
            case R.id.parent_total_view:
                //-----显示隐藏item

                for (i=0;i<mData.size();i++)
                {

                    if(position==i)
                    {
                        if(mData.get(i).isOpen)
                        {
                            mData.get(i).setOpen(false);
                        }
                        else
                        {
                            mData.get(i).setOpen(true);
                        }
                    }
                    else {
                        mData.get(i).setOpen(false);
                    }
                }
                notifyDataSetChanged();
                break;
            case R.id.imgAllSelParent:

                IndicatorExplainSort item=mData.get(position);
                // Only deselecting posts EduEvent(109) on the default EventBus; selecting posts
                // nothing.
                if(item.isSeled)
                {
                    item.setSeled(false);
                    EventBus.getDefault().post(new EduEvent(109));

                }
                else
                {
                    item.setSeled(true);
                }
                // The group's new value is copied to all its children. The list is then redrawn so
                // the rebuilt child adapters show it.
                setSelect(item.getChild(),item.isSeled);
                notifyDataSetChanged();

                break;
            default:
                break;
        }
    }

    //设置全选
    public void setSelect(List<IndicatorExplainChild> list, boolean isSelect){
        // A null or empty child list is left unchanged.
        if(list!=null&&list.size()>0)
        {
            for (IndicatorExplainChild item:list)
            {
                item.setSeled(isSelect);
            }
        }
    }
}
