/*
 * A RecyclerView adapter for roll call that shows one row per class group. Each row carries the
 * group name and a nested vertical RecyclerView of that group's members, drawn by
 * RollcallChildAdapter. The constructor keeps the caller's list reference, and setDataList
 * replaces it and rebinds everything. The ViewHolder looks up all of its views once, when it is
 * created.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtUserBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtUserClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * This suppresses lint's API-level check for the whole class.
 */
@SuppressLint("NewApi")
public class MeetingRollCallAdapter extends RecyclerView.Adapter<MeetingRollCallAdapter.ViewHolder>{

    private List<MtUserClassBean> dataList = new ArrayList<>();
    private Context mcontext;

    public MeetingRollCallAdapter(Context mcontext, List<MtUserClassBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but is not attached, because
        // the RecyclerView attaches it.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_view_meeting_rollcall, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes dataList directly, so the list must only change size through
        // setDataList or a matching notify call.
        MtUserClassBean mcb = dataList.get(position);

        holder.tv_name.setText(mcb.getCname());
        //布局
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));

        // A fresh LinearLayoutManager was set just above. The child adapter is also rebuilt on
        // each bind, so a recycled row shows only this group's members.
        List<MtUserBean> list = mcb.getData();
        // An empty or null member list clears any child adapter left from a recycled row.
        if (list!=null && list.size()>0){
            RollcallChildAdapter adapter = new RollcallChildAdapter(mcontext,list);
            holder.recycler_child.setAdapter(adapter);
        }else{
            holder.recycler_child.setAdapter(null);
        }
    }

    /**
     * This redraws every row from the new list, and getItemCount then reports its size.
     */
    public void setDataList(List<MtUserClassBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout view_parent;
        private TextView tv_name;
        private TextView tv_count;
        private ImageView iv_expand;
        private RecyclerView recycler_child;


        /**
         * The views are looked up once per holder and reused on every later bind.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            view_parent = view.findViewById(R.id.view_parent);
            tv_name = view.findViewById(R.id.tv_name);
            tv_count = view.findViewById(R.id.tv_count);
            iv_expand = view.findViewById(R.id.iv_expand);
            recycler_child = view.findViewById(R.id.recycler_child);

        }
    }
}
