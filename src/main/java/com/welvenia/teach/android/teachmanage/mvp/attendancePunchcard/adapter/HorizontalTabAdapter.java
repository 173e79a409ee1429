/*
 * A RecyclerView adapter for a row of tabs, each showing a SchoolAssignedBean's name.
 * currentPosition is the single selected index, and the selected tab gets white text and a blue
 * background. A tap stores the tapped index, tells the optional listener, then redraws every tab
 * so the old and new selection both update. Index 0 is selected at the start.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolAssignedBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalTabAdapter extends RecyclerView.Adapter<HorizontalTabAdapter.ViewHolder> {
    private List<SchoolAssignedBean> tablist=new ArrayList<>();
    private Context mContext;
    /**
     * setTablist does not reset this. If a new list is shorter than this index, no tab is
     * highlighted.
     */
    private int currentPosition=0;

    public HorizontalTabAdapter(Context mContext, List<SchoolAssignedBean> tablist) {
        this.mContext=mContext;
        this.tablist=tablist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_tab,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SchoolAssignedBean bean =tablist.get(position);

        // Both branches set the color and the background, so a recycled holder never keeps the
        // other state's look.
        if(currentPosition==position){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.relContent.setBackgroundResource(R.drawable.bg_btn_blue_corner_20);
        }else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
            holder.relContent.setBackgroundResource(R.drawable.bg_btn_f9_corner_20);
        }
        holder.tvName.setText(bean.getName());

        // Uses the position captured at bind time; this is correct here because the tabs are
        // refreshed only through notifyDataSetChanged.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition=position;
                if(onItemClickListen!=null){
                    onItemClickListen.onItemClick(position);
                }
                // A full refresh is needed so the previously selected tab goes back to the
                // unselected style.
                HorizontalTabAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return tablist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout relContent;
        private TextView tvName;
        public ViewHolder(View view) {
            super(view);
            relContent = view.findViewById(R.id.relContent);
            tvName = view.findViewById(R.id.tvName);
        }
    }

    /**
     * Replaces the list reference and redraws every tab; the stored selection index stays as it
     * was.
     */
    public void setTablist(List<SchoolAssignedBean> tablist) {
        this.tablist = tablist;
        notifyDataSetChanged();
    }

    public interface OnItemClickListen{
         void onItemClick(int position);
    }

    public  OnItemClickListen onItemClickListen;

    public  void setOnItemClickListen(OnItemClickListen onItemClickListen){
        this.onItemClickListen = onItemClickListen;
    }
}
