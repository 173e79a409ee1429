/*
 * Shows students in groups, each group with a header name and its own vertical nested list. On
 * bind, the group's student beans become SubmittedBean rows carrying image, name, time string and
 * a read flag of 0. These rows go to a new SubmittedAdapter together with the current state value,
 * which that adapter uses as its status to choose the row text. A group with a null or empty
 * student list has its nested adapter cleared.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.vote.bean.SubmittedBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteStudentBean;

import java.util.ArrayList;
import java.util.List;

public class StudentGrpAdapter extends RecyclerView.Adapter<StudentGrpAdapter.ViewHolder> {
    private Context mcontext;
    private List<VoteStudentBean> dataList =new ArrayList<>();
    /**
     * Passed to each nested SubmittedAdapter as its status. With the default 1, rows show "提交于"
     * plus the time; with 2 they show empty red text. setState does not rebind, so it should be
     * called before the groups bind.
     */
    private int state = 1;

    public StudentGrpAdapter(Context context,List<VoteStudentBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_student_group, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        VoteStudentBean bean = dataList.get(position);

        viewHolder.tv_head_name.setText(bean.getCname());

        viewHolder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));

        List<VoteStudentBean> childList = bean.getStus();
        // This local list hides the field of the same name. It is built fresh on every bind, so
        // each group's nested adapter owns its own rows.
        List<SubmittedBean> dataList = new ArrayList<>();
        // For an empty or null student list the child adapter is cleared, so a recycled holder
        // shows no students.
        if (childList!=null&&childList.size()>0){
            for (int i = 0; i < childList.size(); i++) {
                VoteStudentBean voteStudentBean = childList.get(i);
                SubmittedBean submittedBean = new SubmittedBean();
                submittedBean.setUserimg(voteStudentBean.getImg());
                submittedBean.setUname(voteStudentBean.getUname());
                submittedBean.setTime(voteStudentBean.getTimestr());
                // Every converted row gets read flag 0, whatever the source bean holds.
                submittedBean.setIsRead(0);
                dataList.add(submittedBean);
            }
            // A new adapter replaces the one a recycled holder carried from another group.
            SubmittedAdapter adapter = new SubmittedAdapter(mcontext,dataList);
            adapter.setStatus(state);
            viewHolder.recycler_child.setAdapter(adapter);
        } else {
            viewHolder.recycler_child.setAdapter(null);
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

        public ViewHolder(View itemView) {
            super(itemView);
            tv_head_name = itemView.findViewById(R.id.tv_head_name);
            recycler_child = itemView.findViewById(R.id.recycler_child);
        }
    }

    public void setState(int state) {
        this.state = state;
    }
}
