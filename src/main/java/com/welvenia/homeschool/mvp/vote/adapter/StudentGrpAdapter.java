/*
 * Shows students grouped by class. Each VoteStudentBean row shows a group name above a nested
 * vertical list of the students from getStus. On bind, each student is copied into a SubmittedBean
 * and handed to a new SubmittedAdapter. That adapter also receives this adapter's state and
 * loadFlag.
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
import com.welvenia.homeschool.mvp.vote.bean.VoteStudentBean;

import java.util.ArrayList;
import java.util.List;

public class StudentGrpAdapter extends RecyclerView.Adapter<StudentGrpAdapter.ViewHolder> {
    /**
     * The constructor overwrites this initial empty list with its argument.
     */
    private List<VoteStudentBean> dataList = new ArrayList<>();
    private Context mcontext;
    /**
     * Passed to SubmittedAdapter.setStatus. With the default 1, nested rows show submit times and
     * open the details screen when tapped.
     */
    private int state = 1;
    private int loadFlag = 0;

    public StudentGrpAdapter(Context mcontext, List<VoteStudentBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public StudentGrpAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(
                R.layout.item_student_group, viewGroup, false);
        StudentGrpAdapter.ViewHolder viewHolder = new StudentGrpAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StudentGrpAdapter.ViewHolder holder, final int position) {
        final VoteStudentBean bean = dataList.get(position);
        holder.tv_head_name.setText(bean.getCname());
        // A fresh layout manager is set on every bind alongside the fresh nested adapter below.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<VoteStudentBean> childList = bean.getStus();
        List<SubmittedBean> sb = new ArrayList<>();
        // With a null or empty student list the nested adapter is cleared, so a recycled holder
        // does not show the wrong group's students.
        if (childList != null && childList.size() > 0) {
            // The mapping is issueid to aid, img to userimg and timestr to time, with isRead fixed
            // at 0. SubmittedAdapter later sends aid and userid to the details screen, so both
            // must be filled here.
            for (int i=0;i<childList.size();i++){
                VoteStudentBean sd = childList.get(i);
                SubmittedBean s = new SubmittedBean();
                s.setAid(sd.getIssueid());
                s.setUserid(sd.getUserid());
                s.setUserimg(sd.getImg());
                s.setUname(sd.getUname());
                s.setTime(sd.getTimestr());
                s.setIsRead(0);
                sb.add(s);
            }
            // A new nested adapter per bind reads state and loadFlag at that moment, so later
            // setter calls affect only rows bound afterwards.
            final SubmittedAdapter reviewAdapter = new SubmittedAdapter(mcontext, sb);
            reviewAdapter.setStatus(state);
            reviewAdapter.setLoadFlag(loadFlag);
            holder.recycler_child.setAdapter(reviewAdapter);
        } else {
            holder.recycler_child.setAdapter(null);
        }
    }

    public void setDataList(List<VoteStudentBean> dataList) {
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

        public ViewHolder(View view) {
            super(view);
            tv_head_name = view.findViewById(R.id.tv_head_name);
            recycler_child = view.findViewById(R.id.recycler_child);
        }
    }

    /**
     * Does not notify; call setDataList afterwards for rows already on screen to pick up the new
     * value.
     */
    public void setState(int state){
        this.state = state;
    }
    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }
}
