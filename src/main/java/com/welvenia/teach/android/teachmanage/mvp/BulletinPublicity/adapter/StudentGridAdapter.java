/*
 * Lists grade or class groups, each row showing the group name and, below it, a nested
 * seven-column grid of that group's students drawn by GalleryAdapter. The host supplies the groups
 * through setDataList, which replaces the list and redraws everything. Each bind builds a fresh
 * layout manager and a fresh inner adapter for the row.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.StudentReadBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.GalleryAdapter;
import com.welvenia.basic.mvp.common.bean.ReadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 年级班级
 */

public class StudentGridAdapter extends RecyclerView.Adapter<StudentGridAdapter.ViewHolder> {

    private Context mcontext;

    public StudentGridAdapter(Context context) {
        this.mcontext = context;
    }

    /**
     * Starts empty, so getItemCount returns 0 until setDataList is called.
     */
    private List<StudentReadBean> dataList = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.teach_item_student_group, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        StudentReadBean bean = dataList.get(i);

        holder.tv_head_name.setText(bean.getName());
        holder.tv_head_name.setTextColor(mcontext.getResources().getColor(R.color.main_color));

        // Seven columns per row: for example, a group with 10 students fills one row of 7 and a
        // second row of 3.
        holder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext, 7));
        List<ReadBean> list = bean.getChild();
        // With no students the adapter is cleared, so a recycled row does not keep showing the
        // previous group's students.
        if (list != null && list.size() > 0) {
            GalleryAdapter adapter = new GalleryAdapter(mcontext);
            adapter.setDataList(bean.getChild());
            holder.recycler_child.setAdapter(adapter);
        } else {
            holder.recycler_child.setAdapter(null);
        }

    }

    public void setDataList(List<StudentReadBean> dataList) {
        // The caller's list object is stored rather than copied, and getItemCount calls size on
        // it, so it must not be null.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_head_name;//年级班级名称
        private RecyclerView recycler_child;//学生集合

        public ViewHolder(View itemView) {
            super(itemView);
            tv_head_name = (TextView) itemView.findViewById(R.id.tv_head_name);
            recycler_child = (RecyclerView) itemView.findViewById(R.id.recycler_child);
        }
    }


}
