/*
 * Shows a list of classes, each with its name as a header and a nested vertical list of that
 * class's students. During binding, each student VoteStudentBean is copied into a SubmittedBean
 * and handed to a new SubmittedAdapter. This adapter's state and loadFlag go along with it, so the
 * nested rows follow SubmittedAdapter's display and tap rules.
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
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteStudentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 按班级分组显示学生列表
 */
public class StudentGrpAdapter extends RecyclerView.Adapter<StudentGrpAdapter.ViewHolder> {
    /**
     * The empty list is only a placeholder; the constructor replaces it with the caller's list,
     * held by reference.
     */
    private List<VoteStudentBean> dataList = new ArrayList<>();
    private Context mcontext;

    /**
     * Forwarded as SubmittedAdapter's status. With 1, student rows show the submit time and open
     * vote details when tapped; with 2, they show blank text and ignore taps.
     */
    private int state = 1;//标记1为被投票人,2为参与者,默认被投票人
    private int loadFlag = 0;//0 发起投票 1草稿 2中通知

    public StudentGrpAdapter(Context ct, List<VoteStudentBean> datas) {
        this.mcontext = ct;
        this.dataList = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_student_group, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        VoteStudentBean bean = dataList.get(i);

        viewHolder.tv_head_name.setText(bean.getCname());
        viewHolder.tv_head_name.setTextColor(mcontext.getResources().getColor(R.color.main_color));//默认

        viewHolder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<VoteStudentBean> stuList = bean.getStus();

        // Built fresh per bind, so student rows of one class never leak into another.
        List<SubmittedBean> stuDetailList = new ArrayList<>();

        // When a class has no students, the child adapter is cleared, so a recycled row does not
        // keep the previous class's child list.
        if (stuList != null && stuList.size() > 0) {
            VoteStudentBean item;
            SubmittedBean itemDetail;

            // Each student copies issue id, user id, avatar, name and time, and isRead is always
            // set to 0. For example, a class with three students yields three SubmittedBeans in
            // the same order.
            for (int i1 = 0; i1 < stuList.size(); i1++) {
                item = stuList.get(i1);

                itemDetail = new SubmittedBean();
                itemDetail.setIssueid(item.getIssueid());
                itemDetail.setUserid(item.getUserid());
                itemDetail.setImg(item.getImg());//图片
                itemDetail.setUname(item.getUname());//姓名
                // timestr becomes the time that SubmittedAdapter shows after its fixed prefix when
                // status is not 2.
                itemDetail.setTime(item.getTimestr());
                itemDetail.setIsRead(0);
                stuDetailList.add(itemDetail);
            }
            // A new child adapter per bind carries the state and loadFlag values current at that
            // moment.
            SubmittedAdapter adapter = new SubmittedAdapter(mcontext, stuDetailList);
            adapter.setStatus(state); //state 1为被投票人,2为参与者
            adapter.setLoadFlag(loadFlag);
            viewHolder.recycler_child.setAdapter(adapter);
        } else {
            viewHolder.recycler_child.setAdapter(null);
        }
    }

    /**
     * 刷新adapter
     */
    public void setDataList(List<VoteStudentBean> dataList) {
        // Rebinds all rows, which also rebuilds each nested student list.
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
     * 外部调用设置 status值
     */
    public void setState(int state) {
        // No notify here: the new state reaches only class rows bound after the call, such as
        // after the next setDataList.
        this.state = state;
    }

    /**
     * 外部调用设置 loadFlag值
     */
    public void setLoadFlag(int loadFlag) {
        // Same timing as setState; passed on to decide which stype the detail screen receives.
        this.loadFlag = loadFlag;
    }
}
