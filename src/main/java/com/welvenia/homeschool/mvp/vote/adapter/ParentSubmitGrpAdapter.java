/*
 * Shows one row per VoteParentGroupBean: an optional group name header above a nested vertical
 * list of the group's members. Each bind converts the group's VoteStudentBean entries into
 * SubmittedBean items. It hands them to a fresh ParentSubmittedAdapter, which gets this adapter's
 * state as its status and a loadFlag of 1. setState and setShowType are read at bind time, so they
 * affect only rows bound after the call; callers should set them before setDataList or the first
 * layout.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.SubmittedBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteParentGroupBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteStudentBean;

import java.util.ArrayList;
import java.util.List;

public class ParentSubmitGrpAdapter  extends RecyclerView.Adapter<ParentSubmitGrpAdapter.ViewHolder> {
    private Context mcontext;
    private List<VoteParentGroupBean> dataList=new ArrayList<>();
    /**
     * Handed to each child ParentSubmittedAdapter as its status. Defaults to 1.
     */
    private int state  =  1;
    private int showType = 0; //0为含有标题,其他为不含标题

    /**
     * The list is kept as given. A null list would make getItemCount throw.
     */
    public ParentSubmitGrpAdapter(Context mcontext,List<VoteParentGroupBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_student_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final VoteParentGroupBean bean=dataList.get(position);
        // A showType of 0 shows the group name header; any other value hides it. The text is still
        // set either way.
        if(showType==0){
            holder.tv_head_name.setVisibility(View.VISIBLE);
        } else  {
            holder.tv_head_name.setVisibility(View.GONE);
        }
        holder.tv_head_name.setText(bean.getCname());
        // Each bind creates a new LinearLayoutManager, replacing the holder's previous one.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<VoteStudentBean> list = bean.getData();
        // This local list shadows the dataList field and collects only the converted members of
        // this one group.
        List<SubmittedBean> dataList = new ArrayList<>();
        // If a group has no members, the adapter is cleared, so a recycled holder does not keep
        // showing the members of the group it last held.
        if(list!=null && list.size()>0){
            for(int i=0;i<list.size();i++){
                VoteStudentBean childBean = list.get(i);
                // Maps issueid to aid, img to userimg and timestr to time. isRead is set to 0 for
                // every converted member.
                SubmittedBean data = new SubmittedBean();
                data.setAid(childBean.getIssueid());
                data.setUserid(childBean.getUserid());
                data.setUserimg(childBean.getImg());
                data.setUname(childBean.getUname());
                data.setTime(childBean.getTimestr());
                data.setIsRead(0);
                dataList.add(data);
            }
            // Each bind builds a new child adapter, so the state and loadFlag 1 are fixed at the
            // moment the row is bound.
            ParentSubmittedAdapter adapter = new ParentSubmittedAdapter(mcontext,dataList);
            adapter.setStatus(state);
            adapter.setLoadFlag(1);
            holder.recycler_child.setAdapter(adapter);
        } else {
            holder.recycler_child.setAdapter(null);
        }
    }

    public void setDataList(List<VoteParentGroupBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_head_name;
        private RecyclerView recycler_child;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_head_name = itemView.findViewById(R.id.tv_head_name);
            recycler_child = itemView.findViewById(R.id.recycler_child);
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
