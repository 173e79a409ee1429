/*
 * Lists class groups as collapsible rows, each with a title, an expand arrow, a select-all icon
 * and a nested list of its students shown by NewChildMigorAdapter. Every bind builds a fresh child
 * adapter over that row's Childs list and tags both tap targets with the row position. All taps
 * reach one onClick, which tells the two targets apart by view id. The select-all icon flips the
 * group's ischeck flag and posts an EduEvent with the flag as it was before the tap. The header
 * toggles its own group and collapses every other group. Open and checked state is kept on the
 * MajorClassDataList objects, so each rebind redraws from them.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewMigorClassAdp extends RecyclerView.Adapter<NewMigorClassAdp.Viewhoulder> implements View.OnClickListener {
    private Context context;
    private List<MajorClassData.MajorClassDataList> list;
    private LayoutInflater inflater;
    private OnChildItemClickListener listener;
    /**
     * Holds this adapter so it can be handed to each child adapter from inside onBindViewHolder,
     * where this would name the adapter just the same.
     */
    private NewMigorClassAdp newChildMigorAdapter = this;

    public NewMigorClassAdp(Context context, List<MajorClassData.MajorClassDataList> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public NewMigorClassAdp.Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(inflater.inflate(R.layout.item_in_ex_sort_target, parent, false));
    }

    @Override
    public void onBindViewHolder(final NewMigorClassAdp.Viewhoulder holder, final int position) {
        // list must be non-null and hold more than position entries; setData replaces it and
        // rebinds.
        MajorClassData.MajorClassDataList data = list.get(position);
        holder.titleImg.setVisibility(View.GONE);
        String str = data.getClassName();
        holder.mTvParent.setText(str);
        // A new child adapter and layout manager are made on every bind, so a recycled holder
        // never shows another group's students.
        NewChildMigorAdapter adp = new NewChildMigorAdapter(context, data.getChilds(), data, newChildMigorAdapter);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Child tap events carry this value so they can be matched to the group the student
        // belongs to.
        adp.setParentPosition(position);
        holder.recyclerView.setAdapter(adp);

        // A closed group hides its nested list and shows the down icon, and an open one shows the
        // list with the upward icon.
        if (!data.isOpen) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.mipmap.ym_down_icon);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.mipmap.ym_upward_icon);
        }

        if (!data.ischeck()) {
            holder.imgAllSelParent.setSelected(false);
        } else
            holder.imgAllSelParent.setSelected(true);

        holder.parentTotalView.setTag(position);
        holder.parentTotalView.setOnClickListener(this);
        holder.imgAllSelParent.setTag(position);
        holder.imgAllSelParent.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // Both tap targets carry the row position as their tag, set in onBindViewHolder.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.imgAllSelParent:
                MajorClassData.MajorClassDataList data = list.get(position);
                // isChecked is the flag before the toggle, so a group that was checked posts true
                // and ends unchecked.
                boolean isChecked = false;
                if(data.ischeck()){
                    isChecked=true;
                    data.setIscheck(false);
                }else {
                    data.setIscheck(true);
                }
                // Only the group flag changes here; the students' own check flags are left as they
                // were.
                EventBus.getDefault().post(new EduEvent(118, position, isChecked));
                notifyDataSetChanged();
                break;
            case R.id.parent_total_view:
                // 只保留被点击的一项，切换其展开状态，其余全部收起
                for (int i = 0; i < list.size(); i++) {
                    // Example with three groups where group 0 is open: tapping group 1 closes 0,
                    // opens 1 and leaves 2 closed, and tapping group 1 again closes it, leaving
                    // none open.
                    if (position != i) {
                        list.get(i).setOpen(false);
                    } else {
                        if (list.get(i).isOpen) {
                            list.get(i).setOpen(false);
                        } else
                            list.get(i).setOpen(true);
                    }

                }
                // Every row is rebound because other groups may have just been collapsed as well.
                notifyDataSetChanged();
                break;
        }
    }

    class Viewhoulder extends RecyclerView.ViewHolder {
        ImageView titleImg;
        RelativeLayout parentTotalView;
        TextView mTvParent;
        ImageView gImg;
        ImageView imgAllSelParent;
        RecyclerView recyclerView;

        public Viewhoulder(View itemView) {
            super(itemView);
            parentTotalView =  itemView.findViewById(R.id.parent_total_view);
            titleImg =  itemView.findViewById(R.id.data_img);
            mTvParent =  itemView.findViewById(R.id.tv_parent);
            gImg =  itemView.findViewById(R.id.tubiao);
            imgAllSelParent =  itemView.findViewById(R.id.imgAllSelParent);
            recyclerView =  itemView.findViewById(R.id.list_view);
        }
    }

    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View view, int position);
    }

    /**
     * The new list must be non-null, since getItemCount reads its size right after.
     */
    public void setData(List<MajorClassData.MajorClassDataList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }
}
