/*
 * Shows parents' submissions grouped by class. Each group row has a header with the group name and
 * a nested RecyclerView. That list's ParentSubmittedAdapter is built fresh on every bind from the
 * group's VoteStudentBean items, copied into SubmittedBean. The adapter-wide state is handed to
 * each child adapter as its status, and the child's load flag is always 1. showType decides
 * whether headers show.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmittedBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteParentGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteStudentBean;

import java.util.ArrayList;
import java.util.List;

public class ParentSubmitGrpAdapter extends RecyclerView.Adapter<ParentSubmitGrpAdapter.ViewHolder> {

    private List<VoteParentGroupBean> dataList =new ArrayList<>();
    private Context mcontext;
    /**
     * Passed to every child adapter as its status. setState does not redraw, so call it before
     * binding or follow it with a notify call.
     */
    private int state = 1;
    private int showType = 0;   //0显示分组 1-只有详情

    /**
     * The list is kept as given; a null list makes getItemCount throw.
     */
    public ParentSubmitGrpAdapter(Context context,List<VoteParentGroupBean> list){
        this.mcontext = context;
        this.dataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_student_group,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        VoteParentGroupBean bean = dataList.get(i);

        // 0 shows the header and any other value hides it, though the name text is set either way.
        if(showType == 0){
            viewHolder.tv_head_name.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_head_name.setVisibility(View.GONE);
        }
        viewHolder.tv_head_name.setText(bean.getCname());

        // A new layout manager and child adapter are created on each bind, so a reused row never
        // keeps the previous group's children.
        viewHolder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<VoteStudentBean> data = bean.getData();
        List<SubmittedBean> list = new ArrayList<>();
        // A null or empty data list clears the child adapter on this row.
        if(data!=null && data.size()>0){
            for(int j=0;j<data.size();j++){
                VoteStudentBean vbean = data.get(j);
                SubmittedBean sbean = new SubmittedBean();
                sbean.setIssueid(vbean.getIssueid());
                sbean.setUserid(vbean.getUserid());
                sbean.setImg(vbean.getImg());
                sbean.setUname(vbean.getUname());
                sbean.setTime(vbean.getTimestr());
                // Each copied entry starts with isRead 0, and timestr is stored as the time the
                // child row shows.
                sbean.setIsRead(0);
                list.add(sbean);
            }
            ParentSubmittedAdapter parentSubmittedAdapter = new ParentSubmittedAdapter(mcontext, list);
            parentSubmittedAdapter.setStatus(state);
            parentSubmittedAdapter.setLoadFlag(1);

            viewHolder.recycler_child.setAdapter(parentSubmittedAdapter);
        }else{
            viewHolder.recycler_child.setAdapter(null);
        }
    }

    /**
     * Replaces the list reference and redraws every group, which rebuilds all child adapters.
     */
    public void setDataList(List<VoteParentGroupBean> list){
        this.dataList = list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_head_name;
        private RecyclerView recycler_child;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_head_name = itemView.findViewById(R.id.tv_head_name);
            recycler_child = itemView.findViewById(R.id.recycler_child);
        }
    }

    public void setState(int state){
        this.state = state;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
