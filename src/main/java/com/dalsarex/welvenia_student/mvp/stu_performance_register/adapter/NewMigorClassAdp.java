/*
 * Shows class groups as expandable header rows, each holding a nested RecyclerView of its students
 * that is driven by a fresh NewChildMigorAdapter. The groups' isOpen and ischeck flags are the
 * state: taps on a header or on the select-all marker change those flags and then refresh every
 * row. onBindViewHolder turns the flags back into visibility, arrow icon and selected state. At
 * most one group stays open after a header tap, and selecting a whole group posts an EduEvent on
 * the default EventBus.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewMigorClassAdp extends RecyclerView.Adapter<NewMigorClassAdp.Viewhoulder> implements View.OnClickListener{

    private Context context;
    private List<MajorClassData.MajorClassDataList> list;
    private LayoutInflater inflater;
    private OnChildItemClickListener listener;
    /**
     * Refers to this adapter so it can be handed to each child adapter it creates.
     */
    private NewMigorClassAdp newChildMigorAdapter = this;

    public NewMigorClassAdp(Context context, List<MajorClassData.MajorClassDataList> list) {
        this.context = context;
        // The list is used as given, not copied, so flag changes act on the caller's objects.
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(inflater.inflate(R.layout.item_in_ex_sort_target,parent,false));
    }

    @Override
    public void onBindViewHolder(Viewhoulder holder, final int position) {

        MajorClassData.MajorClassDataList majorClassDataList = list.get(position);
        // The title image is hidden on every group row.
        holder.titleImg.setVisibility(View.GONE);

        String charAt = majorClassDataList.getClassName();
        holder.mTvParent.setText(charAt);

        // A new child adapter is built on each bind from the group's own child list, so a refresh
        // here also rebuilds the nested rows from the current flags.
        NewChildMigorAdapter childMigorAdapter = new NewChildMigorAdapter(context,majorClassDataList.getChilds(), majorClassDataList, newChildMigorAdapter);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Set before the adapter is attached so child click events carry this group's index.
        childMigorAdapter.setParentPosition(position);
        holder.recyclerView.setAdapter(childMigorAdapter);

        // isOpen decides both whether the nested list shows and which arrow is drawn: down when
        // closed, up when open.
        if(!majorClassDataList.isOpen){
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
        }else{
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
        }

        if(majorClassDataList.ischeck()){
            holder.imgAllSelParent.setSelected(true);
        }else{
            holder.imgAllSelParent.setSelected(false);
        }

        // Both clickable views carry the row index as their tag and share this adapter's onClick,
        // which tells them apart by view id.
        holder.parentTotalView.setTag(position);
        holder.parentTotalView.setOnClickListener(this);
        holder.imgAllSelParent.setTag(position);
        holder.imgAllSelParent.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Replaces the groups and redraws every row.
     */
    public void setData(List<MajorClassData.MajorClassDataList> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int position = (int)view.getTag();
        switch (view.getId()){
            case R.id.parent_total_view:
                // Accordion rule: every other group is closed and the tapped one toggles. With
                // groups 0 to 2 and group 1 open, tapping 1 closes all; tapping 2 instead leaves
                // only group 2 open.
                for(int i=0;i<list.size();i++){
                    if( position != i ){
                        list.get(i).setOpen(false);
                    }else{
                        if(list.get(i).isOpen){
                            list.get(i).setOpen(false);
                        }else{
                            list.get(i).setOpen(true);
                        }
                    }

                }
                notifyDataSetChanged();
                break;
            case R.id.imgAllSelParent:
                // cancel is true when the group was selected before the tap, meaning this tap
                // clears the selection.
                boolean cancel = false;
                MajorClassData.MajorClassDataList cieot = list.get(position);
                if(cieot.ischeck()){
                    cieot.setIscheck(false);
                    cancel=true;
                }else {
                    cieot.setIscheck(true);
                }
                // Posts code 118 with the group index and cancel; only the group's own flag
                // changes here, the students' check flags are left as they are.
                EventBus.getDefault().post(new EduEvent(118,position,cancel));
                notifyDataSetChanged();
                break;
        }

    }


    public void setOnChilItemClickListener(OnChildItemClickListener listener){
        this.listener = listener;
    }


    class Viewhoulder extends RecyclerView.ViewHolder{
        RelativeLayout parentTotalView;
        ImageView titleImg;
        TextView mTvParent;
        ImageView gImg;
        ImageView imgAllSelParent;
        RecyclerView recyclerView;
        public Viewhoulder(View itemView) {
            super(itemView);
            parentTotalView = (RelativeLayout) itemView.findViewById(R.id.parent_total_view);
            titleImg =  (ImageView)itemView.findViewById(R.id.data_img);
            mTvParent = (TextView) itemView.findViewById(R.id.tv_parent);
            gImg = (ImageView) itemView.findViewById(R.id.tubiao);
            imgAllSelParent = (ImageView) itemView.findViewById(R.id.imgAllSelParent);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.list_view);//内嵌RexyclerView
        }
    }

    public  interface OnChildItemClickListener{
        void onChildTotalViewClick(View view,int position);
    }

}
